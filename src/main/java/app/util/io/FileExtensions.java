/*
 * Extracts the text after the last dot of a file name, or an empty string when there is no dot,
 * and joins a relative path onto a base File. A rooted relative path is returned unchanged, and
 * resolve() wraps a String in a File before delegating to resolveFile().
 */
package app.util.io;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

abstract class FileExtensions extends FileNameBase {
    public static String nameWithoutExtension(final File file) {
        Intrinsics.checkNotNullParameter(file, "<this>");
        final String name = file.getName();
        Intrinsics.checkNotNullExpressionValue(name, "name");
        return StringsKt.substringAfterLast(name, '.', "");
    }

    public static final File resolveFile(final File file, final File relative) {
        Intrinsics.checkNotNullParameter(file, "<this>");
        Intrinsics.checkNotNullParameter(relative, "relative");
        if (RootedPathBase.isRooted(relative)) {
            return relative;
        }
        final String path = file.toString();
        Intrinsics.checkNotNullExpressionValue(path, "this.toString()");
        final File resolved;
        // An empty base, or one ending in the separator, is joined directly so the separator is
        // not doubled. With '/' as separator, base "a/" plus "b" gives "a/b", and base "a" gets
        // the separator added to give the same result.
        if (path.length() == 0 || StringsKt.endsWith((CharSequence)path, File.separatorChar, false)) {
            resolved = new File(path + relative);
        } else {
            resolved = new File(path + File.separatorChar + relative);
        }
        return resolved;
    }

    public static File resolve(final File file, final String s) {
        Intrinsics.checkNotNullParameter(file, "<this>");
        Intrinsics.checkNotNullParameter(s, "relative");
        return resolveFile(file, new File(s));
    }
}
