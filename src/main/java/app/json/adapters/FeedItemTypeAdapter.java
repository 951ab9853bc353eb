/*
 * Deserialize-only Gson adapter that turns a feed item JSON object into the matching response DTO
 * subclass. The "type" string is converted to a FeedItemTypeDto constant, and each of the five
 * named kinds maps to its own DTO class. Any other constant is classified by whether the object
 * has a "guid" field.
 */
package app.json.adapters;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.ellania.core.controller.dto.CommentContentFeedItemResponseDto;
import com.ellania.core.controller.dto.ContentFeedItemResponseDto;
import com.ellania.core.controller.dto.CtaFeedItemResponseDto;
import com.ellania.core.controller.dto.FeedItemResponseDto;
import com.ellania.core.controller.dto.NotificationFeedItemResponseDto;
import com.ellania.core.controller.dto.PostContentFeedItemResponseDto;
import com.ellania.core.controller.dto.ReactionContentFeedItemResponseDto;
import com.ellania.core.controller.dto.type.FeedItemTypeDto;

import java.lang.reflect.Type;

public final class FeedItemTypeAdapter implements JsonDeserializer<FeedItemResponseDto> {
    @Override
    public FeedItemResponseDto deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        String typeName = json.getAsJsonObject().get("type").getAsString();
        // valueOf throws an IllegalArgumentException for a name outside the enum, so such items
        // never reach the switch. A missing "type" field fails one step earlier, in getAsString.
        FeedItemTypeDto type = FeedItemTypeDto.valueOf(typeName);
        FeedItemResponseDto feedItemResponseDto = null;
        switch (type) {
            case POST:
                feedItemResponseDto = context.deserialize(json, PostContentFeedItemResponseDto.class);
                break;
            case REACTION:
                feedItemResponseDto = context.deserialize(json, ReactionContentFeedItemResponseDto.class);
                break;
            case COMMENT:
                feedItemResponseDto = context.deserialize(json, CommentContentFeedItemResponseDto.class);
                break;
            case NOTIFICATION:
                feedItemResponseDto = context.deserialize(json, NotificationFeedItemResponseDto.class);
                break;
            case CTA:
                feedItemResponseDto = context.deserialize(json, CtaFeedItemResponseDto.class);
                break;
            // Only enum constants without a case land here. For example, such a constant on an
            // object with a "guid" field becomes a ContentFeedItemResponseDto, and the same
            // constant without that field becomes a plain FeedItemResponseDto.
            default:
                // Items carrying a guid are content items; anything else is a plain feed item.
                if (json.getAsJsonObject().get("guid") != null) {
                    feedItemResponseDto = context.deserialize(json, ContentFeedItemResponseDto.class);
                    break;
                } else {
                    feedItemResponseDto = context.deserialize(json, FeedItemResponseDto.class);
                    break;
                }
        }
        return feedItemResponseDto;
    }
}
