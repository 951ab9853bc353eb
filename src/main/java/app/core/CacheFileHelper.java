/*
 * Deletes files in named subfolders of the cache directory given at construction; clearTempMedia
 * passes a zero timestamp, which deleteOldFiles reads as "delete every entry, whatever its age".
 */
package app.core;

import java.io.File;

public final class CacheFileHelper implements FileHelper {
    private final File cacheDir;

    public CacheFileHelper(File cacheDir) {
        this.cacheDir = cacheDir;
    }

    private void deleteOldFiles(long timestamp, String dirName) {
        File dir = new File(cacheDir, dirName);
        if (dir.exists()) {
            File[] files = dir.listFiles();
            if (files != null) {
                for (File file : files) {
                    // With a zero timestamp every entry goes; otherwise only entries last modified
                    // before it. Subfolders are passed to delete too, which leaves non-empty ones
                    // in place.
                    if (file.exists() && (timestamp == 0L || file.lastModified() < timestamp)) {
                        file.delete();
                    }
                }
            }
        }
    }

    @Override
    public void clearTempMedia() {
        deleteOldFiles(0L, "tmp_media");
    }
}
