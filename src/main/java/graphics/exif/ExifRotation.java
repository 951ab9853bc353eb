/*
 * Reads an image file's EXIF orientation tag and turns it into a rotation in degrees.
 */
package graphics.exif;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.IOException;

import logging.Logger;

public abstract class ExifRotation {
    public static int readExifRotation(File file) {
        int orientation = 0;
        try {
            Object result = new ExifInterface(file.getPath()).getAttributeInt("Orientation", 0);
            orientation = ((Number) result).intValue();
        } catch (IOException exception) {
            // On a read failure the orientation stays 0, so the method returns 0 instead of
            // throwing.
            Logger.error("Error reading EXIF %s", exception.getMessage());
        }
        Object result2 = Integer.valueOf(orientation);
        int orientation2 = ((Number) result2).intValue();
        // Only orientations 6, 3 and 8 map to 90, 180 and 270; any other value, including 0, gives
        // 0.
        int rotation = orientation2 == 6 ? 90 : 0;
        if (orientation2 == 3) {
            rotation = 180;
        }
        if (orientation2 == 8) {
            rotation = 270;
        }
        return rotation;
    }
}
