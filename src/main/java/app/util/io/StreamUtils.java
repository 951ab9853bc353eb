/*
 * Copies all remaining bytes from an input stream to an output stream through one buffer and
 * returns the byte count; neither stream is closed or flushed here.
 */
package app.util.io;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.jvm.internal.Intrinsics;

public abstract class StreamUtils {
    public static final long copyTo(final InputStream inputStream, final OutputStream out, final int bufferSize) throws IOException {
        Intrinsics.checkNotNullParameter(inputStream, "<this>");
        Intrinsics.checkNotNullParameter((Object)out, "out");
        final byte[] array = new byte[bufferSize];
        long n = 0L;
        // Only the bytes actually read are written. The loop stops when read() returns -1, and the
        // total is summed into a long, so counts beyond the int range stay correct.
        for (int read = inputStream.read(array); read >= 0; read = inputStream.read(array)) {
            out.write(array, 0, read);
            n += read;
        }
        return n;
    }

    // Bit 2 of the mask marks the buffer size as omitted, so the default of 8192 is used
    public static long copyTo$default(final InputStream inputStream, final OutputStream out, final int bufferSize, final int mask, final Object marker) throws IOException {
        // Example: a mask of 2 or 3 selects 8192, while a mask of 0 keeps the given size.
        return copyTo(inputStream, out, (mask & 2) != 0 ? 8192 : bufferSize);
    }
}
