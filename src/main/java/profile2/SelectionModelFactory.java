/*
 * Produces a UserProfileViewModel from four providers: the LiteUserModel, the ProfileRemoteSource,
 * the SelectionDelegate and the ProfileAnalytics. create forwards to the constructor. get resolves
 * each provider in that order, casts the values and passes them through newSelectionModel to the
 * UserProfileViewModel constructor. No caching happens here, so each get creates a new view model.
 */
package profile2;

import analytics.ProfileAnalytics;

import app.friends3.LiteUserModel;

import app.profile.ProfileRemoteSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectionModelFactory implements Factory {
    private final Provider liteUserModelProvider;

    private final Provider profileAnalyticsProvider;

    private final Provider profileRemoteSourceProvider;

    private final Provider selectionDelegateProvider;

    /**
     * All parameters share type Provider, so the compiler cannot catch swapped arguments. A wrong order
     * shows up only as a ClassCastException in get.
     */
    public SelectionModelFactory(
        Provider liteUserModelProvider,
        Provider profileRemoteSourceProvider,
        Provider selectionDelegateProvider,
        Provider profileAnalyticsProvider) {
        this.liteUserModelProvider = liteUserModelProvider;
        this.profileRemoteSourceProvider = profileRemoteSourceProvider;
        this.selectionDelegateProvider = selectionDelegateProvider;
        this.profileAnalyticsProvider = profileAnalyticsProvider;
    }

    @Override
    public UserProfileViewModel get() {
        // With the InstanceFactory providers from SelectionComponentBuilders, every view model
        // made here receives the same model, delegate, remote source and analytics objects.
        return newSelectionModel((LiteUserModel) liteUserModelProvider.get(), 
                (ProfileRemoteSource) profileRemoteSourceProvider.get(), 
                (SelectionDelegate) selectionDelegateProvider.get(), 
                (ProfileAnalytics) profileAnalyticsProvider.get());
    }

    /**
     * Static entry point used by SelectionComponentBuilders.initialize; it keeps the constructor's
     * argument order.
     */
    public static SelectionModelFactory create(
        Provider liteUserModelProvider,
        Provider profileRemoteSourceProvider,
        Provider selectionDelegateProvider,
        Provider profileAnalyticsProvider) {
        return new SelectionModelFactory(liteUserModelProvider, profileRemoteSourceProvider, 
            selectionDelegateProvider, profileAnalyticsProvider);
    }

    /**
     * Takes resolved values, so a UserProfileViewModel can be built without providers.
     */
    public static UserProfileViewModel newSelectionModel(
        LiteUserModel model,
        ProfileRemoteSource profileRepository,
        SelectionDelegate selectionDelegate,
        ProfileAnalytics profileAnalytics) {
        return new UserProfileViewModel(model, profileRepository, selectionDelegate, profileAnalytics);
    }
}
