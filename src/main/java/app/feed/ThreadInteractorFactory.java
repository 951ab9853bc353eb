/*
 * Builds FeedSyncManager instances for dependency injection from ten providers, one per
 * constructor argument. The constructor and create only store the providers, and nothing is
 * fetched before get(). get() asks each provider once, casts the results to the constructor's
 * parameter types and passes them to newInstance. newInstance can also be called directly with
 * ready objects.
 */
package app.feed;

import analytics.PostAnalytics;
import analytics.ThreadAnalytics;

import app.analytics.AnalyticsEventBus;
import app.feed.comments.PendingPostStore;
import app.profile.UserProfileSession;
import app.remote.FeedService;
import app.remote.PersonService;
import app.remote.PostFacade;
import app.remote.ThreadFacade;

import dagger.internal.Factory;

import javax.inject.Provider;

import threads.ThreadsStore;

/**
 * Each get() builds a new FeedSyncManager, the home feed's presenter; the arguments keep its
 * constructor's order.
 */
public final class ThreadInteractorFactory implements Factory {
    /**
     * The providers are raw, so their types are only checked by the casts in get(). The field
     * order matches FeedSyncManager's parameters: postApiProvider feeds the PostFacade,
     * containerApiProvider the FeedService and pickerAnalyticsProvider the ThreadAnalytics.
     */
    private final Provider postApiProvider;
    private final Provider containerApiProvider;
    private final Provider threadsStoreProvider;
    private final Provider threadApiProvider;
    private final Provider eventBusProvider;
    private final Provider pendingPostsRepositoryProvider;
    private final Provider profileLiveModelProvider;
    private final Provider personApiProvider;
    private final Provider pickerAnalyticsProvider;
    private final Provider postAnalyticsProvider;

    public ThreadInteractorFactory(Provider postApiProvider, Provider containerApiProvider, Provider threadsStoreProvider, Provider threadApiProvider, Provider eventBusProvider, Provider pendingPostsRepositoryProvider, Provider profileLiveModelProvider, Provider personApiProvider, Provider pickerAnalyticsProvider, Provider postAnalyticsProvider) {
        this.postApiProvider = postApiProvider;
        this.containerApiProvider = containerApiProvider;
        this.threadsStoreProvider = threadsStoreProvider;
        this.threadApiProvider = threadApiProvider;
        this.eventBusProvider = eventBusProvider;
        this.pendingPostsRepositoryProvider = pendingPostsRepositoryProvider;
        this.profileLiveModelProvider = profileLiveModelProvider;
        this.personApiProvider = personApiProvider;
        this.pickerAnalyticsProvider = pickerAnalyticsProvider;
        this.postAnalyticsProvider = postAnalyticsProvider;
    }

    public static ThreadInteractorFactory create(Provider postApiProvider, Provider containerApiProvider, Provider threadsStoreProvider, Provider threadApiProvider, Provider eventBusProvider, Provider pendingPostsRepositoryProvider, Provider profileLiveModelProvider, Provider personApiProvider, Provider pickerAnalyticsProvider, Provider postAnalyticsProvider) {
        return new ThreadInteractorFactory(postApiProvider, containerApiProvider, threadsStoreProvider, threadApiProvider, eventBusProvider, pendingPostsRepositoryProvider, profileLiveModelProvider, personApiProvider, pickerAnalyticsProvider, postAnalyticsProvider);
    }

    /**
     * Passes its arguments straight to the FeedSyncManager constructor in the same order, so a
     * change to that constructor's signature must be mirrored here, in the fields and in get().
     */
    public static FeedSyncManager newInstance(PostFacade postApi, FeedService containerApi, ThreadsStore threadsStore, ThreadFacade threadApi, AnalyticsEventBus eventBus, PendingPostStore pendingPostsRepository, UserProfileSession profileLiveModel, PersonService personApi, ThreadAnalytics pickerAnalytics, PostAnalytics postAnalytics) {
        return new FeedSyncManager(postApi, containerApi, threadsStore, threadApi, eventBus, pendingPostsRepository, profileLiveModel, personApi, pickerAnalytics, postAnalytics);
    }

    @Override
    public FeedSyncManager get() {
        // Each call asks every provider again and returns a new FeedSyncManager. Whether the
        // managers share dependencies depends on the providers' own scoping. A provider that
        // returns an object of the wrong type fails here with a ClassCastException.
        return newInstance((PostFacade) this.postApiProvider.get(), (FeedService) this.containerApiProvider.get(), (ThreadsStore) this.threadsStoreProvider.get(), (ThreadFacade) this.threadApiProvider.get(), (AnalyticsEventBus) this.eventBusProvider.get(), (PendingPostStore) this.pendingPostsRepositoryProvider.get(), (UserProfileSession) this.profileLiveModelProvider.get(), (PersonService) this.personApiProvider.get(), (ThreadAnalytics) this.pickerAnalyticsProvider.get(), (PostAnalytics) this.postAnalyticsProvider.get());
    }
}
