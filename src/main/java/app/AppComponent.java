/*
 * Declares the application-level dependency graph, which hands out a PlaybackController and a
 * ViewModelFactory. It also declares the builder contract that fills the graph and a singleton
 * factory that assembles it. AppComponentFactory.create pulls every required object from
 * AppContainer's AppDependencies and from AppContainer.INSTANCE, passes each one to a builder
 * setter, and then calls build. DaggerAppComponent supplies the concrete builder. All 28 setters
 * must be called before build, because that builder rejects any value still unset.
 */
package app;

import android.app.Application;

import app.container.AppContainer;
import app.di3.AppDependencies;
import app.ui.base.ViewModelFactory;
import app.feed.ThreadRepository;
import app.sticker.StickersRepository;
import app.remote.PostFacade;
import app.remote.ContentService;
import app.remote.ReactionFacade;
import app.remote.FeedService;
import app.remote.ThreadFacade;
import app.remote.PersonService;
import app.remote.ServiceLocator;
import app.conversation2.MessageRepository;
import app.clipboard.ClipboardSink;
import app.prefs.CacheStore;
import app.prefs.SyncSettingsStore;
import app.locale.ResourceProvider;
import app.feed.comments.PendingPostStore;
import app.analytics.AnalyticsEventBus;
import app.profile.UserProfileSession;
import app.injection.PushNotificationController;
import playback.PlaybackController;
import threads.ThreadsStore;
import analytics.Analytics;
import analytics.AnalyticsPreferences;
import analytics.PostAnalytics;
import analytics.ReactionAnalytics;
import analytics.ThreadAnalytics;
import analytics.ThreadScreenAnalytics;

import telvirix.hello.core.ui.navigation.AppRouter;

public interface AppComponent {

    /**
     * Exposes the single factory instance so callers can write AppComponent.INSTANCE.create().
     * Each create call assembles a new component rather than returning a cached one.
     */
    AppComponentFactory INSTANCE = AppComponentFactory.INSTANCE;

    /**
     * In DaggerAppComponent this returns the very instance given to setPlaybackController, not a
     * new controller per call.
     */
    PlaybackController playbackController();

    /**
     * The returned factory resolves view models through this component's providers. Objects kept
     * single in the component are therefore shared by every factory it returns.
     */
    ViewModelFactory viewModelFactory();

    /**
     * Each setter takes one dependency and returns the builder for chaining. Find the right setter
     * by its parameter type, because the setter name alone does not tell which dependency it
     * takes.
     */
    interface AppComponentBuilder {

        AppComponentBuilder setPlaybackController(PlaybackController playbackController);

        AppComponentBuilder setRouter(AppRouter router);

        AppComponentBuilder setSettingsModule(StickersRepository stickersRepository);

        AppComponentBuilder setRouterModule(ThreadRepository threadRepository);

        AppComponentBuilder setThreadModule(ThreadScreenAnalytics threadScreenAnalytics);

        AppComponentBuilder setLoggerModule(Analytics analytics);

        AppComponentBuilder setFeedModule(ThreadsStore threadsStore);

        AppComponentBuilder setCacheModule(CacheStore cacheStore);

        AppComponentBuilder setCommentModule(ThreadAnalytics threadAnalytics);

        AppComponentBuilder setTrackingModule(PushNotificationController pushNotificationController);

        AppComponentBuilder setImageModule(PendingPostStore pendingPostStore);

        AppComponentBuilder setUserModule(ReactionAnalytics reactionAnalytics);

        AppComponentBuilder setNotificationModule(UserProfileSession userProfileSession);

        AppComponentBuilder setSessionModule(PostAnalytics postAnalytics);

        AppComponentBuilder setSharingModule(MessageRepository messageRepository);

        AppComponentBuilder setServiceModule(PostFacade postFacade);

        AppComponentBuilder setNetworkModule(ThreadFacade threadFacade);

