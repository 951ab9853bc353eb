/*
 * Produces NorraDorViewModel objects from four providers. get() reads the id,
 * PreferencesDataSource, ThreadAnalytics and AppRouter providers in that order, unboxes the id to
 * a long and passes all four to newInstance(), which forwards them unchanged to the view model
 * constructor.
 */
package app.chat.thread;

import analytics.ThreadAnalytics;
import app.thread.sync.PreferencesDataSource;

import dagger.internal.Factory;

import telvirix.hello.core.ui.navigation.AppRouter;

import javax.inject.Provider;

/**
 * Dagger factory for NorraDorViewModel. A new instance is built on every get().
 */
public final class ItemScreenFactory implements Factory<NorraDorViewModel> {
    /**
     * get() unboxes this value with longValue(), so if the provider yields null, get() throws
     * NullPointerException.
     */
    private final Provider<Long> idProvider;
    private final Provider<PreferencesDataSource> cacheProvider;
    private final Provider<ThreadAnalytics> configProvider;
    private final Provider<AppRouter> routerProvider;

    public ItemScreenFactory(Provider<Long> provider, Provider<PreferencesDataSource> provider2, Provider<ThreadAnalytics> provider3, Provider<AppRouter> provider4) {
        this.idProvider = provider;
        this.cacheProvider = provider2;
        this.configProvider = provider3;
        this.routerProvider = provider4;
    }

    public static ItemScreenFactory create(Provider<Long> provider, Provider<PreferencesDataSource> provider2, Provider<ThreadAnalytics> provider3, Provider<AppRouter> provider4) {
        return new ItemScreenFactory(provider, provider2, provider3, provider4);
    }

    /**
     * Lets callers build the view model without providers; the argument order must match the
     * NorraDorViewModel constructor.
     */
    public static NorraDorViewModel newInstance(long j, PreferencesDataSource preferencesDataSource, ThreadAnalytics threadAnalytics, AppRouter appRouter) {
        return new NorraDorViewModel(j, preferencesDataSource, threadAnalytics, appRouter);
    }

    @Override
    public NorraDorViewModel get() {
        return newInstance(this.idProvider.get().longValue(), this.cacheProvider.get(), this.configProvider.get(), this.routerProvider.get());
    }
}
