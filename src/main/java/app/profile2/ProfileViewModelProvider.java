/*
 * Dagger factory for ProfileViewModel, which needs six dependencies: the profile edit repository,
 * user profile session, the screen component, profile and media analytics, and the analytics event
 * bus. The factory only stores providers; get() resolves all six, casts each from the raw Provider
 * and hands them to newInstance in constructor order, building a new view model per call.
 */
package app.profile2;

import analytics.MediaAnalytics;
import analytics.ProfileAnalytics;
import app.analytics.AnalyticsEventBus;
import app.profile.UserProfileSession;
import app.profile3.ProfileEditRepository;
import di.screen.ScreenComponent;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new ProfileViewModel over the screen graph's repository.
 */
public final class ProfileViewModelProvider implements Factory {
    private final Provider profileRepositoryProvider;
    private final Provider profileLiveModelProvider;
    /**
     * Supplies the screen component itself, so the view model receives the screen's graph object
     * rather than one of its members.
     */
    private final Provider profileComponentProvider;
    private final Provider profileAnalyticsProvider;
    private final Provider mediaAnalyticsProvider;
    private final Provider eventBusProvider;

    public ProfileViewModelProvider(Provider profileRepositoryProvider, Provider profileLiveModelProvider, Provider profileComponentProvider, Provider profileAnalyticsProvider, Provider mediaAnalyticsProvider, Provider eventBusProvider) {
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.profileLiveModelProvider = profileLiveModelProvider;
        this.profileComponentProvider = profileComponentProvider;
        this.profileAnalyticsProvider = profileAnalyticsProvider;
        this.mediaAnalyticsProvider = mediaAnalyticsProvider;
        this.eventBusProvider = eventBusProvider;
    }

    public static ProfileViewModelProvider create(Provider profileRepositoryProvider, Provider profileLiveModelProvider, Provider profileComponentProvider, Provider profileAnalyticsProvider, Provider mediaAnalyticsProvider, Provider eventBusProvider) {
        return new ProfileViewModelProvider(profileRepositoryProvider, profileLiveModelProvider, profileComponentProvider, profileAnalyticsProvider, mediaAnalyticsProvider, eventBusProvider);
    }

    /**
     * Lets a caller build the view model from ready instances without any provider; the argument
     * order is the same one get() uses.
     */
    public static ProfileViewModel newInstance(ProfileEditRepository profileRepository, UserProfileSession profileLiveModel, ScreenComponent profileComponent, ProfileAnalytics profileAnalytics, MediaAnalytics mediaAnalytics, AnalyticsEventBus eventBus) {
        return new ProfileViewModel(profileRepository, profileLiveModel, profileComponent, profileAnalytics, mediaAnalytics, eventBus);
    }

    @Override
    public ProfileViewModel get() {
        // Providers are read left to right in parameter order; one whose value is not the cast
        // type throws ClassCastException here, before the view model is created.
        return newInstance((ProfileEditRepository) this.profileRepositoryProvider.get(), (UserProfileSession) this.profileLiveModelProvider.get(), (ScreenComponent) this.profileComponentProvider.get(), (ProfileAnalytics) this.profileAnalyticsProvider.get(), (MediaAnalytics) this.mediaAnalyticsProvider.get(), (AnalyticsEventBus) this.eventBusProvider.get());
    }
}
