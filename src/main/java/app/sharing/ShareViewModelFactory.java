/*
 * Dagger factory for the share sheet's ShareViewModel. It keeps eight untyped providers, one per
 * constructor argument; create() and the constructor only store them. get() reads each provider
 * once per call, casts its value to the type the constructor expects and builds a new view model.
 * The thread id arrives as a boxed Long from its provider.
 */
package app.sharing;

import android.app.Application;

import analytics.ThreadAnalytics;
import app.clipboard.ClipboardSink;
import app.data.source.UserDataSource;
import threads.ThreadsStore;
import app.locale.ResourceProvider;
import telvirix.hello.core.ui.navigation.AppRouter;

import dagger.internal.Factory;
import javax.inject.Provider;

/** Provider that builds a new ShareViewModel on every get(), from the eight providers. */
public final class ShareViewModelFactory implements Factory<ShareViewModel> {
    /**
     * Supplies the id of the thread being shared; the cast in get() expects a Long, so a provider
     * yielding an Integer or another number type fails there.
     */
    private final Provider threadIdProvider;
    private final Provider applicationProvider;
    private final Provider resourcesProvider;
    private final Provider appRouterProvider;
    private final Provider userDataSourceProvider;
    private final Provider analyticsProvider;
    private final Provider clipboardProvider;
    private final Provider threadsStoreProvider;

    /**
     * The argument order here must match the field each provider is read from in get(). Two
     * providers passed in swapped positions still compile, because all are raw, and fail only at
     * the casts.
     */
    public ShareViewModelFactory(Provider threadIdProvider, Provider applicationProvider, Provider resourcesProvider,
            Provider appRouterProvider, Provider userDataSourceProvider, Provider analyticsProvider,
            Provider clipboardProvider, Provider threadsStoreProvider) {
        this.threadIdProvider = threadIdProvider;
        this.applicationProvider = applicationProvider;
        this.resourcesProvider = resourcesProvider;
        this.appRouterProvider = appRouterProvider;
        this.userDataSourceProvider = userDataSourceProvider;
        this.analyticsProvider = analyticsProvider;
        this.clipboardProvider = clipboardProvider;
        this.threadsStoreProvider = threadsStoreProvider;
    }

    public static ShareViewModelFactory create(Provider threadIdProvider, Provider applicationProvider,
            Provider resourcesProvider, Provider appRouterProvider, Provider userDataSourceProvider,
            Provider analyticsProvider, Provider clipboardProvider, Provider threadsStoreProvider) {
        return new ShareViewModelFactory(threadIdProvider, applicationProvider, resourcesProvider, appRouterProvider,
                userDataSourceProvider, analyticsProvider, clipboardProvider, threadsStoreProvider);
    }

    @Override
    public ShareViewModel get() {
        // Java evaluates these arguments left to right, so the first provider whose value fails
        // its cast stops construction before the later providers are asked.
        return new ShareViewModel((Long) threadIdProvider.get(), (Application) applicationProvider.get(),
                (ResourceProvider) resourcesProvider.get(), (AppRouter) appRouterProvider.get(),
                (UserDataSource) userDataSourceProvider.get(), (ThreadAnalytics) analyticsProvider.get(),
                (ClipboardSink) clipboardProvider.get(), (ThreadsStore) threadsStoreProvider.get());
    }
}
