/*
 * Gson adapter for polymorphic caption chunks. Serializing picks a concrete request DTO class from
 * the object's runtime class. Deserializing reads the JSON "type" string and picks a response DTO
 * class, except that MENTION chooses between request and response by the presence of "is_active".
 * Handing the context a concrete class makes Gson write and read that subclass's own fields.
 */
package app.json.adapters;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.ellania.core.controller.dto.AbstractCaptionChunkDto;
import com.ellania.core.controller.dto.LinkCaptionChunkRequestDto;
import com.ellania.core.controller.dto.LinkCaptionChunkResponseDto;
import com.ellania.core.controller.dto.MentionCaptionChunkRequestDto;
import com.ellania.core.controller.dto.MentionCaptionChunkResponseDto;
import com.ellania.core.controller.dto.TextCaptionChunkRequestDto;
import com.ellania.core.controller.dto.TextCaptionChunkResponseDto;

import telvirix.hello.core.model.content.caption.CaptionType;
import telvirix.hello.core.model.content.caption.MentionCaptionChunkRequest;

import java.lang.reflect.Type;
import java.util.Objects;

public final class CaptionChunkAdapter implements JsonSerializer, JsonDeserializer {

    /**
     * The instanceof chain accepts only the three request subtypes. Any other chunk, including the
     * response DTOs that deserialize produces, throws IllegalArgumentException. A null argument
     * matches no branch, so it also ends in that exception.
     */
    public final JsonElement serializeChunk(AbstractCaptionChunkDto abstractCaptionChunkDto, Type type, JsonSerializationContext context) {
        JsonElement element;
        if (abstractCaptionChunkDto instanceof TextCaptionChunkRequestDto) {
            // Passing the concrete class, not the abstract type, keeps Gson from routing the call
            // back into this adapter if the adapter is registered for the base type.
            element = context.serialize(abstractCaptionChunkDto, TextCaptionChunkRequestDto.class);
        } else if (abstractCaptionChunkDto instanceof MentionCaptionChunkRequestDto) {
            element = context.serialize(abstractCaptionChunkDto, MentionCaptionChunkRequestDto.class);
        } else if (abstractCaptionChunkDto instanceof LinkCaptionChunkRequestDto) {
            element = context.serialize(abstractCaptionChunkDto, LinkCaptionChunkRequestDto.class);
        } else {
            throw new IllegalArgumentException("Unsupported chunk source: " + abstractCaptionChunkDto);
        }
        return Objects.requireNonNull(element);
    }

    @Override // com.google.gson.JsonSerializer
    public JsonElement serialize(Object obj, Type type, JsonSerializationContext context) {
        // The cast throws ClassCastException when Gson hands in something that is not a caption
        // chunk.
        return serializeChunk((AbstractCaptionChunkDto) obj, type, context);
    }

    @Override // com.google.gson.JsonDeserializer
    public AbstractCaptionChunkDto deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        AbstractCaptionChunkDto abstractCaptionChunkDto;
        // Dispatch hangs on the "type" string. A missing key fails at getAsString with a
        // NullPointerException, and a name with no constant in the enum makes valueOf throw
        // IllegalArgumentException. For example, {"type":"LINK", ...} becomes a
        // LinkCaptionChunkResponseDto.
        switch (AbstractCaptionChunkDto.Type.valueOf(json.getAsJsonObject().get("type").getAsString())) {
            case TEXT:
                // TEXT and LINK are always read as response classes, while serializeChunk writes
                // request classes. A serialized text request therefore comes back as a
                // TextCaptionChunkResponseDto.
                abstractCaptionChunkDto = (AbstractCaptionChunkDto) context.deserialize(json, TextCaptionChunkResponseDto.class);
                break;
            case MENTION: {
                boolean isRequest = true;
                // A mention with an "is_active" key is read as a response, even when the key holds
                // JSON null. Without the key it is read as MentionCaptionChunkRequestDto.
                if (json.getAsJsonObject().get("is_active") != null) {
                    isRequest = false;
                }
                if (isRequest) {
                    abstractCaptionChunkDto = (AbstractCaptionChunkDto) context.deserialize(json, MentionCaptionChunkRequestDto.class);
                } else {
                    abstractCaptionChunkDto = (AbstractCaptionChunkDto) context.deserialize(json, MentionCaptionChunkResponseDto.class);
                }
                break;
            }
            case LINK:
                abstractCaptionChunkDto = (AbstractCaptionChunkDto) context.deserialize(json, LinkCaptionChunkResponseDto.class);
                break;
            default:
                // Reached only for enum constants other than TEXT, MENTION and LINK. The message
                // parses the same string again through CaptionType, and that valueOf throws its
                // own exception first if CaptionType has no such name.
                throw new IllegalArgumentException("Unsupported chunk type: " + CaptionType.valueOf(json.getAsJsonObject().get("type").getAsString()));
        }
        // Turns a null result from the context into a NullPointerException rather than returning
        // null to Gson.
        return Objects.requireNonNull(abstractCaptionChunkDto);
    }
}
