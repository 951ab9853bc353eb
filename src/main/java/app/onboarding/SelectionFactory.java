/*
 * Creates OnboardingViewModel instances for dependency injection. The five providers are stored at
 * construction and read again on every get. Their values go to createSelection in the same order
 * as the view model's constructor parameters.
 */
package app.onboarding;

import app.analytics.AnalyticsEventBus;
import auth.data.OnboardingService;
import app.invitation.OnboardingComponent;

import analytics.OnboardingAnalytics;
import analytics.ProfileAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectionFactory implements Factory<OnboardingViewModel> {
    private final Provider<OnboardingComponent> dependencyOne;
    private final Provider<OnboardingService> dependencyTwo;
    private final Provider<OnboardingAnalytics> dependencyThree;
    private final Provider<AnalyticsEventBus> dependencyFour;
    private final Provider<ProfileAnalytics> dependencyFive;

    public SelectionFactory(Provider<OnboardingComponent> provider, Provider<OnboardingService> provider2, Provider<OnboardingAnalytics> provider3, Provider<AnalyticsEventBus> provider4, Provider<ProfileAnalytics> provider5) {
        this.dependencyOne = provider;
        this.dependencyTwo = provider2;
        this.dependencyThree = provider3;
        this.dependencyFour = provider4;
        this.dependencyFive = provider5;
    }

    @Override
    public OnboardingViewModel get() {
        // Each call reads every provider and builds a new view model, so this factory never reuses
        // an instance. Whether the dependencies repeat between calls depends on their own
        // providers.
        return createSelection(this.dependencyOne.get(), this.dependencyTwo.get(), this.dependencyThree.get(), this.dependencyFour.get(), this.dependencyFive.get());
    }

    /**
     * Returns a factory, not a view model, and is equivalent to calling the constructor.
     */
    public static SelectionFactory newInstance(Provider<OnboardingComponent> provider, Provider<OnboardingService> provider2, Provider<OnboardingAnalytics> provider3, Provider<AnalyticsEventBus> provider4, Provider<ProfileAnalytics> provider5) {
        return new SelectionFactory(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * Lets code that already holds the five values build the view model without going through
     * providers.
     */
    public static OnboardingViewModel createSelection(OnboardingComponent onboardingComponent, OnboardingService onboardingService, OnboardingAnalytics onboardingAnalytics, AnalyticsEventBus analyticsEventBus, ProfileAnalytics profileAnalytics) {
        return new OnboardingViewModel(onboardingComponent, onboardingService, onboardingAnalytics, analyticsEventBus, profileAnalytics);
    }
}
