/*
 * Dagger factory that builds a ProfilePhotoViewModel from three providers. Despite their names,
 * dataProvider supplies the ProfileEditRepository, keyProvider the OnboardingService and
 * contextProvider the OnboardingAnalytics.
 */
package app.onboarding4;

import analytics.OnboardingAnalytics;

import app.profile3.ProfileEditRepository;

import auth.data.OnboardingService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileProvider implements Factory {
    private final Provider dataProvider;
    private final Provider keyProvider;
    private final Provider contextProvider;

    public ProfileProvider(Provider dataProvider, Provider keyProvider, Provider contextProvider) {
        this.dataProvider = dataProvider;
        this.keyProvider = keyProvider;
        this.contextProvider = contextProvider;
    }

    public static ProfileProvider of(Provider dataProvider, Provider keyProvider, Provider contextProvider) {
        return new ProfileProvider(dataProvider, keyProvider, contextProvider);
    }

    /**
     * Builds the view model directly from ready dependencies, without going through any provider.
     */
    public static ProfilePhotoViewModel createInstance(ProfileEditRepository profileEditRepository, OnboardingService onboardingService, OnboardingAnalytics onboardingAnalytics) {
        return new ProfilePhotoViewModel(profileEditRepository, onboardingService, onboardingAnalytics);
    }

    @Override
    public ProfilePhotoViewModel get() {
        // Every call pulls from all three providers and returns a new view model; nothing is
        // cached here, and a provider yielding another type fails at the cast.
        return createInstance((ProfileEditRepository)this.dataProvider.get(), (OnboardingService)this.keyProvider.get(), (OnboardingAnalytics)this.contextProvider.get());
    }
}
