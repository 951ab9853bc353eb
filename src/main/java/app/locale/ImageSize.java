package app.locale;

/** Duration (ms) and frame size of a video file, as MediaUtilsKt.getVideoInfo reads it. */
public record ImageSize(long duration, int width, int height) {
}
