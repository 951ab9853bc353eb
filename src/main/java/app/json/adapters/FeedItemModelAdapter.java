/*
 * Gson deserializer for feed item models that picks a subclass from the JSON "type" string. Only
 * COMMENT and REACTION have their own model classes. Every other constant is read as
 * BaseContentFeedItemModel, which fills only the base class's fields.
 */
package app.json.adapters;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import telvirix.hello.core.model.feed.BaseContentFeedItemModel;
import telvirix.hello.core.model.feed.CommentFeedItemModel;
import telvirix.hello.core.model.feed.FeedItemType;
import telvirix.hello.core.model.feed.ReactionFeedItemModel;

import java.lang.reflect.Type;
import java.util.Objects;

public final class FeedItemModelAdapter implements JsonDeserializer {

    @Override
    public BaseContentFeedItemModel deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        BaseContentFeedItemModel baseContentFeedItemModel;
        // A missing "type" fails at getAsString and an unknown name throws from valueOf, so the
        // default branch sees only valid constants without a case. For example, "REACTION" becomes
        // a ReactionFeedItemModel.
        switch (FeedItemType.valueOf(json.getAsJsonObject().get("type").getAsString())) {
            case COMMENT:
                baseContentFeedItemModel = (BaseContentFeedItemModel) context.deserialize(json, CommentFeedItemModel.class);
                break;
            case REACTION:
                baseContentFeedItemModel = (BaseContentFeedItemModel) context.deserialize(json, ReactionFeedItemModel.class);
                break;
            default:
                baseContentFeedItemModel = (BaseContentFeedItemModel) context.deserialize(json, BaseContentFeedItemModel.class);
                break;
        }
        // Turns a null result from the context into a NullPointerException.
        return Objects.requireNonNull(baseContentFeedItemModel);
    }
}
