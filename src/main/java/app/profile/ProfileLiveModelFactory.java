/*
 * Dagger factory that builds a new UserProfileSession on each get(), taking the Analytics from the
 * injected provider; the static create builds one straight from an Analytics already in hand.
 */
package app.profile;

import analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileLiveModelFactory implements Factory {
    private final Provider provider;

    public ProfileLiveModelFactory(Provider provider) {
        this.provider = provider;
    }

    public static ProfileLiveModelFactory of(Provider provider) {
        return new ProfileLiveModelFactory(provider);
    }

    public static UserProfileSession create(Analytics analytics) {
        return new UserProfileSession(analytics);
    }

    @Override
    public UserProfileSession get() {
        return create((Analytics) this.provider.get());
    }
}
