/*
 * Dagger-style factory that builds ThreadController2 from fifteen providers. get() reads one value
 * from each provider, casts it to its concrete type and passes all fifteen by position to
 * newInstance, which calls the ThreadController2 constructor. create is a static shortcut for the
 * constructor, and newInstance can also be called with ready instances instead of providers.
 * Nothing is cached here: each get() returns a new ThreadController2, and whether its dependencies
 * are shared depends on what each provider returns.
 */
package app.component;

import app.analytics.AnalyticsEventBus;
import app.locale.ResourceProvider;
import app.remote.AuthRepository;
import app.remote.FeedService;
import app.remote.FriendshipRepository;
import app.remote.PersonService;
import app.remote.ProvisioningFacade;
import app.remote.ThreadFacade;
import app.profile.UserProfileSession;
import threads.ThreadsStore;

import analytics.AnalyticsPreferences;
import analytics.PostAnalytics;
import analytics.ProfileAnalytics;
import analytics.ThreadAnalytics;

import telvirix.hello.core.ui.navigation.AppRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComponentFactory implements Factory {

    /**
     * The fields are raw Provider, so the type each one must supply is set only by its cast in
     * get().
     */
    private final Provider threadFacadeProvider;
    private final Provider threadsStoreProvider;
    private final Provider analyticsEventBusProvider;
    /**
     * Its value is cast to UserProfileSession in get() and passed as the syncContactManager
     * argument.
     */
    private final Provider syncContactManagerProvider;
    private final Provider profileAnalyticsProvider;
    private final Provider authRepositoryProvider;
    private final Provider personServiceProvider;
    private final Provider friendshipRepositoryProvider;
    private final Provider provisioningFacadeProvider;
    private final Provider threadAnalyticsProvider;
    private final Provider feedServiceProvider;
    private final Provider postAnalyticsProvider;
    private final Provider appRouterProvider;
    /**
     * Its value is cast to ResourceProvider in get() and passed as the resourceProvider argument.
     */
    private final Provider resourcesProvider;
    private final Provider analyticsPreferencesProvider;

    /**
     * All fifteen parameters share type Provider, so a swapped pair still compiles; the mistake shows
     * only as a ClassCastException at the matching cast in get(). Keep this order the same as in
     * get() and newInstance.
     */
    public ComponentFactory(Provider threadFacadeProvider, Provider threadsStoreProvider, Provider analyticsEventBusProvider, Provider syncContactManagerProvider, Provider profileAnalyticsProvider, Provider authRepositoryProvider, Provider personServiceProvider, Provider friendshipRepositoryProvider, Provider provisioningFacadeProvider, Provider threadAnalyticsProvider, Provider feedServiceProvider, Provider postAnalyticsProvider, Provider appRouterProvider, Provider resourcesProvider, Provider analyticsPreferencesProvider) {
        // No null checks are made here, so a null provider fails only later, as a
        // NullPointerException in get().
        this.threadFacadeProvider = threadFacadeProvider;
        this.threadsStoreProvider = threadsStoreProvider;
        this.analyticsEventBusProvider = analyticsEventBusProvider;
        this.syncContactManagerProvider = syncContactManagerProvider;
        this.profileAnalyticsProvider = profileAnalyticsProvider;
        this.authRepositoryProvider = authRepositoryProvider;
        this.personServiceProvider = personServiceProvider;
        this.friendshipRepositoryProvider = friendshipRepositoryProvider;
        this.provisioningFacadeProvider = provisioningFacadeProvider;
        this.threadAnalyticsProvider = threadAnalyticsProvider;
        this.feedServiceProvider = feedServiceProvider;
        this.postAnalyticsProvider = postAnalyticsProvider;
        this.appRouterProvider = appRouterProvider;
        this.resourcesProvider = resourcesProvider;
        this.analyticsPreferencesProvider = analyticsPreferencesProvider;
    }

    @Override
    public ThreadController2 get() {
        // Java evaluates arguments left to right, so threadFacadeProvider is read first and
        // analyticsPreferencesProvider last. If a provider or cast throws, the providers after it
        // are not read and no controller is built.
        return newInstance((ThreadFacade) this.threadFacadeProvider.get(), (ThreadsStore) this.threadsStoreProvider.get(), (AnalyticsEventBus) this.analyticsEventBusProvider.get(), (UserProfileSession) this.syncContactManagerProvider.get(), (ProfileAnalytics) this.profileAnalyticsProvider.get(), (AuthRepository) this.authRepositoryProvider.get(), (PersonService) this.personServiceProvider.get(), (FriendshipRepository) this.friendshipRepositoryProvider.get(), (ProvisioningFacade) this.provisioningFacadeProvider.get(), (ThreadAnalytics) this.threadAnalyticsProvider.get(), (FeedService) this.feedServiceProvider.get(), (PostAnalytics) this.postAnalyticsProvider.get(), (AppRouter) this.appRouterProvider.get(), (ResourceProvider) this.resourcesProvider.get(), (AnalyticsPreferences) this.analyticsPreferencesProvider.get());
    }

    /**
     * Takes the same fifteen providers in the constructor's order and returns a new factory each
     * time.
     */
    public static ComponentFactory create(Provider threadFacadeProvider, Provider threadsStoreProvider, Provider analyticsEventBusProvider, Provider syncContactManagerProvider, Provider profileAnalyticsProvider, Provider authRepositoryProvider, Provider personServiceProvider, Provider friendshipRepositoryProvider, Provider provisioningFacadeProvider, Provider threadAnalyticsProvider, Provider feedServiceProvider, Provider postAnalyticsProvider, Provider appRouterProvider, Provider resourcesProvider, Provider analyticsPreferencesProvider) {
        return new ComponentFactory(threadFacadeProvider, threadsStoreProvider, analyticsEventBusProvider, syncContactManagerProvider, profileAnalyticsProvider, authRepositoryProvider, personServiceProvider, friendshipRepositoryProvider, provisioningFacadeProvider, threadAnalyticsProvider, feedServiceProvider, postAnalyticsProvider, appRouterProvider, resourcesProvider, analyticsPreferencesProvider);
    }

    /**
     * The parameter order here must match the ThreadController2 constructor at the next line,
     * because every argument is passed by position.
     */
    public static ThreadController2 newInstance(ThreadFacade threadFacade, ThreadsStore threadsStore, AnalyticsEventBus analyticsEventBus, UserProfileSession syncContactManager, ProfileAnalytics profileAnalytics, AuthRepository authRepository, PersonService personService, FriendshipRepository friendshipRepository, ProvisioningFacade provisioningFacade, ThreadAnalytics threadAnalytics, FeedService feedService, PostAnalytics postAnalytics, AppRouter router, ResourceProvider resourceProvider, AnalyticsPreferences analyticsPreferences) {
        return new ThreadController2(threadFacade, threadsStore, analyticsEventBus, syncContactManager, profileAnalytics, authRepository, personService, friendshipRepository, provisioningFacade, threadAnalytics, feedService, postAnalytics, router, resourceProvider, analyticsPreferences);
    }
}
