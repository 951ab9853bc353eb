package app.di;

import com.google.common.collect.t_2;

import analytics.ActivityAnalytics;

import app.activityfeed.RemoteSourceFactory;
import app.content.ActivityViewModel;
import app.content.ContentPresenterProvider;
import app.data.providers.RepositoryProvider;
import app.injection.PushNotificationController;
import app.injection.PushNotificationHandler;
import app.locale.ResourceProvider;
import app.prefs.ActivityPrefs;
import app.remote.NotificationPreferencesClient;
import app.sticker.StickersRepository;
import threads.ThreadsStore;
import app.ui.base.ViewModelFactory;

import telvirix.hello.core.ui.navigation.AppRouter;

import java.util.Map;

import qd.d_2;
import qd.f_2;
import qd.h_2;

import um.a_2;

/**
 * builder() returns a new, empty builder on every call.
 */
public abstract class DaggerAppComponent {
    public static AppComponent.Builder builder() {
        return new ComponentBuilder();
    }

    /**
     * Each setter stores the result of h_2.b and returns this for chaining. Calling a setter twice
     * keeps the last value.
     */
    private static final class ComponentBuilder implements AppComponent.Builder {
        private AppRouter appRouter;
        private ActivityAnalytics activityAnalytics;
        private ActivityPrefs activityPrefs;
        private NotificationPreferencesClient notificationPreferencesClient;
        private ResourceProvider resourceProvider;
        private PushNotificationController pushNotificationController;
        private PushNotificationHandler pushNotificationHandler;
        private StickersRepository stickersRepository;
        private ThreadsStore threadsStore;

        @Override
        public ComponentBuilder session(ActivityAnalytics activityAnalytics2) {
            this.activityAnalytics = (ActivityAnalytics) h_2.b(activityAnalytics2);
            return this;
        }

        @Override
        public ComponentBuilder storage(ActivityPrefs storage) {
            this.activityPrefs = (ActivityPrefs) h_2.b(storage);
            return this;
        }

        @Override
        public ComponentBuilder appRouter(AppRouter appRouter2) {
            this.appRouter = (AppRouter) h_2.b(appRouter2);
            return this;
        }

        @Override
        public ComponentBuilder config(NotificationPreferencesClient config) {
            this.notificationPreferencesClient = (NotificationPreferencesClient) h_2.b(config);
            return this;
        }

        @Override
        public ComponentBuilder state(PushNotificationHandler state) {
            this.pushNotificationHandler = (PushNotificationHandler) h_2.b(state);
            return this;
        }

        @Override
        public ComponentBuilder sync(PushNotificationController sync) {
            this.pushNotificationController = (PushNotificationController) h_2.b(sync);
            return this;
        }

        @Override
        public ComponentBuilder navigation(ResourceProvider resourceProvider2) {
            this.resourceProvider = (ResourceProvider) h_2.b(resourceProvider2);
            return this;
        }

        @Override
        public ComponentBuilder network(StickersRepository network) {
            this.stickersRepository = (StickersRepository) h_2.b(network);
            return this;
        }

        @Override
        public ComponentBuilder analytics(ThreadsStore analytics) {
            this.threadsStore = (ThreadsStore) h_2.b(analytics);
            return this;
        }

        /**
         * Each field goes to h_2.a with its class before the component is built. The argument
         * order below differs from the setter order and must match the ComponentImpl constructor.
         */
        @Override
        public AppComponent build() {
            h_2.a(this.appRouter, AppRouter.class);
            h_2.a(this.pushNotificationHandler, PushNotificationHandler.class);
            h_2.a(this.activityPrefs, ActivityPrefs.class);
            h_2.a(this.activityAnalytics, ActivityAnalytics.class);
            h_2.a(this.resourceProvider, ResourceProvider.class);
            h_2.a(this.pushNotificationController, PushNotificationController.class);
            h_2.a(this.stickersRepository, StickersRepository.class);
            h_2.a(this.notificationPreferencesClient, NotificationPreferencesClient.class);
            h_2.a(this.threadsStore, ThreadsStore.class);
            return new ComponentImpl(this.appRouter, this.pushNotificationHandler, this.activityPrefs, this.activityAnalytics, this.resourceProvider, this.pushNotificationController, this.stickersRepository, this.notificationPreferencesClient, this.threadsStore);
        }
    }

