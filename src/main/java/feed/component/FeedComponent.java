/*
 * Declares the three objects that the feed graph exposes to callers.
 */
package feed.component;

import database.TrueDatabase;
import threads.ThreadsRepository;
import threads.ThreadsStore;

public interface FeedComponent {
    ThreadsStore getThreadsStore();
    ThreadsRepository getRepository();
    TrueDatabase getDatabase();
}
