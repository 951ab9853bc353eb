package app.util.io;

import java.io.File;

public abstract class FileUtils extends FileExtensions {
    /**
     * Forwards to FileExtensions unchanged.
     */
    public static String nameWithoutExtension(final File file) {
        return FileExtensions.nameWithoutExtension(file);
    }

    /**
     * Forwards to FileExtensions unchanged.
     */
    public static File resolve(final File file, final String s) {
        return FileExtensions.resolve(file, s);
    }

    /** The part of the name after the last dot, or "" when there is none. */
    public static String extension(final File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }
}
