/*
 * Dagger factory for AutoplayViewModel. It keeps providers for the store and the analytics,
 * resolves both on each get, and builds a new view model every time.
 */
package app.autoplay;

import analytics.SettingsAnalytics;

import app.prefs.SyncSettingsStore;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new AutoplayViewModel.
 */
public final class AutoplayViewModelFactory implements Factory {
    private final Provider storeProvider;
    private final Provider analyticsProvider;

    public AutoplayViewModelFactory(Provider storeProvider, Provider analyticsProvider) {
        this.storeProvider = storeProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static AutoplayViewModelFactory create(Provider storeProvider, Provider analyticsProvider) {
        return new AutoplayViewModelFactory(storeProvider, analyticsProvider);
    }

    public static AutoplayViewModel newInstance(SyncSettingsStore syncSettingsStore, SettingsAnalytics settingsAnalytics) {
        return new AutoplayViewModel(syncSettingsStore, settingsAnalytics);
    }

    @Override
    public AutoplayViewModel get() {
        // The providers are raw, so their values are cast here; a provider of another type fails
        // with ClassCastException at this call.
        return newInstance((SyncSettingsStore) this.storeProvider.get(), (SettingsAnalytics) this.analyticsProvider.get());
    }
}
