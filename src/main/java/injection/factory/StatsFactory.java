/*
 * Dagger factory that builds a HomeEditViewModel from a profile edit repository, a user profile
 * session and profile analytics. get() asks each of the three providers for a value in that order
 * and hands the values to newInstance, which can also be called directly when the dependencies are
 * already at hand; create only wraps the providers.
 */
package injection.factory;

import analytics.ProfileAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.profile3.ProfileEditRepository;

import app.profile.UserProfileSession;

public final class StatsFactory implements Factory<HomeEditViewModel> {
    private final Provider<ProfileEditRepository> firstProvider;
    private final Provider<UserProfileSession> secondProvider;
    private final Provider<ProfileAnalytics> thirdProvider;

    public StatsFactory(Provider<ProfileEditRepository> provider, Provider<UserProfileSession> provider2, Provider<ProfileAnalytics> profileAnalytics) {
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = profileAnalytics;
    }

    public static StatsFactory create(Provider<ProfileEditRepository> firstProvider, Provider<UserProfileSession> secondProvider, Provider<ProfileAnalytics> thirdProvider) {
        return new StatsFactory(firstProvider, secondProvider, thirdProvider);
    }

    public static HomeEditViewModel newInstance(ProfileEditRepository repository, UserProfileSession profileSession, ProfileAnalytics analytics) {
        return new HomeEditViewModel(repository, profileSession, analytics);
    }

    @Override
    public HomeEditViewModel get() {
        // Each call goes through newInstance and so constructs a new view model.
        return newInstance(this.firstProvider.get(), this.secondProvider.get(), this.thirdProvider.get());
    }
}
