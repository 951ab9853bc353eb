/*
 * Factory that builds a new ProfileSyncSession on every get from a StompClient, a
 * UserProfileSession and a FeatureFlags, taken from three providers in that order. Nothing is
 * cached, and newInstance builds one directly from ready objects.
 */
package app.profilesync;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.realtime.StompClient;

import app.profile.UserProfileSession;

import app.locale.FeatureFlags;

public final class ScreenViewModelFactory implements Factory {
    private final Provider firstProvider;

    private final Provider secondProvider;

    private final Provider thirdProvider;

    public ScreenViewModelFactory(Provider firstProvider, Provider secondProvider, Provider thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    public static ScreenViewModelFactory create(Provider firstProvider, Provider secondProvider, Provider thirdProvider) {
        return new ScreenViewModelFactory(firstProvider, secondProvider, thirdProvider);
    }

    public static ProfileSyncSession newInstance(StompClient firstProvider, UserProfileSession realtimeSocketApi, FeatureFlags eventLogger) {
        return new ProfileSyncSession(firstProvider, realtimeSocketApi, eventLogger);
    }

    @Override
    public ProfileSyncSession get() {
        // Each get calls all three providers again. A provider yielding a different type fails
        // here with ClassCastException.
        return newInstance((StompClient) this.firstProvider.get(), (UserProfileSession) this.secondProvider.get(), (FeatureFlags) this.thirdProvider.get());
    }
}
