/*
 * Gson adapter for content wrappers with separate request and response hierarchies. Serializing
 * picks a request DTO class from the object's own getType() value. Deserializing reads the JSON
 * "type" string and picks a response DTO class, and it alone handles URL previews. Unmatched
 * response types fall back to feed-item DTOs, chosen by whether a "guid" key is present.
 */
package app.json.adapters;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.ellania.core.controller.dto.AbstractContentWrapperRequestDto;
import com.ellania.core.controller.dto.AbstractContentWrapperResponseDto;
import com.ellania.core.controller.dto.BlankContentWrapperRequestDto;
import com.ellania.core.controller.dto.BlankContentWrapperResponseDto;
import com.ellania.core.controller.dto.CompositeContentWrapperRequestDto;
import com.ellania.core.controller.dto.CompositeContentWrapperResponseDto;
import com.ellania.core.controller.dto.ContentFeedItemResponseDto;
import com.ellania.core.controller.dto.EmojiContentWrapperRequestDto;
import com.ellania.core.controller.dto.EmojiContentWrapperResponseDto;
import com.ellania.core.controller.dto.FeedItemResponseDto;
import com.ellania.core.controller.dto.GifContentWrapperRequestDto;
import com.ellania.core.controller.dto.GifContentWrapperResponseDto;
import com.ellania.core.controller.dto.PhotoContentWrapperRequestDto;
import com.ellania.core.controller.dto.PhotoContentWrapperResponseDto;
import com.ellania.core.controller.dto.UrlPreviewContentWrapperResponseDto;
import com.ellania.core.controller.dto.VideoContentWrapperRequestDto;
import com.ellania.core.controller.dto.VideoContentWrapperResponseDto;
import com.ellania.core.controller.dto.type.ContentTypeDto;

import java.lang.reflect.Type;
import java.util.Objects;

public final class ContentWrapperAdapter implements JsonSerializer, JsonDeserializer {

    /**
     * The target class comes from getType(), not from the runtime class, so a request object must
     * report the type matching its own subclass. Gson is told to write it as that class's fields.
     */
    public final JsonElement serializeRequest(AbstractContentWrapperRequestDto abstractContentWrapperRequestDto, Type type, JsonSerializationContext context) {
        JsonElement element;
        switch (abstractContentWrapperRequestDto.getType()) {
            case GIF:
                element = context.serialize(abstractContentWrapperRequestDto, GifContentWrapperRequestDto.class);
                break;
            case PHOTO:
                element = context.serialize(abstractContentWrapperRequestDto, PhotoContentWrapperRequestDto.class);
                break;
            case EMOJI:
                element = context.serialize(abstractContentWrapperRequestDto, EmojiContentWrapperRequestDto.class);
                break;
            case COMPOSITE:
                element = context.serialize(abstractContentWrapperRequestDto, CompositeContentWrapperRequestDto.class);
                break;
            case BLANK:
                element = context.serialize(abstractContentWrapperRequestDto, BlankContentWrapperRequestDto.class);
                break;
            case VIDEO:
                element = context.serialize(abstractContentWrapperRequestDto, VideoContentWrapperRequestDto.class);
                break;
            // Any type with no request class here, such as one that exists only on the response
            // side, throws IllegalStateException instead of producing JSON.
            default:
                throw new IllegalStateException("Cannot serialize type " + abstractContentWrapperRequestDto.getType());
        }
        return Objects.requireNonNull(element);
    }

    @Override // com.google.gson.JsonSerializer
    public JsonElement serialize(Object obj, Type type, JsonSerializationContext context) {
        // The cast limits this serializer to request wrappers; response wrappers passed here throw
        // ClassCastException.
        return serializeRequest((AbstractContentWrapperRequestDto) obj, type, context);
    }

    @Override // com.google.gson.JsonDeserializer
    public AbstractContentWrapperResponseDto deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        AbstractContentWrapperResponseDto abstractContentWrapperResponseDto;
        // A missing "type" fails at getAsString, and an unknown name makes valueOf throw
        // IllegalArgumentException before any case or the default is tried.
        switch (ContentTypeDto.valueOf(json.getAsJsonObject().get("type").getAsString())) {
            case GIF:
                abstractContentWrapperResponseDto = (AbstractContentWrapperResponseDto) context.deserialize(json, GifContentWrapperResponseDto.class);
                break;
            case PHOTO:
                abstractContentWrapperResponseDto = (AbstractContentWrapperResponseDto) context.deserialize(json, PhotoContentWrapperResponseDto.class);
                break;
            case EMOJI:
                abstractContentWrapperResponseDto = (AbstractContentWrapperResponseDto) context.deserialize(json, EmojiContentWrapperResponseDto.class);
                break;
            case COMPOSITE:
                abstractContentWrapperResponseDto = (AbstractContentWrapperResponseDto) context.deserialize(json, CompositeContentWrapperResponseDto.class);
                break;
            case BLANK:
                abstractContentWrapperResponseDto = (AbstractContentWrapperResponseDto) context.deserialize(json, BlankContentWrapperResponseDto.class);
                break;
            case VIDEO:
                abstractContentWrapperResponseDto = (AbstractContentWrapperResponseDto) context.deserialize(json, VideoContentWrapperResponseDto.class);
                break;
            // URL has a response class but no request counterpart, so these objects can be read
            // but serializeRequest rejects them.
            case URL:
                abstractContentWrapperResponseDto = (AbstractContentWrapperResponseDto) context.deserialize(json, UrlPreviewContentWrapperResponseDto.class);
                break;
            // Handles ContentTypeDto constants with no case above. A "guid" key that is present,
            // even holding JSON null, selects ContentFeedItemResponseDto; with no key,
            // FeedItemResponseDto is used. The cast requires both classes to be response wrappers,
            // or a ClassCastException follows.
            default: {
                boolean hasGuid = true;
                if (json.getAsJsonObject().get("guid") == null) {
                    hasGuid = false;
                }
                if (hasGuid) {
                    abstractContentWrapperResponseDto = (AbstractContentWrapperResponseDto) context.deserialize(json, ContentFeedItemResponseDto.class);
                } else {
                    abstractContentWrapperResponseDto = (AbstractContentWrapperResponseDto) context.deserialize(json, FeedItemResponseDto.class);
                }
                break;
            }
        }
        // Turns a null result from the context into a NullPointerException rather than returning
        // null.
        return Objects.requireNonNull(abstractContentWrapperResponseDto);
    }
}
