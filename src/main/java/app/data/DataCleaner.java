package app.data;

/**
 * Clears the app's stored data; StorageCleaner does it by emptying the database.
 */
public interface DataCleaner {
    void clear();
}
