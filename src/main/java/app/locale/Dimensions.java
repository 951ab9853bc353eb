package app.locale;

/** Width and height of a media file of either type (MediaUtilsKt.getMediaDimensions). */
public record Dimensions(int width, int height) {
}
