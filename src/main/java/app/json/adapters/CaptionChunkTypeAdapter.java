/*
 * Gson adapter that writes and reads the caption chunk hierarchy by its concrete type. On write,
 * the runtime class of the chunk picks which of the three concrete classes the context serializes
 * it as. On read, the "type" string is parsed as a CaptionType constant and decides which concrete
 * class the context builds.
 */
package app.json.adapters;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import telvirix.hello.core.model.content.caption.BaseCaptionChunk;
import telvirix.hello.core.model.content.caption.CaptionType;
import telvirix.hello.core.model.content.caption.LinkCaptionChunk;
import telvirix.hello.core.model.content.caption.MentionCaptionChunkRequest;
import telvirix.hello.core.model.content.caption.TextCaptionChunk;

import java.lang.reflect.Type;

public final class CaptionChunkTypeAdapter implements JsonSerializer<BaseCaptionChunk>, JsonDeserializer<BaseCaptionChunk> {
    @Override
    public JsonElement serialize(BaseCaptionChunk src, Type typeOfSrc, JsonSerializationContext context) {
        JsonElement element;
        // The instanceof checks run in order, so a chunk is written as the first of the three
        // classes it matches.
        if (src instanceof TextCaptionChunk) {
            element = context.serialize(src, TextCaptionChunk.class);
        } else if (src instanceof MentionCaptionChunkRequest) {
            element = context.serialize(src, MentionCaptionChunkRequest.class);
        } else {
            if (!(src instanceof LinkCaptionChunk)) {
                // Any other subclass reaches this throw, and so does a null chunk, which fails
                // every instanceof test.
                throw new IllegalArgumentException("Unsupported chunk source: " + src);
            }
            element = context.serialize(src, LinkCaptionChunk.class);
        }
        return element;
    }

    @Override
    public BaseCaptionChunk deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // If "type" is absent, get returns null and getAsString throws a NullPointerException. A
        // name that is not a CaptionType constant makes valueOf throw an IllegalArgumentException.
        // For example, {"type":"MENTION"} is deserialized as a MentionCaptionChunkRequest.
        String typeName = json.getAsJsonObject().get("type").getAsString();
        BaseCaptionChunk baseCaptionChunk = null;
        switch (CaptionType.valueOf(typeName)) {
            case TEXT:
                baseCaptionChunk = context.deserialize(json, TextCaptionChunk.class);
                break;
            case MENTION:
                baseCaptionChunk = context.deserialize(json, MentionCaptionChunkRequest.class);
                break;
            case LINK:
                baseCaptionChunk = context.deserialize(json, LinkCaptionChunk.class);
                break;
            // Reached only for a CaptionType constant without its own case, because unknown names
            // have already failed in valueOf. The message parses the "type" field again to report
            // that constant.
            default:
                String unsupportedType = json.getAsJsonObject().get("type").getAsString();
                throw new IllegalArgumentException("Unsupported chunk type: " + CaptionType.valueOf(unsupportedType));
        }
        return baseCaptionChunk;
    }
}
