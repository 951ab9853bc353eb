/*
 * Gson adapter that converts LocalDateTime values to and from text of the form date, 'T', time,
 * then a literal trailing Z. No offset is parsed and no fraction of a second is written.
 */
package app.json.adapters;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import org.threeten.bp.format.DateTimeFormatter;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

// Timestamps are exchanged in UTC and converted to and from the system zone.
public final class LocalDateTimeAdapter implements JsonSerializer<LocalDateTime>, JsonDeserializer<LocalDateTime> {
    /**
     * Because the pattern has no fraction field, nanoseconds are dropped on write. Strings that
     * carry fractional seconds, or an offset other than the literal Z, fail to parse.
     */
    private final DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZone(ZoneId.of("UTC"));

    @Override
    public LocalDateTime deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // The formatter's zone makes the parsed text count as UTC, and the value is then shifted
        // into the device's zone. For example, 12:30:00Z read on a device two hours ahead of UTC
        // becomes a local 14:30:00.
        LocalDateTime dateTime = ZonedDateTime.parse(json.getAsString(), this.formatter).withZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime();
        return dateTime;
    }

    @Override
    public JsonElement serialize(LocalDateTime src, Type typeOfSrc, JsonSerializationContext context) {
        // Writing runs the reverse path, so a local 14:30:00 on that same device is written as
        // 12:30:00 followed by Z.
        return new JsonPrimitive(src.atZone(ZoneId.systemDefault()).withZoneSameInstant(ZoneId.of("UTC")).format(this.formatter));
    }
}
