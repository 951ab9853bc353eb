/*
 * Creates MediaSaveViewModel instances from six providers. create or the constructor stores the
 * providers, and get pulls one value from each and passes them to newInstance, which calls the
 * view model constructor. Every get call builds a new view model, so any sharing between view
 * models comes only from what the providers return.
 */
package app.mediaedit;

import android.app.Application;

import analytics.MediaAnalytics;
import app.analytics.AnalyticsEventBus;
import telvirix.hello.core.model.post.PendingModel;
import telvirix.hello.core.util.event.media.MediaTarget;

import java.util.List;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PresenterFactory implements Factory<MediaSaveViewModel> {
    private final Provider<Application> applicationProvider;
    private final Provider<MediaAnalytics> dataSourceProvider;
    private final Provider<MediaTarget> targetProvider;
    private final Provider<PendingModel.Media> mediaProvider;
    /**
     * Raw List, so the element type of the selection payload is not checked here.
     */
    private final Provider<List> selectionProvider;
    private final Provider<AnalyticsEventBus> collaboratorProvider;

    public PresenterFactory(Provider<Application> applicationProvider, Provider<MediaAnalytics> dataSourceProvider,
            Provider<MediaTarget> targetProvider, Provider<PendingModel.Media> mediaProvider,
            Provider<List> selectionProvider, Provider<AnalyticsEventBus> collaboratorProvider) {
        this.applicationProvider = applicationProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.targetProvider = targetProvider;
        this.mediaProvider = mediaProvider;
        this.selectionProvider = selectionProvider;
        this.collaboratorProvider = collaboratorProvider;
    }

    public static PresenterFactory create(Provider<Application> applicationProvider,
            Provider<MediaAnalytics> dataSourceProvider, Provider<MediaTarget> targetProvider,
            Provider<PendingModel.Media> mediaProvider, Provider<List> selectionProvider,
            Provider<AnalyticsEventBus> collaboratorProvider) {
        return new PresenterFactory(applicationProvider, dataSourceProvider, targetProvider, mediaProvider,
                selectionProvider, collaboratorProvider);
    }

    public static MediaSaveViewModel newInstance(Application application, MediaAnalytics dataSource,
            MediaTarget target, PendingModel.Media media, List selectionPayload, AnalyticsEventBus collaborator) {
        // The argument order matches the view model constructor, and get supplies the provider
        // values in this same order.
        return new MediaSaveViewModel(application, dataSource, target, media, selectionPayload, collaborator);
    }

    @Override
    public MediaSaveViewModel get() {
        // Each provider is queried once per call, in declaration order. An exception from any
        // provider stops creation before the view model constructor runs.
        return newInstance(
                applicationProvider.get(),
                dataSourceProvider.get(),
                targetProvider.get(),
                mediaProvider.get(),
                selectionProvider.get(),
                collaboratorProvider.get());
    }
}
