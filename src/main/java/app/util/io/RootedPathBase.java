package app.util.io;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

abstract class RootedPathBase {
    private static final int getRootLength(final String s) {
        // Locate the first separator
        final int index = StringsKt.indexOf((CharSequence)s, File.separatorChar, 0, false);
        if (index == 0) {
            // Starts with a separator
            if (s.length() > 1 && s.charAt(1) == File.separatorChar) {
                final int n = StringsKt.indexOf((CharSequence)s, File.separatorChar, 2, false);
                if (n >= 0) {
                    // Starts with //server/share
                    final int n2 = StringsKt.indexOf((CharSequence)s, File.separatorChar, n + 1, false);
                    if (n2 >= 0) {
                        // The root includes the separator that ends the share name.
                        return n2 + 1;
                    }
                    // There is no separator after the share, so the whole string counts as the
                    // root.
                    return s.length();
                }
            }
            // Otherwise only the leading separator is the root
            return 1;
        }
        // index > 0 guards charAt(index - 1) against a path that starts with the separator.
        if (index > 0 && s.charAt(index - 1) == ':') {
            // Windows drive absolute path
            return index + 1;
        }
        if (index == -1 && StringsKt.endsWith((CharSequence)s, ':', false)) {
            // Drive letter without a separator, e.g. C:
            return s.length();
        }
        return 0;
    }

    /**
     * Any nonzero root length counts as rooted.
     */
    public static final boolean isRooted(final File file) {
        Intrinsics.checkNotNullParameter(file, "<this>");
        final String path = file.getPath();

        Intrinsics.checkNotNullExpressionValue(path, "path");
        // Uses the path as stored in the File, without resolving it against the working directory.
        return getRootLength(path) > 0;
    }
}
