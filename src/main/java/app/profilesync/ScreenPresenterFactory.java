/*
 * Factory that builds a new PresenceProvider on every get from a ThreadFacade, a RealtimeSocketApi
 * and a UserProfileSession, taken from three providers in that order. Nothing is cached, and
 * newInstance lets callers build one directly from ready objects.
 */
package app.profilesync;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.remote.ThreadFacade;

import app.realtime.RealtimeSocketApi;

import app.profile.UserProfileSession;

public final class ScreenPresenterFactory implements Factory {
    private final Provider firstProvider;

    private final Provider secondProvider;

    private final Provider thirdProvider;

    public ScreenPresenterFactory(Provider firstProvider, Provider secondProvider, Provider thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    public static ScreenPresenterFactory create(Provider firstProvider, Provider secondProvider, Provider thirdProvider) {
        return new ScreenPresenterFactory(firstProvider, secondProvider, thirdProvider);
    }

    public static PresenceProvider newInstance(ThreadFacade firstProvider, RealtimeSocketApi realtimeSocketApi, UserProfileSession eventLogger) {
        return new PresenceProvider(firstProvider, realtimeSocketApi, eventLogger);
    }

    @Override
    public PresenceProvider get() {
        // Each get calls all three providers again. A provider yielding a different type fails
        // here with ClassCastException.
        return newInstance((ThreadFacade) this.firstProvider.get(), (RealtimeSocketApi) this.secondProvider.get(), (UserProfileSession) this.thirdProvider.get());
    }
}
