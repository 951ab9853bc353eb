/*
 * Dagger factory for MediaPickerViewModel: each get() call pulls one value from each of the five
 * providers and passes them to createPresenter, which builds a new view model every time. The
 * casts in get() fix what each provider must supply: sessionProvider a SelectionStore,
 * routerProvider an AppRouter, dataSourceProvider a PostCreateViewModel, serviceProvider
 * MediaAnalytics and settingsProvider an AnalyticsEventBus.
 */
package app.postcreate.media;

import telvirix.hello.core.ui.navigation.AppRouter;

import app.analytics.AnalyticsEventBus;
import app.postcreate.PostCreateViewModel;
import app.postcreate.SelectionStore;

import analytics.MediaAnalytics;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PresenterProvider implements Factory {
    private final Provider sessionProvider;
    private final Provider routerProvider;
    private final Provider dataSourceProvider;
    private final Provider serviceProvider;
    private final Provider settingsProvider;

    public PresenterProvider(Provider sessionProvider, Provider routerProvider, Provider dataSourceProvider, Provider serviceProvider, Provider settingsProvider) {
        this.sessionProvider = sessionProvider;
        this.routerProvider = routerProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.serviceProvider = serviceProvider;
        this.settingsProvider = settingsProvider;
    }

    /**
     * Static creator, equivalent to calling the constructor.
     */
    public static PresenterProvider create(Provider sessionProvider, Provider routerProvider, Provider dataSourceProvider, Provider serviceProvider, Provider settingsProvider) {
        return new PresenterProvider(sessionProvider, routerProvider, dataSourceProvider, serviceProvider, settingsProvider);
    }

    public static MediaPickerViewModel createPresenter(SelectionStore selectionStore, AppRouter router, PostCreateViewModel postCreateViewModel, MediaAnalytics mediaAnalytics, AnalyticsEventBus eventBus) {
        return new MediaPickerViewModel(selectionStore, router, postCreateViewModel, mediaAnalytics, eventBus);
    }

    @Override
    public MediaPickerViewModel get() {
        // The providers are called in the order of the createPresenter parameters; a provider
        // yielding another type fails here with a ClassCastException.
        return createPresenter((SelectionStore) this.sessionProvider.get(), (AppRouter) this.routerProvider.get(), (PostCreateViewModel) this.dataSourceProvider.get(), (MediaAnalytics) this.serviceProvider.get(), (AnalyticsEventBus) this.settingsProvider.get());
    }
}
