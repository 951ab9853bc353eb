/*
 * Produces a ProfileFeedViewModel from eleven providers. create and the constructor store the
 * providers in a fixed order. get resolves each provider, casts it and calls
 * newProfileFeedViewModel, which passes the values straight to the ProfileFeedViewModel
 * constructor. ItemComponentBuilders wraps the result of create in DoubleCheck, so within one
 * component this get runs only for the first request.
 */
package profile2;

import analytics.PostAnalytics;
import analytics.ProfileAnalytics;

import app.analytics.AnalyticsEventBus;
import app.profile.UserProfileSession;
import app.remote.FeedService;
import app.remote.FriendshipRepository;
import app.remote.PersonService;
import app.remote.PostFacade;
import app.remote.ThreadFacade;
import threads.ThreadsStore;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements the raw Factory type, so get's ProfileFeedViewModel return type is a covariant
 * override; callers using it as a plain Provider see Object.
 */
public final class ModelFactory implements Factory {
    private final Provider analyticsEventBusProvider;

    private final Provider feedServiceProvider;

    private final Provider friendshipRepositoryProvider;

    /**
     * In ItemComponentBuilders this receives the component's item id provider, so the feed view
     * model's person id equals the component's id.
     */
    private final Provider personIdProvider;

    private final Provider personServiceProvider;

    private final Provider postAnalyticsProvider;

    private final Provider postFacadeProvider;

    private final Provider profileAnalyticsProvider;

    private final Provider threadFacadeProvider;

    private final Provider threadsStoreProvider;

    private final Provider userProfileSessionProvider;

    /**
     * All eleven parameters share type Provider, so a swapped pair still compiles. The mismatch shows
     * up only as a ClassCastException when get casts the value. Keep this order in step with
     * create and with the call in ItemComponentBuilders.
     */
    public ModelFactory(
        Provider personIdProvider,
        Provider friendshipRepositoryProvider,
        Provider threadFacadeProvider,
        Provider threadsStoreProvider,
        Provider personServiceProvider,
        Provider postFacadeProvider,
        Provider userProfileSessionProvider,
        Provider analyticsEventBusProvider,
        Provider profileAnalyticsProvider,
        Provider feedServiceProvider,
        Provider postAnalyticsProvider) {
        this.personIdProvider = personIdProvider;
        this.friendshipRepositoryProvider = friendshipRepositoryProvider;
        this.threadFacadeProvider = threadFacadeProvider;
        this.threadsStoreProvider = threadsStoreProvider;
        this.personServiceProvider = personServiceProvider;
        this.postFacadeProvider = postFacadeProvider;
        this.userProfileSessionProvider = userProfileSessionProvider;
        this.analyticsEventBusProvider = analyticsEventBusProvider;
        this.profileAnalyticsProvider = profileAnalyticsProvider;
        this.feedServiceProvider = feedServiceProvider;
        this.postAnalyticsProvider = postAnalyticsProvider;
    }

    @Override
    public ProfileFeedViewModel get() {
        // Each call resolves all eleven providers in parameter order, because Java evaluates
        // arguments left to right. A null Long from personIdProvider would throw
        // NullPointerException when it is unboxed into the long parameter.
        return newProfileFeedViewModel((Long) personIdProvider.get(), 
                (FriendshipRepository) friendshipRepositoryProvider.get(), 
                (ThreadFacade) threadFacadeProvider.get(), (ThreadsStore) threadsStoreProvider.get(), 
                (PersonService) personServiceProvider.get(), 
                (PostFacade) postFacadeProvider.get(), (UserProfileSession) userProfileSessionProvider.get(), 
                (AnalyticsEventBus) analyticsEventBusProvider.get(), 
                (ProfileAnalytics) profileAnalyticsProvider.get(), 
                (FeedService) feedServiceProvider.get(), (PostAnalytics) postAnalyticsProvider.get());
    }

    /**
     * Static entry point used by ItemComponentBuilders; it only forwards to the constructor with
     * the same argument order.
     */
    public static ModelFactory create(
        Provider personIdProvider,
        Provider friendshipRepositoryProvider,
        Provider threadFacadeProvider,
        Provider threadsStoreProvider,
        Provider personServiceProvider,
        Provider postFacadeProvider,
        Provider userProfileSessionProvider,
        Provider analyticsEventBusProvider,
        Provider profileAnalyticsProvider,
        Provider feedServiceProvider,
        Provider postAnalyticsProvider) {
        return new ModelFactory(personIdProvider, friendshipRepositoryProvider, threadFacadeProvider, 
                threadsStoreProvider, personServiceProvider, postFacadeProvider, 
                userProfileSessionProvider, analyticsEventBusProvider, profileAnalyticsProvider, 
                feedServiceProvider, postAnalyticsProvider);
    }

    /**
     * Takes plain values, so a ProfileFeedViewModel can be built directly without providers; get
     * is a thin wrapper around this.
     */
    public static ProfileFeedViewModel newProfileFeedViewModel(
        long personId,
        FriendshipRepository friendshipRepository,
        ThreadFacade threadFacade,
        ThreadsStore threadsStore,
        PersonService personService,
        PostFacade postFacade,
        UserProfileSession userProfileSession,
        AnalyticsEventBus analyticsEventBus,
        ProfileAnalytics profileAnalytics,
        FeedService feedService,
        PostAnalytics postAnalytics) {
        return new ProfileFeedViewModel(personId, friendshipRepository, threadFacade, threadsStore, 
                personService, postFacade, userProfileSession, analyticsEventBus, profileAnalytics, 
                feedService, postAnalytics);
    }
}
