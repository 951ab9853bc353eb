package app.locale;

/** Pixel size of an image file, as MediaUtilsKt.getImageSize reads it (EXIF rotation applied). */
public record ImageInfo(int width, int height) {
}
