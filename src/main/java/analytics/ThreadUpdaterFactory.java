package analytics;

import app.locale.FeatureFlags;
import app.profile.UserProfileSession;

/**
 * Each get() builds a new AuthSessionTracker. The provider field names do not match their types:
 * userProvider holds SessionAnalytics, analyticsProvider holds FeatureFlags, and
 * dispatcherProvider holds UserProfileSession.
 */
public final class ThreadUpdaterFactory implements qd.e_2<AuthSessionTracker> {

    private final um.a_2<un.k0_2> repositoryProvider;
    private final um.a_2<SessionAnalytics> userProvider;
    private final um.a_2<FeatureFlags> analyticsProvider;
    private final um.a_2<UserProfileSession> dispatcherProvider;

    public ThreadUpdaterFactory(
            um.a_2<un.k0_2> repositoryProvider,
            um.a_2<SessionAnalytics> userProvider,
            um.a_2<FeatureFlags> analyticsProvider,
            um.a_2<UserProfileSession> dispatcherProvider) {
        this.repositoryProvider = repositoryProvider;
        this.userProvider = userProvider;
        this.analyticsProvider = analyticsProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public AuthSessionTracker get() {
        // The order must match AuthSessionTracker's constructor: scope, sessionAnalytics,
        // featureFlags, userProfileSession.
        return newInstance(
                repositoryProvider.get(),
                userProvider.get(),
                analyticsProvider.get(),
                dispatcherProvider.get());
    }

    public static ThreadUpdaterFactory create(
            um.a_2<un.k0_2> repositoryProvider,
            um.a_2<SessionAnalytics> userProvider,
            um.a_2<FeatureFlags> analyticsProvider,
            um.a_2<UserProfileSession> dispatcherProvider) {
        return new ThreadUpdaterFactory(repositoryProvider, userProvider, analyticsProvider, dispatcherProvider);
    }

    public static AuthSessionTracker newInstance(
            un.k0_2 scope,
            SessionAnalytics sessionAnalytics,
            FeatureFlags featureFlags,
            UserProfileSession userProfileSession) {
        return new AuthSessionTracker(scope, sessionAnalytics, featureFlags, userProfileSession);
    }
}
