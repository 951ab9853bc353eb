/*
 * Dagger factory that builds a new MediaPickerViewModel on each get, reading a fresh value from
 * all nine providers every time with no caching. The cast in get sets the type each provider must
 * yield, not its field name: contentProvider must give GalleryPermissions, imageLoaderProvider an
 * AnalyticsEventBus, sessionProvider a ResourceProvider. A mismatch fails with ClassCastException
 * only when get runs.
 */
package app.media.gallery;

import analytics.MediaAnalytics;

import app.analytics.AnalyticsEventBus;
import app.locale.ResourceProvider;
import app.media.recent.GalleryPermissions;
import app.mediapicker.MediaPicker;

import telvirix.hello.core.ui.navigation.AppRouter;
import telvirix.hello.core.util.event.media.MediaTarget;

import java.util.List;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaGalleryAdapterFactory implements Factory {

    private final Provider contentProvider;
    private final Provider routerProvider;
    private final Provider indexProvider;

    private final Provider itemsProvider;
    private final Provider targetProvider;
    private final Provider trackerProvider;
    private final Provider analyticsProvider;

    private final Provider imageLoaderProvider;
    private final Provider sessionProvider;

    public MediaGalleryAdapterFactory(Provider contentProvider, Provider routerProvider, Provider indexProvider, Provider itemsProvider, Provider targetProvider, Provider trackerProvider, Provider analyticsProvider, Provider imageLoaderProvider, Provider sessionProvider) {
        this.contentProvider = contentProvider;
        this.routerProvider = routerProvider;
        this.indexProvider = indexProvider;

        this.itemsProvider = itemsProvider;
        this.targetProvider = targetProvider;
        this.trackerProvider = trackerProvider;
        this.analyticsProvider = analyticsProvider;

        this.imageLoaderProvider = imageLoaderProvider;
        this.sessionProvider = sessionProvider;
    }

    /**
     * Static entry point for generated component code; it only stores the providers and reads none
     * of them.
     */
    public static MediaGalleryAdapterFactory create(Provider contentProvider, Provider routerProvider, Provider indexProvider, Provider itemsProvider, Provider targetProvider, Provider trackerProvider, Provider analyticsProvider, Provider imageLoaderProvider, Provider sessionProvider) {
        return new MediaGalleryAdapterFactory(contentProvider, routerProvider, indexProvider, itemsProvider, targetProvider, trackerProvider, analyticsProvider, imageLoaderProvider, sessionProvider);
    }

    /**
     * Arguments reach the MediaPickerViewModel constructor by position, so their order, not the
     * parameter names, decides which constructor slot each value fills.
     */
    public static MediaPickerViewModel createPresenter(GalleryPermissions content, AppRouter router, int startPage, List aColumn, MediaTarget target, MediaPicker tracker, MediaAnalytics analytics, AnalyticsEventBus imageLoader, ResourceProvider session) {
        return new MediaPickerViewModel(content, router, startPage, aColumn, target, tracker, analytics, imageLoader, session);
    }

    @Override
    public MediaPickerViewModel get() {
        // indexProvider's Integer is unboxed to the int start page, so a null from it throws
        // NullPointerException before the view model is built.
        return createPresenter((GalleryPermissions) this.contentProvider.get(), (AppRouter) this.routerProvider.get(), ((Integer) this.indexProvider.get()).intValue(), (List) this.itemsProvider.get(), (MediaTarget) this.targetProvider.get(), (MediaPicker) this.trackerProvider.get(), (MediaAnalytics) this.analyticsProvider.get(), (AnalyticsEventBus) this.imageLoaderProvider.get(), (ResourceProvider) this.sessionProvider.get());
    }
}
