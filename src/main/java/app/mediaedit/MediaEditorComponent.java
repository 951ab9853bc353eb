/*
 * Declares the media editor component and its builder contract. Its one entry point,
 * Companion.create, fills the builder from the application-wide dependency container plus the
 * caller's media, target and selection list. The component exposes a ViewModelFactory along with
 * the media and target it was built from.
 */
package app.mediaedit;

import android.app.Application;

import analytics.MediaAnalytics;
import app.analytics.AnalyticsEventBus;
import app.ui.base.ViewModelFactory;
import telvirix.hello.core.model.post.PendingModel;
import telvirix.hello.core.ui.navigation.AppRouter;
import telvirix.hello.core.util.event.media.MediaTarget;

import java.util.List;

import kotlin.collections.CollectionsKt;
import app.di3.AppDependencies;
import app.container.AppContainer;

public interface MediaEditorComponent {
    Companion FACTORY = Companion.INSTANCE;

    ViewModelFactory getViewModelFactory();

    PendingModel.Media getMedia();

    MediaTarget getTarget();

    interface Builder {
        MediaEditorComponent build();

        Builder setRouter(AppRouter router);

        Builder setApplication(Application application);

        Builder setCollaborator(AnalyticsEventBus collaborator);

        Builder setDataSource(MediaAnalytics dataSource);

        Builder setMedia(PendingModel.Media media);

        Builder setSelectionPayload(List selectionPayload);

        Builder setTarget(MediaTarget target);
    }

    final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {}

        // Bit 2 of the mask selects the default empty selection payload.
        public static MediaEditorComponent create$default(Companion companion, PendingModel.Media model,
                MediaTarget target, List selectionPayload, int mask, Object marker) {
            // With mask 4 the selectionPayload argument is ignored and an empty list is used
            // instead. With mask 0 the argument passes through, and no other bit has any effect.
            return companion.create(model, target, (mask & 4) != 0 ? CollectionsKt.emptyList() : selectionPayload);
        }

        public final MediaEditorComponent create(PendingModel.Media model, MediaTarget target, List selectionPayload) {
            // Router, application, media analytics and event bus are read from the shared app
            // component on every call; if any of them is null, its setter throws.
            AppDependencies dependencies = AppContainer.getAppComponent();
            return DaggerMediaEditorComponent.builder()
                    .setMedia(model)
                    .setTarget(target)
                    .setRouter(dependencies.getRouter())
                    .setApplication(dependencies.getApplication())
                    .setSelectionPayload(selectionPayload)
                    .setDataSource(dependencies.getMediaAnalytics())
                    .setCollaborator(dependencies.getAnalyticsEventBus())
                    .build();
        }
    }
}
