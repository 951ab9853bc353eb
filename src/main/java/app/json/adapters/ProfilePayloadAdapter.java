package app.json.adapters;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.ellania.core.controller.dto.AbstractErrorPayloadResponseDto;
import com.ellania.core.controller.dto.ProfilePayloadResponseDto;

import java.lang.reflect.Type;

/**
 * Reads an error payload as a ProfilePayloadResponseDto only when the JSON object carries a
 * "profile_picture" key, and otherwise returns null.
 */
public final class ProfilePayloadAdapter implements JsonDeserializer {
    @Override // com.google.gson.JsonDeserializer
    public AbstractErrorPayloadResponseDto deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        Object payload = null;
        // A null element short-circuits to a null result. A key holding JSON null still counts as
        // present. A non-object element such as an array makes getAsJsonObject throw
        // IllegalStateException.
        if ((json == null ? null : json.getAsJsonObject()) != null && json.getAsJsonObject().get("profile_picture") != null) {
            payload = context.deserialize(json, ProfilePayloadResponseDto.class);
        }
        return (AbstractErrorPayloadResponseDto) payload;
    }
}
