/*
 * Entry point to the post-thread-selection dependency graph, built around a caller-supplied
 * ThreadMediator. create goes through the LOCATOR, which takes the router, ThreadFacade and
 * PostAnalytics from the app container and passes them with the mediator to the builder; the
 * component then yields a ViewModelFactory.
 */
package app.thread.di;

import telvirix.hello.core.ui.navigation.AppRouter;

import kotlin.jvm.internal.Intrinsics;

import analytics.PostAnalytics;

import app.container.AppContainer;
import app.di3.AppDependencies;
import app.remote.ThreadFacade;

import app.ui.base.ViewModelFactory;

public interface ThreadComponent {
    public static final ThreadComponentLocator LOCATOR = ThreadComponentLocator.INSTANCE;

    /** A component over the caller's mediator, under the name the Kotlin callers use. */
    static ThreadComponent create(ThreadMediator mediator) {
        return LOCATOR.create(mediator);
    }

    ViewModelFactory getDependencies();

    /**
     * build requires all four setters to have been called beforehand.
     */
    interface ThreadComponentBuilder {
        ThreadComponent build();

        ThreadComponentBuilder setMediator(ThreadMediator mediator);

        ThreadComponentBuilder setRouter(AppRouter router);

        ThreadComponentBuilder setThreadModule(ThreadFacade threadModule);

        ThreadComponentBuilder setStorageModule(PostAnalytics storageModule);
    }

    final class ThreadComponentLocator {
        static final ThreadComponentLocator INSTANCE = new ThreadComponentLocator();

        private ThreadComponentLocator() {
        }

        public final ThreadComponent create(ThreadMediator mediator) {
            Intrinsics.checkNotNullParameter(mediator, "mediator");
            // The app component is read on each create, so it must exist before the first thread
            // component is made.
            AppDependencies appDependencies = AppContainer.getAppComponent();
            return ThreadComponentFactory.builder().setMediator(mediator).setRouter(appDependencies.getAppRouter()).setThreadModule(appDependencies.getThreadFacade()).setStorageModule(appDependencies.getPostAnalytics()).build();
        }
    }
}
