/*
 * Deserialize-only Gson adapter for content models. It reads the "type" string, converts it to a
 * ContentType constant, and lets the context build the matching concrete model class. Writing is
 * left to Gson's default handling.
 */
package app.json.adapters;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import telvirix.hello.core.model.content.BaseContentModel;
import telvirix.hello.core.model.content.BlankContentModel;
import telvirix.hello.core.model.content.CompositeContentModel;
import telvirix.hello.core.model.content.ContentType;
import telvirix.hello.core.model.content.EmojiContentModel;
import telvirix.hello.core.model.content.GifContentModel;
import telvirix.hello.core.model.content.PhotoContentModel;
import telvirix.hello.core.model.content.VideoContentModel;

import java.lang.reflect.Type;

public final class ContentModelTypeAdapter implements JsonDeserializer<BaseContentModel> {
    @Override
    public BaseContentModel deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // A missing "type" field throws from getAsString. A name outside ContentType throws from
        // valueOf before the switch runs. For example, "GIF" yields a GifContentModel.
        String typeName = json.getAsJsonObject().get("type").getAsString();
        BaseContentModel baseContentModel = null;
        switch (ContentType.valueOf(typeName)) {
            case BLANK:
                baseContentModel = context.deserialize(json, BlankContentModel.class);
                break;
            case PHOTO:
                baseContentModel = context.deserialize(json, PhotoContentModel.class);
                break;
            case VIDEO:
                baseContentModel = context.deserialize(json, VideoContentModel.class);
                break;
            case GIF:
                baseContentModel = context.deserialize(json, GifContentModel.class);
                break;
            case COMPOSITE:
                baseContentModel = context.deserialize(json, CompositeContentModel.class);
                break;
            case EMOJI:
                baseContentModel = context.deserialize(json, EmojiContentModel.class);
                break;
            // Constants without a dedicated case fall back to the base model rather than failing,
            // unlike the caption chunk adapter, which throws.
            default:
                baseContentModel = context.deserialize(json, BaseContentModel.class);
                break;
        }
        return baseContentModel;
    }
}