        AppComponentBuilder setAppStateModule(ServiceLocator serviceLocator);

        AppComponentBuilder setMediaModule(ClipboardSink clipboardSink);

        AppComponentBuilder setDataModule(FeedService feedService);

        AppComponentBuilder setContextModule(PersonService personService);

        AppComponentBuilder setApplication(Application application);

        AppComponentBuilder setConfigModule(ResourceProvider resourceProvider);

        AppComponentBuilder setLocaleModule(AnalyticsPreferences analyticsPreferences);

        AppComponentBuilder setEventModule(ContentService contentService);

        AppComponentBuilder setPreferencesModule(SyncSettingsStore syncSettingsStore);

        AppComponentBuilder setViewModule(ReactionFacade reactionFacade);

        AppComponentBuilder setPaymentModule(AnalyticsEventBus analyticsEventBus);

        /**
         * Creates the component. The implementation in DaggerAppComponent throws
         * IllegalStateException if any of the 28 setters above was skipped.
         */
        AppComponent build();
    }

    /**
     * The private constructor leaves INSTANCE as the only instance, and the class holds no state.
     */
    final class AppComponentFactory {

        static final AppComponentFactory INSTANCE = new AppComponentFactory();

        private AppComponentFactory() {

        }

        /**
         * Each call builds a fresh component. Objects that a component keeps single are therefore
         * not shared between two results of create.
         */
        public final AppComponent create() {
            // Most dependencies come from this AppDependencies. The cache and sync settings
            // stores, the threads store and the playback controller come from
            // AppContainer.INSTANCE instead.
            AppDependencies appComponent = AppContainer.getAppComponent();
            // The order of setter calls does not affect the result. The builder only stores each
            // value and checks completeness in build.
            DaggerAppComponent.Builder builder = DaggerAppComponent.builder()
                    .setServiceModule(appComponent.getPostFacade())
                    .setEventModule(appComponent.getContentService())
                    .setViewModule(appComponent.getReactionFacade())
                    .setDataModule(appComponent.getFeedService())
                    .setNetworkModule(appComponent.getThreadFacade())
                    .setApplication(appComponent.getApplication())
                    .setConfigModule(appComponent.getResourceProvider());
            AppContainer appContainer = AppContainer.INSTANCE;
            // Returns the built component; dropping any setter from this chain makes build throw
            // IllegalStateException. The playback controller is taken from
            // createComponent().getVideoPlayerFactory(), and it is the same object that
            // playbackController() later returns.
            return builder.setCacheModule(appContainer.getPreferencesApi().getCacheStore())
                    .setPreferencesModule(appContainer.getPreferencesApi().getSyncSettingsStore())
                    .setRouter(appComponent.getAppRouter())
                    .setSessionModule(appComponent.getPostAnalytics())
                    .setUserModule(appComponent.getReactionAnalytics())
                    .setRouterModule(appComponent.getThreadRepository())
                    .setImageModule(appComponent.getPendingPostStore())
                    .setPaymentModule(appComponent.getAnalyticsEventBus())
                    .setNotificationModule(appComponent.getUserProfileSession())
                    .setTrackingModule(appComponent.getPushNotificationController())
                    .setPlaybackController(appContainer.createComponent().getVideoPlayerFactory())
                    .setSettingsModule(appComponent.getStickersRepository())
                    .setSharingModule(appComponent.getMessageRepository())
                    .setFeedModule(appContainer.getDatabaseApi().getThreadsStore())
                    .setThreadModule(appComponent.getThreadScreenAnalytics())
                    .setCommentModule(appComponent.getThreadAnalytics())
                    .setLoggerModule(appComponent.getAnalytics())
                    .setContextModule(appComponent.getPersonService())
                    .setAppStateModule(appComponent.getServiceLocator())
                    .setLocaleModule(appComponent.getAnalyticsPreferences())
                    .setMediaModule(appComponent.getClipboardSink())
                    .build();
        }
    }
}
