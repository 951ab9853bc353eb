/*
 * Dagger factory that builds an AuthSessionTracker from a CoroutineScope, a SessionAnalytics,
 * FeatureFlags and a UserProfileSession. The provider fields hold these types in that order,
 * whatever their names. Every get() resolves all four providers and passes them to newInstance,
 * which calls the tracker's constructor in the same order.
 */
package analytics;

import app.locale.FeatureFlags;
import app.profile.UserProfileSession;

public final class ThreadUpdaterFactory implements dagger.internal.Factory<AuthSessionTracker> {

    private final javax.inject.Provider<kotlinx.coroutines.CoroutineScope> repositoryProvider;
    private final javax.inject.Provider<SessionAnalytics> userProvider;
    private final javax.inject.Provider<FeatureFlags> analyticsProvider;
    private final javax.inject.Provider<UserProfileSession> dispatcherProvider;

    public ThreadUpdaterFactory(
            javax.inject.Provider<kotlinx.coroutines.CoroutineScope> repositoryProvider,
            javax.inject.Provider<SessionAnalytics> userProvider,
            javax.inject.Provider<FeatureFlags> analyticsProvider,
            javax.inject.Provider<UserProfileSession> dispatcherProvider) {
        this.repositoryProvider = repositoryProvider;
        this.userProvider = userProvider;
        this.analyticsProvider = analyticsProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public AuthSessionTracker get() {
        // Providers are resolved in argument order, each one on every call, so each get() makes a
        // new tracker.
        return newInstance(
                repositoryProvider.get(),
                userProvider.get(),
                analyticsProvider.get(),
                dispatcherProvider.get());
    }

    public static ThreadUpdaterFactory create(
            javax.inject.Provider<kotlinx.coroutines.CoroutineScope> repositoryProvider,
            javax.inject.Provider<SessionAnalytics> userProvider,
            javax.inject.Provider<FeatureFlags> analyticsProvider,
            javax.inject.Provider<UserProfileSession> dispatcherProvider) {
        return new ThreadUpdaterFactory(repositoryProvider, userProvider, analyticsProvider, dispatcherProvider);
    }

    /**
     * All four parameter types differ, so swapped arguments fail to compile; this path builds a
     * tracker without any providers.
     */
    public static AuthSessionTracker newInstance(
            kotlinx.coroutines.CoroutineScope scope,
            SessionAnalytics sessionAnalytics,
            FeatureFlags featureFlags,
            UserProfileSession userProfileSession) {
        return new AuthSessionTracker(scope, sessionAnalytics, featureFlags, userProfileSession);
    }
}
