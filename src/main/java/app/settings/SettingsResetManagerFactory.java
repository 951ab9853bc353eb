/*
 * Dagger factory that builds a SettingsResetManager from an AuthRepository, SettingsAnalytics and
 * a LogoutManager. get() reads the three untyped providers in that order, casts each result and
 * hands them to newInstance, which passes them straight to the constructor.
 */
package app.settings;

import analytics.SettingsAnalytics;

import app.core.LogoutManager;
import app.remote.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new SettingsResetManager.
 */
public final class SettingsResetManagerFactory implements Factory {
    /**
     * These are raw Provider fields, so their types are checked only by the casts in get(); a
     * wrong binding surfaces as a ClassCastException on first use, not when the factory is built.
     */
    private final Provider apiProvider;
    private final Provider settingsAnalyticsProvider;
    private final Provider sessionStorageCleanerProvider;

    public SettingsResetManagerFactory(Provider apiProvider, Provider settingsAnalyticsProvider, Provider sessionStorageCleanerProvider) {
        this.apiProvider = apiProvider;
        this.settingsAnalyticsProvider = settingsAnalyticsProvider;
        this.sessionStorageCleanerProvider = sessionStorageCleanerProvider;
    }

    public static SettingsResetManagerFactory create(Provider apiProvider, Provider settingsAnalyticsProvider, Provider sessionStorageCleanerProvider) {
        return new SettingsResetManagerFactory(apiProvider, settingsAnalyticsProvider, sessionStorageCleanerProvider);
    }

    public static SettingsResetManager newInstance(AuthRepository api, SettingsAnalytics settingsAnalytics, LogoutManager sessionStorageCleaner) {
        return new SettingsResetManager(api, settingsAnalytics, sessionStorageCleaner);
    }

    @Override
    public SettingsResetManager get() {
        return newInstance((AuthRepository) this.apiProvider.get(), (SettingsAnalytics) this.settingsAnalyticsProvider.get(), (LogoutManager) this.sessionStorageCleanerProvider.get());
    }
}
