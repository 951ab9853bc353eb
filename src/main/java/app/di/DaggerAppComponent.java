/*
 * Implements AppComponent. builder() returns a ComponentBuilder that collects nine inputs, and
 * build() checks that each is set before creating ComponentImpl. initialize then wires the
 * providers in dependency order. Direct inputs are wrapped in InstanceFactory. RepositoryProvider
 * is built from the notification client and threads store, and RemoteSourceFactory from that
 * repository, the resources and the stickers. ContentPresenterProvider combines
 * RemoteSourceFactory with the router, the push handler, the activity analytics and the push
 * controller. getComponent wraps a one-entry map of that presenter provider in a new
 * ViewModelFactory.
 */
package app.di;

import com.google.common.collect.ImmutableMap;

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

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class DaggerAppComponent {
    /**
     * Each call returns a new builder, and builders share no state.
     */
    public static AppComponent.Builder builder() {
        return new ComponentBuilder();
    }

    /**
     * Each setter stores the result of Preconditions.checkNotNull and returns this for chaining. Calling a setter twice
     * keeps the last value.
     */
    private static final class ComponentBuilder implements AppComponent.Builder {
        /**
         * Each field stays null until its setter runs; build() checks all nine before use.
         */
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
            // checkNotNull throws a NullPointerException for a null argument, so a null input
            // fails at its setter rather than at build().
            this.activityAnalytics = Preconditions.checkNotNull(activityAnalytics2);
            return this;
        }

        @Override
        public ComponentBuilder storage(ActivityPrefs storage) {
            this.activityPrefs = Preconditions.checkNotNull(storage);
            return this;
        }

        @Override
        public ComponentBuilder appRouter(AppRouter appRouter2) {
            this.appRouter = Preconditions.checkNotNull(appRouter2);
            return this;
        }

        @Override
        public ComponentBuilder config(NotificationPreferencesClient config) {
            this.notificationPreferencesClient = Preconditions.checkNotNull(config);
            return this;
        }

        @Override
        public ComponentBuilder state(PushNotificationHandler state) {
            this.pushNotificationHandler = Preconditions.checkNotNull(state);
            return this;
        }

        @Override
        public ComponentBuilder sync(PushNotificationController sync) {
            this.pushNotificationController = Preconditions.checkNotNull(sync);
            return this;
        }

        @Override
        public ComponentBuilder navigation(ResourceProvider resourceProvider2) {
            this.resourceProvider = Preconditions.checkNotNull(resourceProvider2);
            return this;
        }

        @Override
        public ComponentBuilder network(StickersRepository network) {
            this.stickersRepository = Preconditions.checkNotNull(network);
            return this;
        }

        @Override
        public ComponentBuilder analytics(ThreadsStore analytics) {
            this.threadsStore = Preconditions.checkNotNull(analytics);
            return this;
        }

        /**
         * Each field goes to Preconditions.checkBuilderRequirement with its class before the component is built. The argument
         * order below differs from the setter order and must match the ComponentImpl constructor.
         */
        @Override
        public AppComponent build() {
            // checkBuilderRequirement throws an IllegalStateException when a field was never set,
            // so a builder with a missing setter call never produces a component.
            Preconditions.checkBuilderRequirement(this.appRouter, AppRouter.class);
            Preconditions.checkBuilderRequirement(this.pushNotificationHandler, PushNotificationHandler.class);
            Preconditions.checkBuilderRequirement(this.activityPrefs, ActivityPrefs.class);
            Preconditions.checkBuilderRequirement(this.activityAnalytics, ActivityAnalytics.class);
            Preconditions.checkBuilderRequirement(this.resourceProvider, ResourceProvider.class);
            Preconditions.checkBuilderRequirement(this.pushNotificationController, PushNotificationController.class);
            Preconditions.checkBuilderRequirement(this.stickersRepository, StickersRepository.class);
            Preconditions.checkBuilderRequirement(this.notificationPreferencesClient, NotificationPreferencesClient.class);
            Preconditions.checkBuilderRequirement(this.threadsStore, ThreadsStore.class);
            return new ComponentImpl(this.appRouter, this.pushNotificationHandler, this.activityPrefs, this.activityAnalytics, this.resourceProvider, this.pushNotificationController, this.stickersRepository, this.notificationPreferencesClient, this.threadsStore);
        }
    }

    private static final class ComponentImpl implements AppComponent {
        /**
         * Each Provider field is assigned once in initialize and then read by the providers that
         * depend on it.
         */
        private Provider activityAnalyticsProvider;
        private Provider appRouterProvider;
        private Provider pushNotificationControllerProvider;
        private Provider pushNotificationHandlerProvider;
        private Provider repositoryProvider;
        private Provider notificationPreferencesClientProvider;
        private Provider resourceProvider;
        private Provider stickersRepositoryProvider;
        private Provider threadsStoreProvider;
        private Provider remoteSourceFactoryProvider;
        private Provider contentPresenterProvider;
        private final ComponentImpl componentImpl = this;

        private ComponentImpl(AppRouter appRouter, PushNotificationHandler pushNotificationHandler, ActivityPrefs activityPrefs, ActivityAnalytics activityAnalytics, ResourceProvider resourceProvider, PushNotificationController pushNotificationController, StickersRepository stickersRepository, NotificationPreferencesClient notificationPreferencesClient, ThreadsStore threadsStore) {
            // The constructor passes all its arguments to initialize, which does all the wiring.
            initialize(appRouter, pushNotificationHandler, activityPrefs, activityAnalytics, resourceProvider, pushNotificationController, stickersRepository, notificationPreferencesClient, threadsStore);
        }

        private void initialize(AppRouter appRouter, PushNotificationHandler pushNotificationHandler, ActivityPrefs activityPrefs, ActivityAnalytics activityAnalytics, ResourceProvider resourceProvider2, PushNotificationController pushNotificationController, StickersRepository stickersRepository, NotificationPreferencesClient notificationPreferencesClient, ThreadsStore threadsStore) {
            // These two fields are assigned first because RepositoryProvider.create below reads
            // them. Reading them before assignment would pass null into the repository provider.
            this.notificationPreferencesClientProvider = InstanceFactory.create(notificationPreferencesClient);
            this.threadsStoreProvider = InstanceFactory.create(threadsStore);
            // Only repositoryProvider and remoteSourceFactoryProvider go through DoubleCheck.provider. Direct
            // inputs go through InstanceFactory.create, and contentPresenterProvider is stored as create() returns
            // it.
            this.repositoryProvider = DoubleCheck.provider(RepositoryProvider.create(this.notificationPreferencesClientProvider, this.threadsStoreProvider));
            // Both fields must be set before RemoteSourceFactory.create reads them at the next
            // assignment.
            this.resourceProvider = InstanceFactory.create(resourceProvider2);
            this.stickersRepositoryProvider = InstanceFactory.create(stickersRepository);
            // DoubleCheck caches the first value it gets, so this component creates the remote
            // source factory and its repository once and shares them with every consumer.
            this.remoteSourceFactoryProvider = DoubleCheck.provider(RemoteSourceFactory.create(this.repositoryProvider, this.resourceProvider, this.stickersRepositoryProvider));
            // These four inputs must be assigned before ContentPresenterProvider.create reads them
            // below.
            this.appRouterProvider = InstanceFactory.create(appRouter);
            this.pushNotificationHandlerProvider = InstanceFactory.create(pushNotificationHandler);
            this.activityAnalyticsProvider = InstanceFactory.create(activityAnalytics);
            this.pushNotificationControllerProvider = InstanceFactory.create(pushNotificationController);
            // This provider is stored as create() returns it, so what it returns is not cached by
            // this component.
            this.contentPresenterProvider = ContentPresenterProvider.create(this.remoteSourceFactoryProvider, this.appRouterProvider, this.pushNotificationHandlerProvider, this.activityAnalyticsProvider, this.pushNotificationControllerProvider);
        }

        /**
         * The map holds a single entry, ActivityViewModel.class to contentPresenterProvider, built
         * with ImmutableMap.of.
         */
        private Map providerMap() {
            // ImmutableMap.of rejects null values, so this relies on initialize having set
            // contentPresenterProvider. Each call builds a new map.
            return ImmutableMap.of(ActivityViewModel.class, this.contentPresenterProvider);
        }

        @Override
        public ViewModelFactory getComponent() {
            // Each call returns a new ViewModelFactory. All of them hold the same providers, so
            // the DoubleCheck-cached objects are shared across factories.
            return new ViewModelFactory(providerMap());
        }
    }
}
