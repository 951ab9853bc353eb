/*
 * Builds the feed's data objects from a context. dataSource creates a Room database named
 * true_database through TrueDatabaseImpl, and repository and viewModel each wrap whichever
 * TrueDatabase they are handed.
 */
package feed.component;

import android.content.Context;

import androidx.room.Room;

import database.TrueDatabase;
import com.ellania.core.db.data.TrueDatabaseImpl;

import app.prefs.CacheStore;

import threads.ThreadsRepository;
import threads.ThreadsStore;

/**
 * Module of the feed graph: one Room database shared by the threads store and repository.
 */
public final class FeedViewModel {
    private static final String DATABASE_NAME = "true_database";

    private final Context context;
    private final CacheStore feedPreferences;

    public FeedViewModel(Context context, CacheStore feedPreferences) {
        this.context = context;
        this.feedPreferences = feedPreferences;
    }

    public TrueDatabase dataSource() {
        // Each call builds a new database instance, so sharing one database means calling this
        // once and passing the result to both methods below.
        return Room.databaseBuilder(context, TrueDatabaseImpl.class, DATABASE_NAME).build();
    }

    public ThreadsRepository repository(TrueDatabase dataSource) {
        return new ThreadsRepository(dataSource);
    }

    public ThreadsStore viewModel(TrueDatabase dataSource) {
        return new ThreadsStore(dataSource);
    }
}
