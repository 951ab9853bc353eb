package app.core;

/**
 * Files the app keeps for itself in its storage folder (AppModule provides CacheFileHelper).
 */
public interface FileHelper {
    void clearTempMedia();
}
