package app.postcreate.media;

import telvirix.hello.core.ui.navigation.AppRouter;

import app.analytics.AnalyticsEventBus;
import app.postcreate.PostCreateViewModel;
import app.postcreate.SelectionStore;

import analytics.MediaAnalytics;

import qd.e_2;

/**
 * Builds a new MediaPickerViewModel on every get() and keeps nothing, so each call pulls fresh
 * values from all five providers.
 */
public final class PresenterProvider implements e_2 {
    private final um.a_2 sessionProvider;
    private final um.a_2 routerProvider;
    private final um.a_2 dataSourceProvider;
    private final um.a_2 serviceProvider;
    private final um.a_2 settingsProvider;

    public PresenterProvider(um.a_2 sessionProvider, um.a_2 routerProvider, um.a_2 dataSourceProvider, um.a_2 serviceProvider, um.a_2 settingsProvider) {
        this.sessionProvider = sessionProvider;
        this.routerProvider = routerProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.serviceProvider = serviceProvider;
        this.settingsProvider = settingsProvider;
    }

    public static PresenterProvider create(um.a_2 sessionProvider, um.a_2 routerProvider, um.a_2 dataSourceProvider, um.a_2 serviceProvider, um.a_2 settingsProvider) {
        return new PresenterProvider(sessionProvider, routerProvider, dataSourceProvider, serviceProvider, settingsProvider);
    }

    public static MediaPickerViewModel createPresenter(SelectionStore selectionStore, AppRouter router, PostCreateViewModel postCreateViewModel, MediaAnalytics mediaAnalytics, AnalyticsEventBus eventBus) {
        return new MediaPickerViewModel(selectionStore, router, postCreateViewModel, mediaAnalytics, eventBus);
    }

    @Override
    public MediaPickerViewModel get() {
        // Go by the casts, not the field names: sessionProvider supplies the SelectionStore,
        // dataSourceProvider the PostCreateViewModel, serviceProvider the MediaAnalytics and
        // settingsProvider the AnalyticsEventBus. The order must match createPresenter's
        // parameters.
        return createPresenter((SelectionStore) this.sessionProvider.get(), (AppRouter) this.routerProvider.get(), (PostCreateViewModel) this.dataSourceProvider.get(), (MediaAnalytics) this.serviceProvider.get(), (AnalyticsEventBus) this.settingsProvider.get());
    }
}
