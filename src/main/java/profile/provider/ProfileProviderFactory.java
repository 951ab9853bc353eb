/*
 * Dagger factory that builds a new ProfileSettingsProvider from the SettingsResetManager supplied
 * by its single provider.
 */
package profile.provider;

import app.settings.SettingsResetManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileProviderFactory implements Factory {
    private final Provider source;

    public ProfileProviderFactory(Provider source) {
        this.source = source;
    }

    public static ProfileProviderFactory of(Provider source) {
        return new ProfileProviderFactory(source);
    }

    public static ProfileSettingsProvider createInstance(SettingsResetManager settingsResetManager) {
        return new ProfileSettingsProvider(settingsResetManager);
    }

    @Override
    public ProfileSettingsProvider get() {
        // Each call asks the provider again and returns a fresh instance; no instance is cached
        // here.
        return createInstance((SettingsResetManager)this.source.get());
    }
}
