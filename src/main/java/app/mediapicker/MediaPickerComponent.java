/*
 * Builds the media picker's dependency graph by hand in the shape of a Dagger component. Builder
 * collects nine required values and null-checks each one as it is set. build refuses to continue
 * until all nine are present, then passes them to MediaPickerImpl. MediaPickerImpl wraps each
 * value in a Provider and chains them into the folder, gallery and camera view-model factories.
 * createGraph hands two of those factories to ViewModelFactory, keyed by view-model class. The
 * providers are wired once in the constructor and only read afterwards, so every graph from one
 * component shares them.
 */
package app.mediapicker;

import android.app.Application;

import app.analytics.AnalyticsEventBus;
import app.camera.CameraControlsViewModel;
import app.camera.CameraControlsViewModelFactory;
import app.locale.ResourceProvider;
import app.media.gallery.MediaGalleryAdapterFactory;
import app.media.gallery.MediaPickerViewModel;
import app.media.recent.FolderViewModelProvider;
import app.prefs.FlashSettings;
import app.ui.base.ViewModelFactory;

import com.google.common.collect.ImmutableMap;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import telvirix.hello.core.ui.navigation.AppRouter;
import telvirix.hello.core.util.event.media.MediaTarget;

import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import analytics.MediaAnalytics;

public abstract class MediaPickerComponent {
    /**
     * Returns a new empty builder on each call, so no values carry over between components.
     */
    public static MediaPicker.Builder builder() {
        return new Builder();
    }

    /**
     * Setters return this, so calls chain in any order. A setter called twice keeps its last
     * value.
     */
    private static final class Builder implements MediaPicker.Builder {
        private MediaTarget target;
        private AnalyticsEventBus eventBus;
        private Integer maxCount;
        private List selection;
        private AppRouter router;
        private Application application;
        private MediaAnalytics mediaAnalytics;
        private FlashSettings flashSettings;
        private ResourceProvider resourceProvider;

        private Builder() {
        }

        @Override
        public Builder setTarget(MediaTarget mediaTarget) {
            this.target = Preconditions.checkNotNull(mediaTarget);
            return this;
        }

        @Override
        public Builder setRouter(AppRouter appRouter) {
            this.router = Preconditions.checkNotNull(appRouter);
            return this;
        }

        @Override
        public Builder setAnalyticsEventBus(AnalyticsEventBus analyticsEventBus) {
            this.eventBus = Preconditions.checkNotNull(analyticsEventBus);
            return this;
        }

        @Override
        public Builder setMaxCount(int i) {
            // Boxing an int never yields null, so this check always passes. The boxed field still
            // lets build tell "never set" (null) apart from a count of 0.
            this.maxCount = Preconditions.checkNotNull(Integer.valueOf(i));
            return this;
        }

        @Override
        public Builder setSelection(List list) {
            this.selection = Preconditions.checkNotNull(list);
            return this;
        }

        @Override
        public Builder setApplication(Application application) {
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        @Override
        public Builder setMediaAnalytics(MediaAnalytics mediaAnalytics) {
            this.mediaAnalytics = Preconditions.checkNotNull(mediaAnalytics);
            return this;
        }

        @Override
        public Builder setFlashSettings(FlashSettings flashSettings) {
            this.flashSettings = Preconditions.checkNotNull(flashSettings);
            return this;
        }

        @Override
        public Builder setResourceProvider(ResourceProvider resourceProvider) {
            this.resourceProvider = Preconditions.checkNotNull(resourceProvider);
            return this;
        }

        @Override
        public MediaPicker build() {
            // Each check throws IllegalStateException naming the missing type when its setter was
            // never called. A builder missing several values therefore reports only the earliest
            // one in this order.
            Preconditions.checkBuilderRequirement(this.target, MediaTarget.class);
            Preconditions.checkBuilderRequirement(this.router, AppRouter.class);
            Preconditions.checkBuilderRequirement(this.eventBus, AnalyticsEventBus.class);
            Preconditions.checkBuilderRequirement(this.maxCount, Integer.class);
            Preconditions.checkBuilderRequirement(this.selection, List.class);
            Preconditions.checkBuilderRequirement(this.application, Application.class);
            Preconditions.checkBuilderRequirement(this.mediaAnalytics, MediaAnalytics.class);
            Preconditions.checkBuilderRequirement(this.flashSettings, FlashSettings.class);
            Preconditions.checkBuilderRequirement(this.resourceProvider, ResourceProvider.class);
            // Every constructor parameter has a distinct type, so a swapped argument fails to
            // compile instead of wiring the wrong value.
            return new MediaPickerImpl(this.target, this.router, this.eventBus, this.maxCount, this.selection, this.application, this.mediaAnalytics, this.flashSettings, this.resourceProvider);
        }
    }

