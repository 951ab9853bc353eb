package profile2;

import analytics.ProfileAnalytics;

import app.friends3.LiteUserModel;

import app.profile.ProfileRemoteSource;

import qd.e_2;

import um.a_2;

/**
 * Creates a new UserProfileViewModel on every get and reads all four providers each time.
 */
public final class SelectionModelFactory implements e_2 {
    private final a_2 liteUserModelProvider;

    private final a_2 profileAnalyticsProvider;

    private final a_2 profileRemoteSourceProvider;

    private final a_2 selectionDelegateProvider;

    /**
     * All parameters share type a_2, so the compiler cannot catch swapped arguments. A wrong order
     * shows up only as a ClassCastException in get.
     */
    public SelectionModelFactory(
        a_2 liteUserModelProvider,
        a_2 profileRemoteSourceProvider,
        a_2 selectionDelegateProvider,
        a_2 profileAnalyticsProvider) {
        this.liteUserModelProvider = liteUserModelProvider;
        this.profileRemoteSourceProvider = profileRemoteSourceProvider;
        this.selectionDelegateProvider = selectionDelegateProvider;
        this.profileAnalyticsProvider = profileAnalyticsProvider;
    }

    @Override
    public UserProfileViewModel get() {
        return newSelectionModel((LiteUserModel) liteUserModelProvider.get(), 
                (ProfileRemoteSource) profileRemoteSourceProvider.get(), 
                (SelectionDelegate) selectionDelegateProvider.get(), 
                (ProfileAnalytics) profileAnalyticsProvider.get());
    }

    public static SelectionModelFactory create(
        a_2 liteUserModelProvider,
        a_2 profileRemoteSourceProvider,
        a_2 selectionDelegateProvider,
        a_2 profileAnalyticsProvider) {
        return new SelectionModelFactory(liteUserModelProvider, profileRemoteSourceProvider, 
            selectionDelegateProvider, profileAnalyticsProvider);
    }

    /**
     * Constructs the view model directly from values, for callers that already hold the inputs
     * rather than providers.
     */
    public static UserProfileViewModel newSelectionModel(
        LiteUserModel model,
        ProfileRemoteSource profileRepository,
        SelectionDelegate selectionDelegate,
        ProfileAnalytics profileAnalytics) {
        return new UserProfileViewModel(model, profileRepository, selectionDelegate, profileAnalytics);
    }
}
