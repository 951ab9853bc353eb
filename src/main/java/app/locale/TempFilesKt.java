package app.locale;

import android.content.Context;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneOffset;

import java.io.File;
import java.io.IOException;

public abstract class TempFilesKt {
    /**
     * Returns a file in the filesDir folder for storing a video result.
     */
    public static File videoResultFile(Context context, String extension) {
        LocalDateTime date = LocalDateTime.now();
        // The millisecond stamp keeps names apart across calls. Two calls in the same millisecond
        // produce the same file name.
        return new File(context.getFilesDir(), "tmp_video_result_" + date.toInstant(ZoneOffset.UTC).toEpochMilli() + "." + extension);
    }

    /**
     * Creates a new empty temporary file in cacheDir.
     * @return the temporary file
     */
    public static File createTempFile2(Context context) {
        try {
            // A null suffix makes File.createTempFile use ".tmp".
            return File.createTempFile("tempfile", null, context.getCacheDir());
        } catch (IOException e) {
            throw throwUnchecked(e);
        }
    }

    /** The app's cache directory (the sticker rows pass its path as the animation cache name). */
    public static File cacheDir(Context context) {
        return context.getCacheDir();
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException throwUnchecked(Throwable thrown) throws T {
        // Under erasure the cast is unchecked, so a checked exception escapes without being
        // declared. Callers write "throw throwUnchecked(e)" so the compiler treats the path as
        // ending.
        throw (T) thrown;
    }

}