    /**
     * Holds one provider per input plus three derived ones. Only contentPresenterProvider is
     * reachable from outside, through providerMap.
     */
    private static final class ComponentImpl implements AppComponent {
        private a_2 activityAnalyticsProvider;
        private a_2 appRouterProvider;
        private a_2 pushNotificationControllerProvider;
        private a_2 pushNotificationHandlerProvider;
        private a_2 repositoryProvider;
        private a_2 notificationPreferencesClientProvider;
        private a_2 resourceProvider;
        private a_2 stickersRepositoryProvider;
        private a_2 threadsStoreProvider;
        private a_2 remoteSourceFactoryProvider;
        private a_2 contentPresenterProvider;
        private final ComponentImpl componentImpl = this;

        private ComponentImpl(AppRouter appRouter, PushNotificationHandler pushNotificationHandler, ActivityPrefs activityPrefs, ActivityAnalytics activityAnalytics, ResourceProvider resourceProvider, PushNotificationController pushNotificationController, StickersRepository stickersRepository, NotificationPreferencesClient notificationPreferencesClient, ThreadsStore threadsStore) {
            initialize(appRouter, pushNotificationHandler, activityPrefs, activityAnalytics, resourceProvider, pushNotificationController, stickersRepository, notificationPreferencesClient, threadsStore);
        }

        /**
         * Assignment order matters because each create() reads fields set above it; a field read
         * before its assignment passes null. repositoryProvider needs the client and threads
         * store. remoteSourceFactoryProvider needs repository, resources and stickers.
         * contentPresenterProvider needs remoteSourceFactory plus the router, handler, analytics
         * and controller providers.
         */
        private void initialize(AppRouter appRouter, PushNotificationHandler pushNotificationHandler, ActivityPrefs activityPrefs, ActivityAnalytics activityAnalytics, ResourceProvider resourceProvider2, PushNotificationController pushNotificationController, StickersRepository stickersRepository, NotificationPreferencesClient notificationPreferencesClient, ThreadsStore threadsStore) {
            this.notificationPreferencesClientProvider = f_2.a(notificationPreferencesClient);
            this.threadsStoreProvider = f_2.a(threadsStore);
            // Only repositoryProvider and remoteSourceFactoryProvider go through d_2.a. Direct
            // inputs go through f_2.a, and contentPresenterProvider is stored as create() returns
            // it.
            this.repositoryProvider = d_2.a(RepositoryProvider.create(this.notificationPreferencesClientProvider, this.threadsStoreProvider));
            this.resourceProvider = f_2.a(resourceProvider2);
            this.stickersRepositoryProvider = f_2.a(stickersRepository);
            this.remoteSourceFactoryProvider = d_2.a(RemoteSourceFactory.create(this.repositoryProvider, this.resourceProvider, this.stickersRepositoryProvider));
            this.appRouterProvider = f_2.a(appRouter);
            this.pushNotificationHandlerProvider = f_2.a(pushNotificationHandler);
            this.activityAnalyticsProvider = f_2.a(activityAnalytics);
            this.pushNotificationControllerProvider = f_2.a(pushNotificationController);
            this.contentPresenterProvider = ContentPresenterProvider.create(this.remoteSourceFactoryProvider, this.appRouterProvider, this.pushNotificationHandlerProvider, this.activityAnalyticsProvider, this.pushNotificationControllerProvider);
        }

        /**
         * The map holds a single entry, ActivityViewModel.class to contentPresenterProvider, built
         * with t_2.o.
         */
        private Map providerMap() {
            return t_2.o(ActivityViewModel.class, this.contentPresenterProvider);
        }

        @Override
        public ViewModelFactory getComponent() {
            return new ViewModelFactory(providerMap());
        }
    }
}
