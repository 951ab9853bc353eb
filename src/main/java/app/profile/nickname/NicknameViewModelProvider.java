/*
 * Dagger factory for the profile section's NicknameViewModel, built from the profile edit
 * repository, the user profile session, the app router and the analytics event bus. get() pulls
 * each value from its raw provider, casts it and calls newInstance, so every call returns a new
 * view model.
 */
package app.profile.nickname;

import app.analytics.AnalyticsEventBus;
import app.profile.UserProfileSession;
import app.profile3.ProfileEditRepository;
import telvirix.hello.core.ui.navigation.AppRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new NicknameViewModel.
 */
public final class NicknameViewModelProvider implements Factory {
    private final Provider repositoryProvider;
    private final Provider profileLiveModelProvider;
    private final Provider appRouterProvider;
    private final Provider eventBusProvider;

    /**
     * Providers are only stored here; nothing is resolved until get(), so constructing the factory
     * does not build any dependency.
     */
    public NicknameViewModelProvider(Provider repositoryProvider, Provider profileLiveModelProvider, Provider appRouterProvider, Provider eventBusProvider) {
        this.repositoryProvider = repositoryProvider;
        this.profileLiveModelProvider = profileLiveModelProvider;
        this.appRouterProvider = appRouterProvider;
        this.eventBusProvider = eventBusProvider;
    }

    public static NicknameViewModelProvider create(Provider repositoryProvider, Provider profileLiveModelProvider, Provider appRouterProvider, Provider eventBusProvider) {
        return new NicknameViewModelProvider(repositoryProvider, profileLiveModelProvider, appRouterProvider, eventBusProvider);
    }

    /**
     * Arguments go in the view model constructor's order: repository, session, router, event bus.
     */
    public static NicknameViewModel newInstance(ProfileEditRepository repository, UserProfileSession profileLiveModel, AppRouter appRouter, AnalyticsEventBus eventBus) {
        return new NicknameViewModel(repository, profileLiveModel, appRouter, eventBus);
    }

    @Override
    public NicknameViewModel get() {
        // A provider whose value is not the cast type throws ClassCastException here, before the
        // view model is created.
        return newInstance((ProfileEditRepository) this.repositoryProvider.get(), (UserProfileSession) this.profileLiveModelProvider.get(), (AppRouter) this.appRouterProvider.get(), (AnalyticsEventBus) this.eventBusProvider.get());
    }
}
