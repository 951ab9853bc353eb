package app.core;

import java.io.File;

/**
 * Implementations return a compressed copy for the image at the path.
 */
public interface ImageCompressor {
    /**
     * @param uri path of the image file
     * @return compressed copy of the image
     */
    File compress(String uri);
}
