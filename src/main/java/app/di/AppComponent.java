/*
 * Declares a component that yields a ViewModelFactory, the Builder that supplies its nine external
 * inputs, and a Holder whose create() collects those inputs and builds the component through
 * DaggerAppComponent. Seven inputs come from the AppDependencies returned by
 * AppContainer.getAppComponent(), and two come from AppContainer.INSTANCE APIs.
 */
package app.di;

import analytics.ActivityAnalytics;

import app.container.AppContainer;
import app.injection.PushNotificationController;
import app.injection.PushNotificationHandler;
import app.locale.ResourceProvider;
import app.prefs.ActivityPrefs;
import app.remote.NotificationPreferencesClient;
import app.sticker.StickersRepository;
import threads.ThreadsStore;
import app.ui.base.ViewModelFactory;

import telvirix.hello.core.ui.navigation.AppRouter;

import app.di3.AppDependencies;

public interface AppComponent {
    /**
     * Exposes the single Holder, so callers build the component with AppComponent.HOLDER.create().
     */
    Holder HOLDER = Holder.INSTANCE;

    /**
     * Each setter takes one input type, and the setter names do not follow those types; for
     * example, analytics takes a ThreadsStore.
     */
    public interface Builder {
        AppComponent build();

        Builder analytics(ThreadsStore threadsStore);

        Builder appRouter(AppRouter appRouter);

        Builder config(NotificationPreferencesClient notificationPreferencesClient);

        Builder navigation(ResourceProvider resourceProvider);

        Builder network(StickersRepository stickersRepository);

        Builder session(ActivityAnalytics activityAnalytics);

        Builder state(PushNotificationHandler pushNotificationHandler);

        Builder storage(ActivityPrefs activityPrefs);

        Builder sync(PushNotificationController pushNotificationController);
    }

    public static final class Holder {
        static final Holder INSTANCE = new Holder();

        private Holder() {
        }

        public final AppComponent create() {
            AppDependencies deps = AppContainer.getAppComponent();
            // All nine setters are called before build(), which rejects any input that was never
            // set. Each call to create() builds a new component, and nothing is cached here.
            return DaggerAppComponent.builder().session(deps.getActivityAnalytics()).storage(AppContainer.INSTANCE.getPreferencesApi().getActivityPrefs()).navigation(deps.getResourceProvider()).state(deps.getPushNotificationHandler()).appRouter(deps.getAppRouter()).sync(deps.getPushNotificationController()).network(deps.getStickersRepository()).config(deps.getNotificationPreferencesClient()).analytics(AppContainer.INSTANCE.getDatabaseApi().getThreadsStore()).build();
        }
    }

    /**
     * Returns the ViewModelFactory for this component.
     */
    ViewModelFactory getComponent();
}
