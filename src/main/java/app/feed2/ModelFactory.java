/*
 * Dagger factory that builds a ThreadSyncManager for one thread from eleven injected providers.
 * The generated component calls create to obtain the factory, then get each time an instance is
 * needed. get reads every provider afresh and hands the values, in constructor order, to
 * createThreadSyncManager. Nothing is cached between calls, so any scoping is decided by the
 * providers themselves.
 */
package app.feed2;

import dagger.internal.Factory;

import javax.inject.Provider;

import threads.ThreadsStore;

import app.feed.comments.PendingPostStore;

import app.analytics.AnalyticsEventBus;

import app.profile.UserProfileSession;

import app.remote.FeedService;
import app.remote.PersonService;
import app.remote.PostFacade;
import app.remote.ThreadFacade;

import analytics.PostAnalytics;
import analytics.ThreadAnalytics;

public final class ModelFactory implements Factory {
    /**
     * Field names follow the constructor's parameter names; the casts in get show what each
     * actually yields. For example, containerApiProvider supplies the FeedService,
     * profileLiveModelProvider the UserProfileSession and pickerAnalyticsProvider the
     * ThreadAnalytics.
     */
    private final Provider threadIdProvider;
    private final Provider postApiProvider;
    private final Provider threadApiProvider;
    private final Provider containerApiProvider;
    private final Provider threadsStoreProvider;
    private final Provider pendingPostsRepositoryProvider;
    private final Provider eventBusProvider;
    private final Provider profileLiveModelProvider;
    private final Provider personApiProvider;
    private final Provider pickerAnalyticsProvider;
    private final Provider postAnalyticsProvider;

    /**
     * Only stores the providers; none is read until get, so building the factory triggers no
     * dependency creation.
     */
    public ModelFactory(Provider threadId, Provider postApi, Provider threadApi, Provider containerApi, Provider threadsStore, Provider pendingPostsRepository, Provider eventBus, Provider profileLiveModel, Provider personApi, Provider pickerAnalytics, Provider postAnalytics) {
        this.threadIdProvider = threadId;
        this.postApiProvider = postApi;
        this.threadApiProvider = threadApi;
        this.containerApiProvider = containerApi;
        this.threadsStoreProvider = threadsStore;
        this.pendingPostsRepositoryProvider = pendingPostsRepository;
        this.eventBusProvider = eventBus;
        this.profileLiveModelProvider = profileLiveModel;
        this.personApiProvider = personApi;
        this.pickerAnalyticsProvider = pickerAnalytics;
        this.postAnalyticsProvider = postAnalytics;
    }

    /**
     * Mirrors the constructor with the same parameter order; this is the form generated component
     * code calls.
     */
    public static ModelFactory create(Provider threadId, Provider postApi, Provider threadApi, Provider containerApi, Provider threadsStore, Provider pendingPostsRepository, Provider eventBus, Provider profileLiveModel, Provider personApi, Provider pickerAnalytics, Provider postAnalytics) {
        return new ModelFactory(threadId, postApi, threadApi, containerApi, threadsStore, pendingPostsRepository, eventBus, profileLiveModel, personApi, pickerAnalytics, postAnalytics);
    }

    /**
     * Static entry point so code that already holds resolved values can build the manager without
     * going through the providers.
     */
    public static ThreadSyncManager createThreadSyncManager(long threadId, PostFacade postFacade, ThreadFacade threadFacade, FeedService feedService, ThreadsStore threadsStore, PendingPostStore pendingPostStore, AnalyticsEventBus analyticsEventBus, UserProfileSession userProfileSession, PersonService personService, ThreadAnalytics threadAnalytics, PostAnalytics postAnalytics) {
        return new ThreadSyncManager(threadId, postFacade, threadFacade, feedService, threadsStore, pendingPostStore, analyticsEventBus, userProfileSession, personService, threadAnalytics, postAnalytics);
    }

    @Override
    public ThreadSyncManager get() {
        // The thread id arrives boxed as Long and is unboxed for the long parameter, so a provider
        // returning null fails here with a NullPointerException. Each cast assumes its provider
        // yields exactly the type shown.
        return createThreadSyncManager((Long) this.threadIdProvider.get(), (PostFacade) this.postApiProvider.get(), (ThreadFacade) this.threadApiProvider.get(), (FeedService) this.containerApiProvider.get(), (ThreadsStore) this.threadsStoreProvider.get(), (PendingPostStore) this.pendingPostsRepositoryProvider.get(), (AnalyticsEventBus) this.eventBusProvider.get(), (UserProfileSession) this.profileLiveModelProvider.get(), (PersonService) this.personApiProvider.get(), (ThreadAnalytics) this.pickerAnalyticsProvider.get(), (PostAnalytics) this.postAnalyticsProvider.get());
    }
}
