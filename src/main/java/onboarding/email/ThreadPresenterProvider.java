/*
 * Supplies EmailOnboardingViewModel instances for dependency injection. get pulls an
 * OnboardingService, an OnboardingAnalytics and a ProfileAnalytics from the stored providers on
 * each call. It passes them to newInstance, which builds a new view model. create takes the
 * providers in the same order as the view model's constructor.
 */
package onboarding.email;

import analytics.OnboardingAnalytics;
import analytics.ProfileAnalytics;

import auth.data.OnboardingService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThreadPresenterProvider implements Factory<EmailOnboardingViewModel> {

    private final Provider<ProfileAnalytics> dataSourceProvider;
    private final Provider<OnboardingAnalytics> repositoryProvider;
    private final Provider<OnboardingService> presenterProvider;

    /**
     * The first argument is stored in presenterProvider, the second in repositoryProvider and the
     * third in dataSourceProvider. get reads them back in that order, so the service, onboarding
     * analytics and profile analytics reach the view model in their right positions. Changing
     * these assignments without changing get would put the arguments out of order.
     */
    public ThreadPresenterProvider(Provider serviceProvider, Provider onboardingAnalyticsProvider, Provider profileAnalyticsProvider) {
        this.presenterProvider = serviceProvider;
        this.repositoryProvider = onboardingAnalyticsProvider;
        this.dataSourceProvider = profileAnalyticsProvider;
    }

    public static ThreadPresenterProvider create(Provider<OnboardingService> serviceProvider, Provider<OnboardingAnalytics> onboardingAnalyticsProvider, Provider<ProfileAnalytics> profileAnalyticsProvider) {
        return new ThreadPresenterProvider(serviceProvider, onboardingAnalyticsProvider, profileAnalyticsProvider);
    }

    public static EmailOnboardingViewModel newInstance(OnboardingService onboardingService, OnboardingAnalytics onboardingAnalytics, ProfileAnalytics profileAnalytics) {
        return new EmailOnboardingViewModel(onboardingService, onboardingAnalytics, profileAnalytics);
    }

    @Override // javax.inject.Provider
    public EmailOnboardingViewModel get() {
        return newInstance(this.presenterProvider.get(), this.repositoryProvider.get(), this.dataSourceProvider.get());
    }
}
