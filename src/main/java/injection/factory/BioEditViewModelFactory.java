/*
 * Dagger factory that keeps three raw providers. On each get() it pulls one value from each, casts
 * them to the repository, the session and the analytics types, and hands them to the
 * BioEditViewModel constructor through newInstance. Both create() and the constructor give the
 * same factory, and newInstance builds the view model from values the caller already holds.
 */
package injection.factory;

import analytics.ProfileAnalytics;
import app.profile.UserProfileSession;
import app.profile3.ProfileEditRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new BioEditViewModel.
 */
public final class BioEditViewModelFactory implements Factory {
    private final Provider profileRepositoryProvider;
    private final Provider profileLiveModelProvider;
    private final Provider profileAnalyticsProvider;

    public BioEditViewModelFactory(Provider profileRepositoryProvider, Provider profileLiveModelProvider, Provider profileAnalyticsProvider) {
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.profileLiveModelProvider = profileLiveModelProvider;
        this.profileAnalyticsProvider = profileAnalyticsProvider;
    }

    public static BioEditViewModelFactory create(Provider profileRepositoryProvider, Provider profileLiveModelProvider, Provider profileAnalyticsProvider) {
        return new BioEditViewModelFactory(profileRepositoryProvider, profileLiveModelProvider, profileAnalyticsProvider);
    }

    public static BioEditViewModel newInstance(ProfileEditRepository profileRepository, UserProfileSession profileLiveModel, ProfileAnalytics profileAnalytics) {
        return new BioEditViewModel(profileRepository, profileLiveModel, profileAnalytics);
    }

    @Override
    public BioEditViewModel get() {
        // The providers are queried in constructor order on every call, so whether instances are
        // shared between view models depends on each provider's scoping. The raw providers make
        // these casts the point where a wrong type fails, with a ClassCastException.
        return newInstance((ProfileEditRepository) this.profileRepositoryProvider.get(), (UserProfileSession) this.profileLiveModelProvider.get(), (ProfileAnalytics) this.profileAnalyticsProvider.get());
    }
}
