/*
 * Builds PeoplePickerViewModel3 instances from four providers. Each get() takes one
 * PreferencesDataSource, AppRouter, PostFactory and ThreadAnalytics, in that order, and
 * newInstance() passes them unchanged to the view model constructor. No id is involved and nothing
 * is cached, so every get() returns a new view model.
 */
package app.chat.thread;

import analytics.ThreadAnalytics;
import app.post.PostFactory;
import app.thread.sync.PreferencesDataSource;

import dagger.internal.Factory;

import telvirix.hello.core.ui.navigation.AppRouter;

import javax.inject.Provider;

public final class SettingsScreenFactory implements Factory<PeoplePickerViewModel3> {
    /**
     * Names differ from the types they hold: cacheProvider gives PreferencesDataSource,
     * clockProvider PostFactory and configProvider ThreadAnalytics. The field order matches the
     * constructor arguments.
     */
    private final Provider<PreferencesDataSource> cacheProvider;
    private final Provider<AppRouter> routerProvider;
    private final Provider<PostFactory> clockProvider;
    private final Provider<ThreadAnalytics> configProvider;

    public SettingsScreenFactory(Provider<PreferencesDataSource> provider, Provider<AppRouter> provider2, Provider<PostFactory> provider3, Provider<ThreadAnalytics> provider4) {
        this.cacheProvider = provider;
        this.routerProvider = provider2;
        this.clockProvider = provider3;
        this.configProvider = provider4;
    }

    public static SettingsScreenFactory create(Provider<PreferencesDataSource> provider, Provider<AppRouter> provider2, Provider<PostFactory> provider3, Provider<ThreadAnalytics> provider4) {
        return new SettingsScreenFactory(provider, provider2, provider3, provider4);
    }

    public static PeoplePickerViewModel3 newInstance(PreferencesDataSource preferencesDataSource, AppRouter appRouter, PostFactory postFactory, ThreadAnalytics threadAnalytics) {
        return new PeoplePickerViewModel3(preferencesDataSource, appRouter, postFactory, threadAnalytics);
    }

    @Override
    public PeoplePickerViewModel3 get() {
        return newInstance(this.cacheProvider.get(), this.routerProvider.get(), this.clockProvider.get(), this.configProvider.get());
    }
}
