/*
 * Dagger factory for ProfileEditViewModel. It holds four providers and, on each get(), pulls one
 * value from each, casts it to the type the constructor expects and hands the four values to
 * newInstance. The providers are raw types, so a provider bound to another type fails with a
 * ClassCastException in get(), not at compile time.
 */
package profile.edit;

import app.analytics.AnalyticsEventBus;
import app.profile.UserProfileSession;
import app.profile3.ProfileEditRepository;
import telvirix.hello.core.ui.navigation.AppRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new ProfileEditViewModel.
 */
public final class ProfileEditViewModelProvider implements Factory {
    private final Provider profileLiveModelProvider;
    private final Provider profileEditFullNameInteractorProvider;
    private final Provider appRouterProvider;
    private final Provider eventBusProvider;

    /**
     * Only stores the providers; nothing is fetched until get() is called.
     */
    public ProfileEditViewModelProvider(Provider profileLiveModelProvider, Provider profileEditFullNameInteractorProvider, Provider appRouterProvider, Provider eventBusProvider) {
        this.profileLiveModelProvider = profileLiveModelProvider;
        this.profileEditFullNameInteractorProvider = profileEditFullNameInteractorProvider;
        this.appRouterProvider = appRouterProvider;
        this.eventBusProvider = eventBusProvider;
    }

    public static ProfileEditViewModelProvider create(Provider profileLiveModelProvider, Provider profileEditFullNameInteractorProvider, Provider appRouterProvider, Provider eventBusProvider) {
        return new ProfileEditViewModelProvider(profileLiveModelProvider, profileEditFullNameInteractorProvider, appRouterProvider, eventBusProvider);
    }

    /**
     * Builds the view model from ready values in constructor order: session, repository, router,
     * event bus.
     */
    public static ProfileEditViewModel newInstance(UserProfileSession profileLiveModel, ProfileEditRepository profileEditFullNameInteractor, AppRouter appRouter, AnalyticsEventBus eventBus) {
        return new ProfileEditViewModel(profileLiveModel, profileEditFullNameInteractor, appRouter, eventBus);
    }

    @Override
    public ProfileEditViewModel get() {
        // Each provider is asked once per call, so whether the session, repository, router or bus
        // is shared or new depends on that provider's own scope.
        return newInstance((UserProfileSession) this.profileLiveModelProvider.get(), (ProfileEditRepository) this.profileEditFullNameInteractorProvider.get(), (AppRouter) this.appRouterProvider.get(), (AnalyticsEventBus) this.eventBusProvider.get());
    }
}
