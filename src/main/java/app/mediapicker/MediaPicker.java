/*
 * Describes a media-picker component that exposes a view-model graph along with the target, max
 * count, selection list and event bus it was built from. Creator.create gathers app-wide
 * dependencies from AppContainer, combines them with the caller's target, count and selection in
 * MediaPickerComponent's builder, and returns the built component. The builder needs every one of
 * its setters called before build.
 */
package app.mediapicker;

import android.app.Application;

import app.analytics.AnalyticsEventBus;
import app.container.AppContainer;
import app.locale.ResourceProvider;
import app.prefs.FlashSettings;
import app.ui.base.ViewModelFactory;

import telvirix.hello.core.ui.navigation.AppRouter;
import telvirix.hello.core.util.event.media.MediaTarget;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import analytics.MediaAnalytics;

import app.di3.AppDependencies;

public interface MediaPicker {
    Creator CREATOR = Creator.INSTANCE;

    ViewModelFactory createGraph();

    /**
     * Returns the AnalyticsEventBus passed to setAnalyticsEventBus.
     */
    AnalyticsEventBus getCache();

    MediaTarget getTarget();

    /**
     * In MediaPickerComponent's implementation this returns the value passed to setMaxCount.
     */
    int getPosition();

    List getSelection();

    public interface Builder {
        Builder setApplication(Application application);

        MediaPicker build();

        Builder setAnalyticsEventBus(AnalyticsEventBus analyticsEventBus);

        Builder setRouter(AppRouter appRouter);

        Builder setMediaAnalytics(MediaAnalytics mediaAnalytics);

        Builder setResourceProvider(ResourceProvider resourceProvider);

        Builder setTarget(MediaTarget mediaTarget);

        Builder setFlashSettings(FlashSettings flashSettings);

        Builder setMaxCount(int i);

        Builder setSelection(List list);
    }

    final class Creator {
        static final Creator INSTANCE = new Creator();

        private Creator() {
        }

        public final MediaPicker create(MediaTarget target, int maxCount, List selection) {
            // A null target or selection fails here, before any app dependency is fetched.
            Intrinsics.checkNotNullParameter(target, "target");
            Intrinsics.checkNotNullParameter(selection, "selection");
            AppDependencies app = AppContainer.getAppComponent();
            // Each call builds a fresh component, so nothing it caches is shared with earlier
            // pickers. A null from any app getter fails in the matching setter's null check before
            // build runs.
            return MediaPickerComponent.builder().setTarget(target).setRouter(app.getRouter()).setAnalyticsEventBus(app.getAnalyticsEventBus()).setMaxCount(maxCount).setSelection(selection).setApplication(app.getApplication()).setMediaAnalytics(app.getMediaAnalytics()).setFlashSettings(AppContainer.INSTANCE.getPreferencesApi().getFlashSettings()).setResourceProvider(app.getResourceProvider()).build();
        }
    }
}
