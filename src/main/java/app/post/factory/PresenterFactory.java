/*
 * Builds a NameInputViewModel from an OnboardingService, an AnalyticsEventBus and an
 * OnboardingAnalytics, each read from its own Provider. create and the constructor only store the
 * three providers. get reads them and passes the results to newInstance, which calls the view
 * model's constructor. Nothing is cached here, so every get builds a new view model.
 */
package app.post.factory;

import androidx.annotation.NonNull;

import analytics.OnboardingAnalytics;
import app.analytics.AnalyticsEventBus;
import auth.data.OnboardingService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PresenterFactory implements Factory {

    /**
     * Holds the onboarding-service provider; mediaProvider holds the event-bus provider and
     * sourceProvider the onboarding-analytics provider, as the constructor assigns them.
     */
    private final Provider threadIdProvider;
    private final Provider mediaProvider;
    private final Provider sourceProvider;

    public PresenterFactory(
            @NonNull Provider onboardingServiceProvider,
            @NonNull Provider analyticsEventBusProvider,
            @NonNull Provider onboardingAnalyticsProvider
    ) {
        threadIdProvider = onboardingServiceProvider;
        mediaProvider = analyticsEventBusProvider;
        sourceProvider = onboardingAnalyticsProvider;
    }

    @NonNull
    public static PresenterFactory create(
            @NonNull Provider onboardingServiceProvider,
            @NonNull Provider analyticsEventBusProvider,
            @NonNull Provider onboardingAnalyticsProvider
    ) {
        return new PresenterFactory(
                onboardingServiceProvider,
                analyticsEventBusProvider,
                onboardingAnalyticsProvider
        );
    }

    @NonNull
    public static NameInputViewModel newInstance(
            @NonNull OnboardingService onboardingService,
            @NonNull AnalyticsEventBus analyticsEventBus,
            @NonNull OnboardingAnalytics onboardingAnalytics
    ) {
        return new NameInputViewModel(onboardingService, analyticsEventBus, onboardingAnalytics);
    }

    @Override
    @NonNull
    public NameInputViewModel get() {
        // The providers are raw, so one wired to the wrong type fails only here, with a
        // ClassCastException.
        return newInstance(
                (OnboardingService) threadIdProvider.get(),
                (AnalyticsEventBus) mediaProvider.get(),
                (OnboardingAnalytics) sourceProvider.get()
        );
    }
}
