/*
 * Implements DataCleaner by wiping the entire database in one clearAll call. The database is fixed
 * at construction and must be non-null.
 */
package app.storage;

import app.data.DataCleaner;
import database.TrueDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class StorageCleaner implements DataCleaner {

    private final TrueDatabase database;

    public StorageCleaner(TrueDatabase database) {
        Intrinsics.checkNotNullParameter(database, "db");
        this.database = database;
    }

    @Override
    public void clear() {
        database.clearAll();
    }
}
