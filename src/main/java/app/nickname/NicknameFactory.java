/*
 * Dagger factory that builds a new NicknameViewModel on each get(), pulling the onboarding
 * service, profile repository and onboarding analytics from its three providers. The providers are
 * raw, so get() casts each value to the constructor's parameter type.
 */
package app.nickname;

import analytics.OnboardingAnalytics;

import app.profile3.ProfileEditRepository;

import auth.data.OnboardingService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds NicknameViewModel for the onboarding component: the onboarding service, the shared
 * profile repository and the onboarding analytics, in constructor order.
 */
public final class NicknameFactory implements Factory {
    private final Provider serviceProvider;
    private final Provider repositoryProvider;
    private final Provider analyticsProvider;

    public NicknameFactory(Provider serviceProvider, Provider repositoryProvider, Provider analyticsProvider) {
        this.serviceProvider = serviceProvider;
        this.repositoryProvider = repositoryProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static NicknameFactory create(Provider serviceProvider, Provider repositoryProvider, Provider analyticsProvider) {
        return new NicknameFactory(serviceProvider, repositoryProvider, analyticsProvider);
    }

    @Override
    public NicknameViewModel get() {
        // Every provider is asked again on each call, so whether the dependencies are shared
        // depends on how those providers are scoped.
        return new NicknameViewModel((OnboardingService) serviceProvider.get(), (ProfileEditRepository) repositoryProvider.get(), (OnboardingAnalytics) analyticsProvider.get());
    }
}
