/*
 * Closes a resource at the end of a use block while keeping the block's own failure as the primary
 * error.
 */
package app.util.io;

import java.io.Closeable;

import kotlin.ExceptionsKt;

public abstract class CloseableUtils {
    public static final void closeFinally(final Closeable closeable, final Throwable cause) {
        try {
            if (closeable == null) {
                return;
            }
            // With no earlier failure, an exception from close() propagates to the caller.
            if (cause == null) {
                closeable.close();
                return;
            }
            try {
                closeable.close();
            }
            catch (final Throwable t2) {
                // When the body has already failed, a close() error is attached to cause as
                // suppressed and is not thrown, so the caller can still rethrow cause.
                ExceptionsKt.addSuppressed(cause, t2);
            }
        } catch (final Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from close() without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
