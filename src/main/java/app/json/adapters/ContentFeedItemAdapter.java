/*
 * Gson deserializer that picks the concrete feed-item response class from the JSON "type" string.
 * COMMENT, REACTION, POST and THREAD each map to their own subclass. Any other constant of the
 * enum falls back to the base ContentFeedItemResponseDto, which fills only the base class's
 * fields.
 */
package app.json.adapters;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.ellania.core.controller.dto.CommentContentFeedItemResponseDto;
import com.ellania.core.controller.dto.ContentFeedItemResponseDto;
import com.ellania.core.controller.dto.PostContentFeedItemResponseDto;
import com.ellania.core.controller.dto.ReactionContentFeedItemResponseDto;
import com.ellania.core.controller.dto.ThreadContentFeedItemResponseDto;
import com.ellania.core.controller.dto.type.FeedItemTypeDto;

import java.lang.reflect.Type;
import java.util.Objects;

public final class ContentFeedItemAdapter implements JsonDeserializer {

    @Override // com.google.gson.JsonDeserializer
    public ContentFeedItemResponseDto deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        ContentFeedItemResponseDto contentFeedItemResponseDto;
        // An unknown or missing "type" throws from valueOf or getAsString and never reaches the
        // default branch. For example, "POST" becomes a PostContentFeedItemResponseDto.
        switch (FeedItemTypeDto.valueOf(json.getAsJsonObject().get("type").getAsString())) {
            case COMMENT:
                contentFeedItemResponseDto = (ContentFeedItemResponseDto) context.deserialize(json, CommentContentFeedItemResponseDto.class);
                break;
            case REACTION:
                contentFeedItemResponseDto = (ContentFeedItemResponseDto) context.deserialize(json, ReactionContentFeedItemResponseDto.class);
                break;
            case POST:
                contentFeedItemResponseDto = (ContentFeedItemResponseDto) context.deserialize(json, PostContentFeedItemResponseDto.class);
                break;
            case THREAD:
                contentFeedItemResponseDto = (ContentFeedItemResponseDto) context.deserialize(json, ThreadContentFeedItemResponseDto.class);
                break;
            default:
                // Covers enum constants with no case above, so adding a constant without a case
                // here silently yields the base class.
                contentFeedItemResponseDto = (ContentFeedItemResponseDto) context.deserialize(json, ContentFeedItemResponseDto.class);
                break;
        }
        return Objects.requireNonNull(contentFeedItemResponseDto);
    }
}
