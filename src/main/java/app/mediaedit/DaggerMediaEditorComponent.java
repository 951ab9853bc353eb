/*
 * Builds the media editor component. A builder collects seven required inputs, and build checks
 * that each one was supplied. The resulting component wraps the inputs as constant providers and
 * feeds six of them into a PresenterFactory. It then hands out a ViewModelFactory whose map ties
 * MediaSaveViewModel to that factory, along with the media and target it was built with. Setters
 * may be called in any order, but build must come after all of them.
 */
package app.mediaedit;

import android.app.Application;

import analytics.MediaAnalytics;
import app.analytics.AnalyticsEventBus;
import app.ui.base.ViewModelFactory;
import telvirix.hello.core.model.post.PendingModel;
import telvirix.hello.core.ui.navigation.AppRouter;
import telvirix.hello.core.util.event.media.MediaTarget;

import com.google.common.collect.ImmutableMap;

import java.util.List;
import java.util.Map;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class DaggerMediaEditorComponent {

    public static MediaEditorComponent.Builder builder() {
        return new Builder();
    }

    private static final class Builder implements MediaEditorComponent.Builder {

        private PendingModel.Media media;

        private MediaTarget target;

        private AppRouter router;

        private Application application;

        private List selectionPayload;

        private MediaAnalytics dataSource;

        private AnalyticsEventBus collaborator;

        @Override
        public Builder setRouter(AppRouter router) {
            // Each setter rejects null through Preconditions.checkNotNull, so the failure is
            // thrown at the setter call rather than at build, and each returns the same builder
            // for chaining.
            this.router = Preconditions.checkNotNull(router);
            return this;
        }

        @Override
        public Builder setApplication(Application application) {
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        @Override
        public Builder setCollaborator(AnalyticsEventBus collaborator) {
            this.collaborator = Preconditions.checkNotNull(collaborator);
            return this;
        }

        @Override
        public Builder setDataSource(MediaAnalytics dataSource) {
            this.dataSource = Preconditions.checkNotNull(dataSource);
            return this;
        }

        @Override
        public Builder setMedia(PendingModel.Media media) {
            this.media = Preconditions.checkNotNull(media);
            return this;
        }

        @Override
        public Builder setSelectionPayload(List selectionPayload) {
            this.selectionPayload = Preconditions.checkNotNull(selectionPayload);
            return this;
        }

        @Override
        public Builder setTarget(MediaTarget target) {
            this.target = Preconditions.checkNotNull(target);
            return this;
        }

        @Override
        public MediaEditorComponent build() {
            // Throws IllegalStateException naming the first type whose setter was never called.
            // The checks run in this order, so a builder missing both media and target reports
            // media.
            Preconditions.checkBuilderRequirement(media, PendingModel.Media.class);
            Preconditions.checkBuilderRequirement(target, MediaTarget.class);
            Preconditions.checkBuilderRequirement(router, AppRouter.class);
            Preconditions.checkBuilderRequirement(application, Application.class);
            Preconditions.checkBuilderRequirement(selectionPayload, List.class);
            Preconditions.checkBuilderRequirement(dataSource, MediaAnalytics.class);
            Preconditions.checkBuilderRequirement(collaborator, AnalyticsEventBus.class);
            return new MediaEditorComponentImpl(media, target, router, application, selectionPayload, dataSource,
                    collaborator);
        }
    }

    private static final class MediaEditorComponentImpl implements MediaEditorComponent {

        private Provider applicationProvider;

        private Provider dataSourceProvider;

        private Provider targetProvider;

        private Provider mediaProvider;

        private Provider selectionProvider;

        private Provider collaboratorProvider;

        private Provider presenterFactoryProvider;

        private final MediaEditorComponentImpl mediaEditorComponentImpl = this;

        private final PendingModel.Media media;

        private final MediaTarget target;

        private final AppRouter router;

        private MediaEditorComponentImpl(PendingModel.Media media, MediaTarget target, AppRouter router,
                Application application, List selectionPayload, MediaAnalytics dataSource,
                AnalyticsEventBus collaborator) {
            this.media = media;
            this.target = target;
            this.router = router;
            // The fields are assigned before initialize runs so the getters return the builder's
            // values; initialize then builds the provider graph once per component.
            initialize(media, target, router, application, selectionPayload, dataSource, collaborator);
        }

        private void initialize(PendingModel.Media media, MediaTarget target, AppRouter router,
                Application application, List selectionPayload, MediaAnalytics dataSource,
                AnalyticsEventBus collaborator) {
            // InstanceFactory providers return the same instance on every get, so every view model
            // made by the presenter factory shares these objects.
            applicationProvider = InstanceFactory.create(application);
            dataSourceProvider = InstanceFactory.create(dataSource);
            targetProvider = InstanceFactory.create(target);
            mediaProvider = InstanceFactory.create(media);
            selectionProvider = InstanceFactory.create(selectionPayload);
            collaboratorProvider = InstanceFactory.create(collaborator);

            // The argument order must match PresenterFactory.create: application, data source,
            // target, media, selection, collaborator. These providers are raw types, so a swapped
            // pair would still compile and would fail only when the values are read.
            presenterFactoryProvider = PresenterFactory.create(
                    applicationProvider,
                    dataSourceProvider,
                    targetProvider,
                    mediaProvider,
                    selectionProvider,
                    collaboratorProvider);
        }

        private Map createPresenters() {
            // Single-entry immutable map keyed by the view model class; a request for any other
            // class finds no entry here.
            return ImmutableMap.of(MediaSaveViewModel.class, presenterFactoryProvider);
        }

        @Override
        public ViewModelFactory getViewModelFactory() {
            // Builds a new factory and map on every call; the presenter provider inside is always
            // the one created in initialize.
            return new ViewModelFactory(createPresenters());
        }

        @Override
        public PendingModel.Media getMedia() {
            return media;
        }

        @Override
        public MediaTarget getTarget() {
            return target;
        }
    }
}
