/*
 * Gson adapter for PendingModel, which the code handles as two concrete variants, Media and Url.
 * Reading chooses the variant by whether the object has a "type" key. Writing chooses it by the
 * model's runtime class. In both directions, the chosen concrete class is passed on to the
 * context.
 */
package app.json.adapters;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import telvirix.hello.core.model.post.PendingModel;

import java.lang.reflect.Type;

import kotlin.NoWhenBranchMatchedException;

public final class PendingModelTypeAdapter implements JsonDeserializer<PendingModel>, JsonSerializer<PendingModel> {
    @Override
    public PendingModel deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // A "type" field marks a media payload; otherwise it is a URL.
        PendingModel pendingModel = json.getAsJsonObject().has("type") ? context.deserialize(json, PendingModel.Media.class) : context.deserialize(json, PendingModel.Url.class);
        return pendingModel;
    }

    @Override
    public JsonElement serialize(PendingModel model, Type typeOfModel, JsonSerializationContext context) {
        JsonElement element = null;
        // Any model that is neither Media nor Url, including null, ends in Kotlin's
        // NoWhenBranchMatchedException rather than being written.
        if (model instanceof PendingModel.Media) {
            element = context.serialize(model, PendingModel.Media.class);
        } else {
            if (!(model instanceof PendingModel.Url)) {
                throw new NoWhenBranchMatchedException();
            }
            element = context.serialize(model, PendingModel.Url.class);
        }
        return element;
    }
}
