/*
 * Declares the component that serves the sharing view model for a given id. The launcher passes
 * the builder from ReactionComponentFactory the id, several services from the application
 * dependency container, and two stores reached through AppContainer.INSTANCE's database and
 * preferences APIs. build must be the final call. Callers then obtain a ViewModelFactory from the
 * component.
 */
package app.reaction.di;

import android.app.Application;

import analytics.ThreadAnalytics;
import app.container.AppContainer;
import app.di3.AppDependencies;
import app.locale.ResourceProvider;
import app.prefs.CacheStore;
import app.remote.ThreadFacade;
import app.ui.base.ViewModelFactory;
import app.clipboard.ClipboardSink;

import threads.ThreadsStore;

import telvirix.hello.core.ui.navigation.AppRouter;

public interface ReactionComponent {

    ViewModelFactory build();

    final class ComponentLauncher {
        static final ComponentLauncher INSTANCE = new ReactionComponent.ComponentLauncher();
        private ComponentLauncher(){ /* NO-OP */ }

        /**
         * The id is a primitive and needs no null check. The threads store and cache store come
         * from the AppContainer singleton, while the other services come from the dependency
         * container.
         */
        public final ReactionComponent launch(long id) {
            final AppDependencies container = AppContainer.getAppComponent();
            final ComponentBuilder builder = ReactionComponentFactory.builder()
                    .id(id)
                    .threadFacade(container.getThreadFacade());
            final AppContainer appContainer = AppContainer.INSTANCE;
            return builder
                    .threadsStore(appContainer.getDatabaseApi().getThreadsStore())
                    .cacheStore(appContainer.getPreferencesApi().getCacheStore())
                    .threadAnalytics(container.getThreadAnalytics())
                    .resourceProvider(container.getResourceProvider())
                    .appRouter(container.getAppRouter())
                    .application(container.getApplication())
                    .clipboardSink(container.getClipboardSink())
                    .build();
        }
    }


    /**
     * Implicitly public, static and final: the one launcher through which callers reach launch.
     */
    final ComponentLauncher launcher = ComponentLauncher.INSTANCE;

    interface ComponentBuilder {
        ReactionComponent build();

        ComponentBuilder application(Application application);

        ComponentBuilder appRouter(AppRouter appRouter);

        ComponentBuilder id(long id);

        ComponentBuilder resourceProvider(ResourceProvider resourceProvider);

        ComponentBuilder threadAnalytics(ThreadAnalytics threadAnalytics);

        ComponentBuilder threadFacade(ThreadFacade threadFacade);

        ComponentBuilder threadsStore(ThreadsStore repository);

        ComponentBuilder cacheStore(CacheStore cacheStore);

        ComponentBuilder clipboardSink(ClipboardSink clipboardSink);

    }
}
