package app.storage;

import app.data.DataCleaner;
import app.db.AppDatabase;

import kotlin.jvm.internal.Intrinsics;

/**
 * Clears app data by delegating to the database. The database is required at construction.
 */
public final class StorageCleaner implements DataCleaner {

    private final AppDatabase database;

    public StorageCleaner(AppDatabase database) {
        Intrinsics.checkNotNullParameter(database, "db");
        this.database = database;
    }

    @Override
    public void clear() {
        database.clear();
    }
}