    /**
     * The plain getters return the raw values given to the builder. The Provider fields exist to
     * feed the view-model factories chained in initialize.
     */
    private static final class MediaPickerImpl implements MediaPicker {
        private Provider resourceProvider;
        private Provider eventBusProvider;
        private Provider folderViewModelProvider;
        private Provider applicationProvider;
        private Provider maxCountProvider;
        /**
         * Holds the max count given to the builder. getPosition unboxes it, which cannot throw
         * because build rejects a null.
         */
        private final Integer position;
        private Provider mediaAnalyticsProvider;
        private Provider routerProvider;
        private Provider mediaPickerViewModelProvider;
        private final AppRouter router;
        private Provider selfProvider;
        private Provider targetProvider;
        private Provider selectionListProvider;
        private final MediaTarget target;
        private Provider cameraControlsViewModelProvider;
        private Provider flashSettingsProvider;
        private final MediaPickerImpl self;
        /**
         * Holds the AnalyticsEventBus given to the builder and is returned by getCache.
         */
        private final AnalyticsEventBus selectionCache;
        private final List selectionList;

        @Override
        public AnalyticsEventBus getCache() {
            return this.selectionCache;
        }

        @Override
        public MediaTarget getTarget() {
            return this.target;
        }

        @Override
        public int getPosition() {
            return this.position.intValue();
        }

        @Override
        public List getSelection() {
            return this.selectionList;
        }

        private MediaPickerImpl(MediaTarget mediaTarget, AppRouter appRouter, AnalyticsEventBus analyticsEventBus, Integer num, List list, Application application, MediaAnalytics mediaAnalytics, FlashSettings flashSettings, ResourceProvider resourceProvider) {
            // self must be assigned before initialize runs. Until this line the final field is
            // still null, and InstanceFactory.create would reject it when building selfProvider.
            this.self = this;
            this.target = mediaTarget;
            this.position = num;
            this.router = appRouter;
            this.selectionCache = analyticsEventBus;
            this.selectionList = list;
            initialize(mediaTarget, appRouter, analyticsEventBus, num, list, application, mediaAnalytics, flashSettings, resourceProvider);
        }

        private void initialize(MediaTarget mediaTarget, AppRouter appRouter, AnalyticsEventBus analyticsEventBus, Integer num, List list, Application application, MediaAnalytics mediaAnalytics, FlashSettings flashSettings, ResourceProvider resourceProvider) {
            // Each InstanceFactory provider returns the very object it wraps on every get, and it
            // rejects a null value when created.
            this.applicationProvider = InstanceFactory.create(application);
            Factory create = InstanceFactory.create(resourceProvider);
            this.resourceProvider = create;
            // DoubleCheck builds the folder view model on the first get and caches it. Every later
            // get, including those from gallery view models created through other graphs of this
            // component, sees that same instance.
            this.folderViewModelProvider = DoubleCheck.provider(FolderViewModelProvider.create(this.applicationProvider, create));
            this.routerProvider = InstanceFactory.create(appRouter);
            this.maxCountProvider = InstanceFactory.create(num);
            this.selectionListProvider = InstanceFactory.create(list);
            this.targetProvider = InstanceFactory.create(mediaTarget);
            this.selfProvider = InstanceFactory.create(this.self);
            this.mediaAnalyticsProvider = InstanceFactory.create(mediaAnalytics);
            Factory create2 = InstanceFactory.create(analyticsEventBus);
            this.eventBusProvider = create2;
            // Every argument must already be assigned, because Java passes each field's current
            // value; creating one of these providers below this call would hand the factory null.
            // This provider is not wrapped in DoubleCheck here, so any reuse across get calls is
            // up to the factory itself.
            this.mediaPickerViewModelProvider = MediaGalleryAdapterFactory.create(this.folderViewModelProvider, this.routerProvider, this.maxCountProvider, this.selectionListProvider, this.targetProvider, this.selfProvider, this.mediaAnalyticsProvider, create2, this.resourceProvider);
            Factory create3 = InstanceFactory.create(flashSettings);
            this.flashSettingsProvider = create3;
            // The camera-controls factory depends only on the flash settings, so its provider can
            // be built last.
            this.cameraControlsViewModelProvider = CameraControlsViewModelFactory.create(create3);
        }

        private Map buildBindings() {
            // ImmutableMap.of throws IllegalArgumentException on a duplicate key, so each
            // view-model class can appear only once. Only these two classes are keyed here.
            return ImmutableMap.of(MediaPickerViewModel.class, this.mediaPickerViewModelProvider, CameraControlsViewModel.class, this.cameraControlsViewModelProvider);
        }

        @Override
        public ViewModelFactory createGraph() {
            // Each call wraps a new map in a new ViewModelFactory, but both reuse the provider
            // objects created in initialize.
            return new ViewModelFactory(buildBindings());
        }
    }
}
