package app.thread2;

import app.post.PostFactory;
import app.profile.UserProfileSession;
import app.thread.sync.PreferencesDataSource;
import app.ui.base.BaseViewModel;

import telvirix.hello.core.ui.navigation.AppRouter;

/**
 * View model of ThreadFragment, built by ThreadFactory from the thread's graph (PostFactory): it
 * holds the thread id and the graph's router, preferences source, session and component for the
 * screen's life.
 */
public final class ThreadViewModel extends BaseViewModel {
    private final long threadId;
    private final AppRouter router;
    private final PreferencesDataSource repository;
    private final UserProfileSession session;
    private final PostFactory component;

    public ThreadViewModel(long threadId, AppRouter router, PreferencesDataSource repository, UserProfileSession session, PostFactory component) {
        this.threadId = threadId;
        this.router = router;
        this.repository = repository;
        this.session = session;
        this.component = component;
    }
}
