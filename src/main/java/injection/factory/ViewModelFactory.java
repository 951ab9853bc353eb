/*
 * Dagger factory for BioEditViewModel, taking the same three dependencies as the home edit
 * factory: a profile edit repository, a user profile session and profile analytics. create stores
 * the providers, get() reads one value from each in order, and newInstance builds the view model
 * from values the caller already holds.
 */
package injection.factory;

import analytics.ProfileAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.profile3.ProfileEditRepository;

import app.profile.UserProfileSession;

public final class ViewModelFactory implements Factory<BioEditViewModel> {
    private final Provider<ProfileEditRepository> firstProvider;
    private final Provider<UserProfileSession> secondProvider;
    private final Provider<ProfileAnalytics> thirdProvider;

    public ViewModelFactory(Provider<ProfileEditRepository> provider, Provider<UserProfileSession> provider2, Provider<ProfileAnalytics> profileAnalytics) {
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = profileAnalytics;
    }

    public static ViewModelFactory create(Provider<ProfileEditRepository> firstProvider, Provider<UserProfileSession> secondProvider, Provider<ProfileAnalytics> thirdProvider) {
        return new ViewModelFactory(firstProvider, secondProvider, thirdProvider);
    }

    public static BioEditViewModel newInstance(ProfileEditRepository repository, UserProfileSession profileSession, ProfileAnalytics analytics) {
        return new BioEditViewModel(repository, profileSession, analytics);
    }

    @Override
    public BioEditViewModel get() {
        // The providers are read on every call, and newInstance always constructs a new view
        // model.
        return newInstance(this.firstProvider.get(), this.secondProvider.get(), this.thirdProvider.get());
    }
}
