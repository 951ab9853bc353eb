/*
 * Decodes an image file, rotates it to match its EXIF orientation and writes it again as a
 * quality-90 JPEG into a new, uniquely named file under upload_cache in the given directory.
 * compress only delegates to compressToCache. Any failure, checked IO errors included, leaves
 * through sneakyThrow unchanged.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.io.File;
import java.io.FileOutputStream;

import graphics.exif.ExifRotation;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

public final class JpegImageCompressor implements ImageCompressor {
    public static final Companion Companion = new Companion(null);
    private final File uploadDir;

    public JpegImageCompressor(File appFilesDir) {
        File file = new File(appFilesDir, "upload_cache");
        // The result of mkdirs is ignored; if the folder is missing, createTempFile throws later.
        if (!file.exists()) {
            file.mkdirs();
        }
        this.uploadDir = file;
    }

    private final File compressToCache(String str) {
        try {
            File file = new File(str);
            Bitmap bitmap = BitmapFactory.decodeFile(str);
            int exifRotation = ExifRotation.readExifRotation(file);
            if (exifRotation != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(exifRotation);
                // Passing true filters the rotated pixels, and the new bitmap takes the place of
                // the decoded one for encoding.
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }
            String name = file.getName();
            // Example: photo.v2.png gives the base photo.v2. The check dotIndex > 0 keeps a name
            // like .hidden whole.
            int dotIndex = name.lastIndexOf('.');
            if (dotIndex > 0) {
                name = name.substring(0, dotIndex);
            }
            // The JPEG_ prefix meets createTempFile's three-character minimum even when the base
            // name is empty.
            File createTempFile = File.createTempFile("JPEG_" + name, ".jpg", this.uploadDir);
            FileOutputStream fileOutputStream = new FileOutputStream(createTempFile);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream);
            } finally {
                // The stream is closed in finally so it is released even if encoding throws.
                fileOutputStream.close();
            }
            bitmap.recycle();
            return createTempFile;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public File compress(String str) {
        return compressToCache(str);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is. The
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
