/*
 * Builds a Dagger-style dependency graph and exposes its objects through AppDependencies. The
 * Builder requires an AppModule, supplies default network and API-service modules, and passes all
 * three to AppComponentImpl, whose constructor runs wireGraph once. wireGraph links providers in
 * dependency order and wraps most of them in DoubleCheck, so each of those bindings is built
 * lazily on its first get and then reused for the life of that graph. Chains run from the
 * Application through analytics preferences and the tracker to the profile model, the shared API
 * client and Gson, the remote services, the realtime client and the messenger objects.
 */
package app.di3;

import android.app.Application;

import com.google.gson.Gson;

import telvirix.hello.AppModule;
import telvirix.hello.core.ui.navigation.ActivityArgsStorage;
import telvirix.hello.core.ui.navigation.AppRouter;
import telvirix.hello.ui.messenger.conversation.ConversationStateStore;

import analytics.ActivityAnalytics;
import analytics.ActivityAnalyticsFactory;
import analytics.AmplitudeTrackerFactory;
import analytics.Analytics;
import analytics.AnalyticsPreferences;
import analytics.AnalyticsPreferencesFactory;
import analytics.AnalyticsTrackerFactory;
import analytics.ApplicationPreferencesFactory;
import analytics.AuthSessionTracker;
import analytics.ThreadUpdaterFactory;
import analytics.BrowserAnalytics;
import analytics.BrowserAnalyticsFactory;
import analytics.ChatAnalytics;
import analytics.ChatAnalyticsFactory;
import analytics.MediaAnalytics;
import analytics.MediaAnalyticsFactory;
import analytics.OnboardingAnalytics;
import analytics.OnboardingAnalyticsFactory;
import analytics.PermissionAnalytics;
import analytics.PermissionAnalyticsFactory;
import analytics.PostAnalytics;
import analytics.PostAnalyticsFactory;
import analytics.ProfileAnalytics;
import analytics.ProfileAnalyticsFactory;
import analytics.ReactionAnalytics;
import analytics.ReactionAnalyticsFactory;
import analytics.SessionAnalytics;
import analytics.SessionAnalyticsFactory;
import analytics.SettingsAnalytics;
import analytics.SettingsAnalyticsFactory;
import analytics.ThreadAnalytics;
import analytics.ThreadAnalyticsFactory;
import analytics.ThreadScreenAnalytics;
import analytics.ThreadScreenAnalyticsFactory;

import app.analytics.AnalyticsEventBus;
import app.clipboard.ClipboardSink;
import app.config.RemoteConfig;
import app.provider3.ContextProviderFactory;
import app.conversation.ConversationStateFactory;
import app.core.ImageCompressor;
import app.core.LogoutManager;
import app.core.LogoutManagerFactory;
import app.core.TextFilter;
import app.feed2.PendingLinkStore;
import app.feed.ThreadRepository;
import app.feed.ThreadRepositoryFactory;
import app.feed.comments.PendingPostStore;
import app.feed.comments.CacheProvider;
import app.locale.FeatureFlags;
import app.locale.FeatureFlagsFactory;
import app.locale.PermissionChecker;
import app.locale.PermissionCheckerFactory;
import app.locale.ResourceProvider;
import app.locale.ResourceProviderFactory;
import app.conversation2.MessageRepository;
import app.di4.AnalyticsServiceFactory;
import app.di4.ApiClientFactory;
import app.di4.ApiServiceModule;
import app.di4.AuthFactory;
import app.di4.AuthServiceFactory;
import app.di4.BaseUrlFactory;
import app.di4.CommentServiceFactory;
import app.di4.ErrorHandlerFactory;
import app.di4.ReaderFactory;
import app.di4.DataSourceFactory;
import app.di4.LoggerFactory;
import app.di4.GsonFactory;
import app.di4.StorageFactory;
import app.di4.SchedulerFactory;
import app.di4.ParserFactory;
import app.di4.ConverterFactory;
import app.di4.ResolverFactory;
import app.di4.ValidatorFactory;
import app.di4.FormatterFactory;
import app.di4.MapperFactory;
import app.di4.ProcessorFactory;
import app.di4.VersionFactory;
import app.di4.EncoderFactory;
import app.di4.HandlerFactory;
import app.di4.FilterFactory;
import app.injection.ApplicationServiceFactory;
import app.injection.InAppNotificationPresenter;
import app.injection.PushNotificationController;
import app.injection.AppScreenViewModelFactory;
import app.injection.PushNotificationHandler;
import app.injection.ConversationViewModelFactory;
import app.prefs.DevRemoteConfigPrefsFactory;
import app.profile.ProfileLiveModelFactory;
import app.profile.ProfileRemoteSource;
import app.profile.UserProfileSession;
import app.profilesync.PresenceProvider;
import app.profilesync.ScreenPresenterFactory;
import app.profilesync.ProfileSyncSession;
import app.profilesync.ScreenViewModelFactory;
import app.provider.ConnectivityReceiver;
import app.settings.SettingsResetManager;
import app.settings.SettingsResetManagerFactory;
import app.sticker.StickersRepository;
import app.sticker.StickerModelFactory;

import app.remote.AnalyticsRepository;
import app.remote.MessengerConversationClient;
import app.remote.AuthRepository;
import app.remote.CommentRepository;
import app.remote.ContentService;
import app.remote.FeedService;
import app.remote.FriendshipRepository;
import app.remote.InvitationRepository;
import app.remote.NotificationPreferencesClient;
import app.remote.PersonService;
import app.remote.PersonSuggestService;
import app.remote.PostFacade;
import app.remote.ProvisioningFacade;
import app.remote.ReactionFacade;
import app.realtime.RealtimeSocketApi;
import app.remote.ReportService;
import app.remote.ServiceLocator;
import app.remote.ServicesProvider;
import app.remote.SupportTicketSubmitter;
import app.remote.ThreadFacade;
import app.remote.UploadRepository;

import kotlinx.coroutines.CoroutineScope;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Has no instance members of its own; the only way in is builder(), and the graph itself lives in
 * the nested AppComponentImpl.
 */
public abstract class AppComponent {

    /**
     * Each call returns a new, empty Builder, so two callers never share module settings.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Only appModule has a setter here; networkModule and apiServiceModule stay null until build
     * fills them with default instances.
     */
    public static final class Builder {
        private AppModule appModule;
        private app.di4.AppModule networkModule;
        private ApiServiceModule apiServiceModule;

        private Builder() {
        }

        /**
         * checkNotNull throws NullPointerException at once on a null module, so a missing module
         * is caught before build; calling it again replaces the earlier module, and returning this
         * allows chaining.
         */
        public Builder setAppModule(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        /**
         * checkBuilderRequirement throws IllegalStateException naming AppModule if setAppModule
         * was never called. The defaults are created only when the fields are null, so a second
         * build on the same Builder reuses the first build's network and API-service modules, but
         * it still returns a new AppComponentImpl with its own separate singletons.
         */
        public AppDependencies build() {
            Preconditions.checkBuilderRequirement(this.appModule, AppModule.class);
            if (this.networkModule == null) this.networkModule = new app.di4.AppModule();
            if (this.apiServiceModule == null) this.apiServiceModule = new ApiServiceModule();
            return new AppComponentImpl(appModule, networkModule, apiServiceModule);
        }
    }

    /**
     * Holds one raw Provider per binding, which is why every getter casts; a cast to the wrong
     * type fails with ClassCastException only when that getter is called.
     */
    private static final class AppComponentImpl implements AppDependencies {
        private final AppModule appModule;
        private final AppComponentImpl component;
        /**
         * Every Provider field is assigned only inside wireGraph, so each is null until the
         * constructor has finished wiring.
         */
        private Provider applicationProvider;
        private Provider analyticsPreferencesProvider;
        /**
         * The unscoped factory is kept beside its DoubleCheck wrapper, but only the wrapper is
         * passed on, so every consumer shares one instance.
         */
        private Provider applicationPreferencesUnscoped;
        private Provider applicationPreferencesProvider;
        private Provider amplitudeTrackerUnscoped;
        private Provider amplitudeTrackerProvider;
        private Provider analyticsTrackerUnscoped;
        private Provider analyticsTrackerProvider;
        private Provider profileLiveModelProvider;
        private Provider messageServiceProvider;
        private Provider networkProvider;
        private Provider gsonProvider;
        private Provider analyticsEventBusProvider;
        private Provider errorHandlerProvider;
        private Provider apiClientProvider;
        private Provider baseUrlProvider;
        private Provider analyticsRepositoryProvider;
        private Provider realtimeSocketApiProvider;
        private Provider provisioningFacadeProvider;
        private Provider personServiceProvider;
        private Provider threadFacadeProvider;
        private Provider feedApiProvider;
        private Provider postFacadeProvider;
        private Provider uploadClientProvider;
        private Provider uploadRepositoryProvider;
        private Provider commentRepositoryProvider;
        private Provider contentServiceProvider;
        private Provider reportServiceProvider;
        private Provider friendshipRepositoryProvider;
        private Provider reactionFacadeProvider;
        private Provider feedServiceProvider;
        private Provider notificationPreferencesClientProvider;
        private Provider personSuggestServiceProvider;
        private Provider invitationRepositoryProvider;
        private Provider supportTicketSubmitterProvider;
        private Provider socketUrlProvider;
        private Provider realtimeConnectionProvider;
        private Provider realtimeClientProvider;
        private Provider networkApiProvider;
        private Provider cacheApiProvider;
        private Provider serviceLocatorProvider;
        private Provider sessionAnalyticsProvider;
        private Provider permissionAnalyticsProvider;
        private Provider onboardingAnalyticsProvider;
        private Provider activityAnalyticsProvider;
        private Provider profileAnalyticsProvider;
        private Provider postAnalyticsProvider;
        private Provider mediaAnalyticsProvider;
        private Provider settingsAnalyticsProvider;
        private Provider chatAnalyticsProvider;
        private Provider threadAnalyticsProvider;
        private Provider reactionAnalyticsProvider;
        private Provider threadScreenAnalyticsProvider;
        private Provider browserAnalyticsProvider;
        private Provider contextProvider;
        private Provider wrappedContextProvider;
        private Provider featureFlagsProvider;
        private Provider permissionCheckerProvider;
        private Provider connectivityReceiverProvider;
        private Provider resourceProviderProvider;
        private Provider clipboardSinkProvider;
        private Provider imageCompressorProvider;
        private Provider appEnvironmentProvider;
        private Provider clientProvider;
        private Provider logoutManagerProvider;
        private Provider settingsResetManagerProvider;
        private Provider devRemoteConfigPrefsProvider;
        private Provider remoteConfigProvider;
        private Provider conversationStateStoreProvider;
        private Provider authRepositoryProvider;
        private Provider presenceProviderProvider;
        private Provider coroutineScopeProvider;
        private Provider messageStoreProvider;
        private Provider pushNotificationHandlerProvider;
        private Provider stickersRepositoryProvider;
        private Provider inAppNotificationPresenterProvider;
        private Provider applicationServiceProvider;
        private Provider appRouterProvider;
        private Provider pushNotificationControllerProvider;
        private Provider authSessionTrackerProvider;
        private Provider profileRemoteSourceProvider;
        private Provider messageRepositoryProvider;
        private Provider profileSyncSessionProvider;
        private Provider pendingPostStoreProvider;
        private Provider threadRepositoryProvider;
        /**
         * First screens of activities being started (AppRouter.openActivity), one store per graph.
         */
        private final ActivityArgsStorage activityArgsStorage = new ActivityArgsStorage();

        /**
         * appModule is kept because several getters call static provide methods with it; the
         * network and API-service modules are only handed to wireGraph and are not stored.
         */
        private AppComponentImpl(AppModule appModule, app.di4.AppModule networkModule,
                                 ApiServiceModule apiServiceModule) {
            this.component = this;
            this.appModule = appModule;
            // Wiring only links providers together; DoubleCheck defers building each wrapped
            // binding until its first get, so no scoped object exists when the constructor
            // returns.
            wireGraph(appModule, networkModule, apiServiceModule);
        }

        // Unscoped bindings use their factories directly; scoped ones are wrapped in DoubleCheck.
        private void wireGraph(AppModule appModule, app.di4.AppModule networkModule,
                               ApiServiceModule apiServiceModule) {
            // Unscoped root of most chains: each get calls into the factory again rather than
            // caching the result.
            this.applicationProvider = ApplicationFactory.create(appModule);
            // Must come before application preferences, the tracker, session analytics and the
            // logout manager, because each of them receives this field's value at the moment its
            // factory is created; moving it later would pass them null.
            this.analyticsPreferencesProvider = DoubleCheck.provider(
                    AnalyticsPreferencesFactory.create(applicationProvider));
            // Built from the Application and the analytics preferences, so both of those must
            // already be assigned.
            this.applicationPreferencesUnscoped = ApplicationPreferencesFactory.create(
                    applicationProvider, analyticsPreferencesProvider);
            this.applicationPreferencesProvider = DoubleCheck.provider(
                    applicationPreferencesUnscoped);
            this.amplitudeTrackerUnscoped = AmplitudeTrackerFactory.create(
                    applicationProvider, analyticsPreferencesProvider);
            this.amplitudeTrackerProvider = DoubleCheck.provider(
                    amplitudeTrackerUnscoped);
            // The tracker joins application preferences, the other tracker and analytics
            // preferences; all three fields must be set first. Every screen analytics binding, the
            // profile model, logout, remote config and the thread repository read it afterwards.
            this.analyticsTrackerUnscoped = AnalyticsTrackerFactory.create(
                    applicationPreferencesProvider, amplitudeTrackerProvider,
                    analyticsPreferencesProvider);
            this.analyticsTrackerProvider = DoubleCheck.provider(
                    analyticsTrackerUnscoped);
            // The profile model needs the tracker; getUserProfileSession returns this binding, and
            // many later bindings take it as a dependency.
            this.profileLiveModelProvider = DoubleCheck.provider(
                    ProfileLiveModelFactory.of(analyticsTrackerProvider));
            // messageService needs the profile model and in turn feeds the API client, the upload
            // client and the realtime connection.
            this.messageServiceProvider = DoubleCheck.provider(
                    MessageServiceFactory.create(appModule, profileLiveModelProvider));
            // Unqualified factory names with no import, such as NetworkFactory, CacheFactory,
            // ContextFactory, ConfigFactory and ClientFactory, resolve to this package; the
            // app.di4 classes with the same simple names are always written fully qualified below.
            this.networkProvider = DoubleCheck.provider(
                    NetworkFactory.create(appModule));
            this.gsonProvider = DoubleCheck.provider(
                    GsonFactory.create(networkModule));
            // Left unscoped: each get calls CacheFactory again, and getAnalyticsEventBus skips
            // this provider entirely.
            this.analyticsEventBusProvider = CacheFactory.create(appModule);
            // The error handler needs Gson and the event bus, so those two must be wired first.
            this.errorHandlerProvider = DoubleCheck.provider(
                    ErrorHandlerFactory.create(networkModule, gsonProvider,
                            analyticsEventBusProvider));
            // The shared API client is one singleton built from the Application, message service,
            // network and error handler; every remote service below except uploads reuses it.
            this.apiClientProvider = DoubleCheck.provider(
                    ApiClientFactory.create(networkModule, applicationProvider,
                            messageServiceProvider, networkProvider,
                            errorHandlerProvider));
            // The base URL provider is unscoped and is passed to almost every service factory
            // below, together with the API client and Gson.
            this.baseUrlProvider = BaseUrlFactory.create(networkModule);
            // From here on, each remote service comes from its own factory in apiServiceModule,
            // built from the same client, Gson and base URL, and each is a separate singleton.
            // Field names do not always match the factory: for example, realtimeSocketApiProvider
            // is built by AuthServiceFactory.
            this.analyticsRepositoryProvider = DoubleCheck.provider(
                    AnalyticsServiceFactory.create(apiServiceModule, apiClientProvider,
                            gsonProvider, baseUrlProvider));
            // This singleton comes from AuthServiceFactory; getAuthRepository and the settings
            // reset manager both read it.
            this.realtimeSocketApiProvider = DoubleCheck.provider(
                    AuthServiceFactory.create(apiServiceModule, apiClientProvider,
                            gsonProvider, baseUrlProvider));
            this.provisioningFacadeProvider = DoubleCheck.provider(
                    ValidatorFactory.create(apiServiceModule, apiClientProvider,
                            gsonProvider, baseUrlProvider));
            this.personServiceProvider = DoubleCheck.provider(
                    ParserFactory.create(apiServiceModule, apiClientProvider,
                            gsonProvider, baseUrlProvider));
            this.threadFacadeProvider = DoubleCheck.provider(
                    HandlerFactory.create(apiServiceModule, apiClientProvider,
                            gsonProvider, baseUrlProvider));
            this.feedApiProvider = DoubleCheck.provider(
                    ReaderFactory.create(apiServiceModule, apiClientProvider,
                            gsonProvider, baseUrlProvider));
            this.postFacadeProvider = DoubleCheck.provider(
                    ResolverFactory.create(apiServiceModule, apiClientProvider,
                            gsonProvider, baseUrlProvider));
            // A second HTTP client for uploads, built from networkModule without the Application.
            // Only uploadRepositoryProvider uses it, while the other services share
            // apiClientProvider.
            this.uploadClientProvider = DoubleCheck.provider(
                    app.di4.ContextFactory.create(networkModule, messageServiceProvider,
                            networkProvider, errorHandlerProvider));
            this.uploadRepositoryProvider = DoubleCheck.provider(
                    FilterFactory.create(apiServiceModule, uploadClientProvider,
                            gsonProvider, baseUrlProvider));
            this.commentRepositoryProvider = DoubleCheck.provider(
                    CommentServiceFactory.create(apiServiceModule, apiClientProvider,
                            gsonProvider, baseUrlProvider));
            this.contentServiceProvider = DoubleCheck.provider(
                    app.di4.ClientFactory.create(apiServiceModule, apiClientProvider,
                            gsonProvider, baseUrlProvider));
            this.reportServiceProvider = DoubleCheck.provider(
                    app.di4.ConfigFactory.create(apiServiceModule, apiClientProvider,
                            gsonProvider, baseUrlProvider));
            this.friendshipRepositoryProvider = DoubleCheck.provider(
                    LoggerFactory.create(apiServiceModule, apiClientProvider,
                            gsonProvider, baseUrlProvider));
            this.reactionFacadeProvider = DoubleCheck.provider(
                    FormatterFactory.create(apiServiceModule, apiClientProvider,
                            gsonProvider, baseUrlProvider));
            this.feedServiceProvider = DoubleCheck.provider(
                    DataSourceFactory.create(apiServiceModule, apiClientProvider,
                            gsonProvider, baseUrlProvider));
            this.notificationPreferencesClientProvider = DoubleCheck.provider(
                    SchedulerFactory.create(apiServiceModule,
                            apiClientProvider, gsonProvider, baseUrlProvider));
            this.personSuggestServiceProvider = DoubleCheck.provider(
                    ConverterFactory.create(apiServiceModule, apiClientProvider,
                            gsonProvider, baseUrlProvider));
            this.invitationRepositoryProvider = DoubleCheck.provider(
                    StorageFactory.create(apiServiceModule, apiClientProvider,
                            gsonProvider, baseUrlProvider));
            this.supportTicketSubmitterProvider = DoubleCheck.provider(
                    EncoderFactory.create(apiServiceModule, apiClientProvider,
                            gsonProvider, baseUrlProvider));
            // The socket URL provider is unscoped and feeds only the realtime connection.
            this.socketUrlProvider = VersionFactory.create(networkModule);
            // The realtime connection combines the API client, socket URL and message service; it
            // feeds both the realtime client and the profile sync session.
            this.realtimeConnectionProvider = DoubleCheck.provider(
                    ProcessorFactory.create(apiServiceModule, apiClientProvider,
                            socketUrlProvider, messageServiceProvider));
            // The realtime client wraps the connection with Gson; getRealtimeClient and
            // getRealtimeSocketApi both return this same singleton.
            this.realtimeClientProvider = DoubleCheck.provider(
                    MapperFactory.create(apiServiceModule, realtimeConnectionProvider,
                            gsonProvider));
            this.networkApiProvider = DoubleCheck.provider(
                    app.di4.NetworkFactory.create(apiServiceModule, apiClientProvider,
                            gsonProvider, baseUrlProvider));
            this.cacheApiProvider = DoubleCheck.provider(
                    app.di4.CacheFactory.create(apiServiceModule, apiClientProvider,
                            gsonProvider, baseUrlProvider));
            // Aggregates 21 service providers, so it must come after every one of them is
            // assigned; it receives providers, not built instances.
            this.serviceLocatorProvider = DoubleCheck.provider(
                    ServicesProvider.create(analyticsRepositoryProvider,
                            realtimeSocketApiProvider, provisioningFacadeProvider,
                            personServiceProvider, threadFacadeProvider, feedApiProvider,
                            postFacadeProvider, uploadRepositoryProvider,
                            commentRepositoryProvider, contentServiceProvider,
                            reportServiceProvider, supportTicketSubmitterProvider,
                            reactionFacadeProvider, feedServiceProvider,
                            notificationPreferencesClientProvider,
                            personSuggestServiceProvider, invitationRepositoryProvider,
                            friendshipRepositoryProvider, realtimeClientProvider,
                            networkApiProvider, cacheApiProvider));
            // Thirteen screen analytics singletons follow, and each is built over the shared
            // tracker; only session analytics also receives the analytics preferences.
            this.sessionAnalyticsProvider = DoubleCheck.provider(
                    SessionAnalyticsFactory.create(analyticsTrackerProvider, analyticsPreferencesProvider));
            this.permissionAnalyticsProvider = DoubleCheck.provider(
                    PermissionAnalyticsFactory.create(analyticsTrackerProvider));
            this.onboardingAnalyticsProvider = DoubleCheck.provider(
                    OnboardingAnalyticsFactory.create(analyticsTrackerProvider));
            this.activityAnalyticsProvider = DoubleCheck.provider(
                    ActivityAnalyticsFactory.create(analyticsTrackerProvider));
            this.profileAnalyticsProvider = DoubleCheck.provider(
                    ProfileAnalyticsFactory.create(analyticsTrackerProvider));
            this.postAnalyticsProvider = DoubleCheck.provider(
                    PostAnalyticsFactory.create(analyticsTrackerProvider));
            this.mediaAnalyticsProvider = DoubleCheck.provider(
                    MediaAnalyticsFactory.create(analyticsTrackerProvider));
            this.settingsAnalyticsProvider = DoubleCheck.provider(
                    SettingsAnalyticsFactory.create(analyticsTrackerProvider));
            this.chatAnalyticsProvider = DoubleCheck.provider(
                    ChatAnalyticsFactory.create(analyticsTrackerProvider));
            this.threadAnalyticsProvider = DoubleCheck.provider(
                    ThreadAnalyticsFactory.create(analyticsTrackerProvider));
            this.reactionAnalyticsProvider = DoubleCheck.provider(
                    ReactionAnalyticsFactory.create(analyticsTrackerProvider));
            this.threadScreenAnalyticsProvider = DoubleCheck.provider(
                    ThreadScreenAnalyticsFactory.create(analyticsTrackerProvider));
            this.browserAnalyticsProvider = DoubleCheck.provider(
                    BrowserAnalyticsFactory.create(analyticsTrackerProvider));
            // Both context bindings are unscoped; getContextProvider hands out the wrapper itself,
            // not a value.
            this.contextProvider = ContextFactory.create(appModule);
            this.wrappedContextProvider = ContextProviderFactory.of(contextProvider);
            this.featureFlagsProvider = DoubleCheck.provider(
                    FeatureFlagsFactory.create(applicationProvider));
            this.permissionCheckerProvider = DoubleCheck.provider(
                    PermissionCheckerFactory.create(applicationProvider));
            // The factory here comes from app.provider and is distinct from this package's
            // ApplicationFactory used above.
            this.connectivityReceiverProvider = DoubleCheck.provider(
                    app.provider.ApplicationFactory.create(applicationProvider));
            this.resourceProviderProvider = DoubleCheck.provider(
                    ResourceProviderFactory.create(applicationProvider));
            this.clipboardSinkProvider = DoubleCheck.provider(
                    PreferencesFactory.create(appModule));
            this.imageCompressorProvider = DoubleCheck.provider(
                    SocketFactory.create(appModule));
            // The environment and client bindings are unscoped, and the logout manager is their
            // only consumer in this graph.
            this.appEnvironmentProvider = ConfigFactory.create(appModule);
            this.clientProvider = ClientFactory.create(appModule);
            // The logout manager needs the environment, Application, profile model, client,
            // tracker and analytics preferences to be wired first.
            this.logoutManagerProvider = DoubleCheck.provider(
                    LogoutManagerFactory.create(appEnvironmentProvider, applicationProvider,
                            profileLiveModelProvider, clientProvider,
                            analyticsTrackerProvider, analyticsPreferencesProvider));
            // Must follow the logout manager and settings analytics, which it receives along with
            // the service from AuthServiceFactory.
            this.settingsResetManagerProvider = DoubleCheck.provider(
                    SettingsResetManagerFactory.create(realtimeSocketApiProvider,
                            settingsAnalyticsProvider, logoutManagerProvider));
            this.devRemoteConfigPrefsProvider = DoubleCheck.provider(
                    DevRemoteConfigPrefsFactory.create(applicationProvider));
            // Remote config is built by ChatSessionFactory from the module, tracker and dev prefs,
            // so the dev prefs line above must run first.
            this.remoteConfigProvider = DoubleCheck.provider(
                    ChatSessionFactory.create(appModule, analyticsTrackerProvider,
                            devRemoteConfigPrefsProvider));
            // One shared factory instance is wrapped here, giving one conversation state store per
            // graph, which is returned by getConversationStateStore.
            this.conversationStateStoreProvider = DoubleCheck.provider(
                    ConversationStateFactory.getINSTANCE());
            // Built by AuthFactory, this is a separate singleton from realtimeSocketApiProvider;
            // the message store, message repository and getMessengerClient all use it.
            this.authRepositoryProvider = DoubleCheck.provider(
                    AuthFactory.create(apiServiceModule, apiClientProvider,
                            gsonProvider, baseUrlProvider));
            // Presence depends on the thread facade, the realtime client and the profile model.
            this.presenceProviderProvider = DoubleCheck.provider(
                    ScreenPresenterFactory.create(threadFacadeProvider, realtimeClientProvider,
                            profileLiveModelProvider));
            // The coroutine scope is unscoped; getCoroutineScope calls DatabaseFactory directly
            // instead of this provider.
            this.coroutineScopeProvider = DatabaseFactory.create(appModule);
            // Built by the app.conversation2 factory from seven providers. No getter returns it;
            // its only consumer here is the push notification handler.
            this.messageStoreProvider = DoubleCheck.provider(
                    app.conversation2.ConversationPresenterFactory.create(authRepositoryProvider,
                            conversationStateStoreProvider, presenceProviderProvider,
                            profileLiveModelProvider, realtimeClientProvider,
                            analyticsEventBusProvider, coroutineScopeProvider));
            // Needs the message store and service locator, so it must follow both.
            this.pushNotificationHandlerProvider = DoubleCheck.provider(
                    ConversationViewModelFactory.create(postFacadeProvider,
                            feedServiceProvider, serviceLocatorProvider,
                            messageStoreProvider, chatAnalyticsProvider,
                            profileLiveModelProvider));
            this.stickersRepositoryProvider = DoubleCheck.provider(
                    StickerModelFactory.create(contentServiceProvider));
            // Consumes the push notification handler, so it must follow it.
            this.inAppNotificationPresenterProvider = DoubleCheck.provider(
                    app.injection.ConversationPresenterFactory.create(conversationStateStoreProvider,
                            pushNotificationHandlerProvider, feedServiceProvider,
                            stickersRepositoryProvider, activityAnalyticsProvider));
            this.applicationServiceProvider = DoubleCheck.provider(
                    ApplicationServiceFactory.create(applicationProvider, coroutineScopeProvider));
            // The router provider is unscoped and only feeds the push notification controller;
            // getAppRouter bypasses it.
            this.appRouterProvider = RouterFactory.create(appModule);
            // Takes 12 providers, including the in-app presenter, the application service and the
            // router, and so must come after all of them.
            this.pushNotificationControllerProvider = DoubleCheck.provider(
                    AppScreenViewModelFactory.create(inAppNotificationPresenterProvider,
                            applicationServiceProvider, featureFlagsProvider,
                            coroutineScopeProvider, applicationProvider,
                            profileLiveModelProvider, feedServiceProvider,
                            postFacadeProvider, threadFacadeProvider,
                            analyticsEventBusProvider, threadAnalyticsProvider,
                            appRouterProvider));
            // ThreadUpdaterFactory builds the value that getAuthSessionTracker returns.
            this.authSessionTrackerProvider = DoubleCheck.provider(
                    ThreadUpdaterFactory.create(coroutineScopeProvider,
                            sessionAnalyticsProvider, featureFlagsProvider,
                            profileLiveModelProvider));
            // RepositoryFactory resolves to this package and builds the profile remote source from
            // the person service and the profile model.
            this.profileRemoteSourceProvider = DoubleCheck.provider(
                    RepositoryFactory.create(appModule, personServiceProvider,
                            profileLiveModelProvider));
            // The unqualified ConversationPresenterFactory is this package's class. It takes the
            // same providers as the message store plus appModule, yet it yields a distinct
            // singleton, and getMessageRepository returns it.
            this.messageRepositoryProvider = DoubleCheck.provider(
                    ConversationPresenterFactory.create(appModule, authRepositoryProvider,
                            conversationStateStoreProvider, presenceProviderProvider,
                            profileLiveModelProvider, realtimeClientProvider,
                            analyticsEventBusProvider, coroutineScopeProvider));
            // Uses the realtime connection directly rather than the realtime client.
            this.profileSyncSessionProvider = DoubleCheck.provider(
                    ScreenViewModelFactory.create(realtimeConnectionProvider,
                            profileLiveModelProvider, featureFlagsProvider));
            // The pending post store is built by CacheProvider from the Application and the shared
            // Gson.
            this.pendingPostStoreProvider = DoubleCheck.provider(
                    CacheProvider.create(applicationProvider, gsonProvider));
            this.threadRepositoryProvider = DoubleCheck.provider(
                    ThreadRepositoryFactory.create(threadFacadeProvider,
                            threadScreenAnalyticsProvider, analyticsTrackerProvider));
        }

        /**
         * Getters backed by DoubleCheck return the same object on every call; the first call
         * builds it and any unbuilt dependencies in the calling thread.
         */
        @Override
        public AnalyticsRepository getAnalyticsRepository() {
            return (AnalyticsRepository) analyticsRepositoryProvider.get();
        }

        @Override
        public Gson getGson() {
            return (Gson) gsonProvider.get();
        }

        @Override
        public ConversationStateStore getConversationStateStore() {
            return (ConversationStateStore) conversationStateStoreProvider.get();
        }

        @Override
        public PushNotificationHandler getPushNotificationHandler() {
            return (PushNotificationHandler) pushNotificationHandlerProvider.get();
        }

        @Override
        public SupportTicketSubmitter getSupportTicketSubmitter() {
            return (SupportTicketSubmitter) supportTicketSubmitterProvider.get();
        }

        @Override
        public ThreadAnalytics getThreadAnalytics() {
            return (ThreadAnalytics) threadAnalyticsProvider.get();
        }

        @Override
        public StickersRepository getStickersRepository() {
            return (StickersRepository) stickersRepositoryProvider.get();
        }

        @Override
        public PushNotificationController getPushNotificationController() {
            return (PushNotificationController) pushNotificationControllerProvider.get();
        }

        @Override
        public PresenceProvider getPresenceProvider() {
            return (PresenceProvider) presenceProviderProvider.get();
        }

        @Override
        public ImageCompressor getImageCompressor() {
            return (ImageCompressor) imageCompressorProvider.get();
        }

        @Override
        public UserProfileSession getUserProfileSession() {
            // Returns the profile model singleton from profileLiveModelProvider.
            return (UserProfileSession) profileLiveModelProvider.get();
        }

        @Override
        public CommentRepository getCommentRepository() {
            return (CommentRepository) commentRepositoryProvider.get();
        }

        @Override
        public PostAnalytics getPostAnalytics() {
            return (PostAnalytics) postAnalyticsProvider.get();
        }

        @Override
        public PendingPostStore getPendingPostStore() {
            return (PendingPostStore) pendingPostStoreProvider.get();
        }

        @Override
        public ThreadRepository getThreadRepository() {
            return (ThreadRepository) threadRepositoryProvider.get();
        }

        @Override
        public PersonSuggestService getPersonSuggestService() {
            return (PersonSuggestService) personSuggestServiceProvider.get();
        }

        @Override
        public FeatureFlags getFeatureFlags() {
            return (FeatureFlags) featureFlagsProvider.get();
        }

        @Override
        public FriendshipRepository getFriendshipRepository() {
            return (FriendshipRepository) friendshipRepositoryProvider.get();
        }

        @Override
        public PermissionChecker getPermissionChecker() {
            return (PermissionChecker) permissionCheckerProvider.get();
        }

        /**
         * Calls the static provide method each time, so nothing is cached here.
         */
        @Override
        public PendingLinkStore getPendingLinkStore() {
            return ConfigFactory.provideConfig(appModule);
        }

        @Override
        public InvitationRepository getInvitationRepository() {
            return (InvitationRepository) invitationRepositoryProvider.get();
        }

        @Override
        public ProfileRemoteSource getProfileRemoteSource() {
            return (ProfileRemoteSource) profileRemoteSourceProvider.get();
        }

        @Override
        public FeedService getFeedService() {
            return (FeedService) feedServiceProvider.get();
        }

        /**
         * Returns the unscoped wrapper; each get on it goes through to contextProvider again.
         */
        @Override
        public Provider getContextProvider() {
            return wrappedContextProvider;
        }

        /**
         * Calls provideRouter on every call instead of reading appRouterProvider.
         */
        @Override
        public AppRouter getAppRouter() {
            return RouterFactory.provideRouter(appModule);
        }

        @Override
        public ContentService getContentService() {
            return (ContentService) contentServiceProvider.get();
        }

        @Override
        public ServiceLocator getServiceLocator() {
            return (ServiceLocator) serviceLocatorProvider.get();
        }

        @Override
        public AnalyticsPreferences getAnalyticsPreferences() {
            return (AnalyticsPreferences) analyticsPreferencesProvider.get();
        }

        @Override
        public AnalyticsEventBus getAnalyticsEventBus() {
            // Calls provideCache on every call, the same module method that
            // analyticsEventBusProvider reaches through its factory.
            return CacheFactory.provideCache(appModule);
        }

        @Override
        public ActivityAnalytics getActivityAnalytics() {
            return (ActivityAnalytics) activityAnalyticsProvider.get();
        }

        @Override
        public Application getApplication() {
            // Calls the module directly each time rather than using applicationProvider.
            return ApplicationFactory.provideApplication(appModule);
        }

        @Override
        public ClipboardSink getClipboardSink() {
            return (ClipboardSink) clipboardSinkProvider.get();
        }

        @Override
        public MessageRepository getMessageRepository() {
            return (MessageRepository) messageRepositoryProvider.get();
        }

        @Override
        public ThreadFacade getThreadFacade() {
            return (ThreadFacade) threadFacadeProvider.get();
        }

        @Override
        public SessionAnalytics getSessionAnalytics() {
            return (SessionAnalytics) sessionAnalyticsProvider.get();
        }

        @Override
        public ReportService getReportService() {
            return (ReportService) reportServiceProvider.get();
        }

        @Override
        public TextFilter getTextFilter() {
            // AccountFactory supplies this value, and no provider field backs it.
            return AccountFactory.provideAccount(appModule);
        }

        @Override
        public RemoteConfig getRemoteConfig() {
            return (RemoteConfig) remoteConfigProvider.get();
        }

        @Override
        public ConnectivityReceiver getConnectivityReceiver() {
            return (ConnectivityReceiver) connectivityReceiverProvider.get();
        }

        @Override
        public SettingsAnalytics getSettingsAnalytics() {
            return (SettingsAnalytics) settingsAnalyticsProvider.get();
        }

        @Override
        public RealtimeSocketApi getRealtimeClient() {
            return (RealtimeSocketApi) realtimeClientProvider.get();
        }

        @Override
        public ResourceProvider getResourceProvider() {
            return (ResourceProvider) resourceProviderProvider.get();
        }

        @Override
        public RealtimeSocketApi getRealtimeSocketApi() {
            return (RealtimeSocketApi) realtimeClientProvider.get();
        }

        @Override
        public OnboardingAnalytics getOnboardingAnalytics() {
            return (OnboardingAnalytics) onboardingAnalyticsProvider.get();
        }

        @Override
        public LogoutManager getLogoutManager() {
            return (LogoutManager) logoutManagerProvider.get();
        }

        @Override
        public AuthSessionTracker getAuthSessionTracker() {
            return (AuthSessionTracker) authSessionTrackerProvider.get();
        }

        /**
         * Returns the singleton built by AuthServiceFactory that is stored in
         * realtimeSocketApiProvider.
         */
        @Override
        public AuthRepository getAuthRepository() {
            return (AuthRepository) realtimeSocketApiProvider.get();
        }

        @Override
        public CoroutineScope getCoroutineScope() {
            // Calls provideDatabase on every call, with no caching.
            return DatabaseFactory.provideDatabase(appModule);
        }

        @Override
        public ReactionAnalytics getReactionAnalytics() {
            return (ReactionAnalytics) reactionAnalyticsProvider.get();
        }

        @Override
        public ProfileAnalytics getProfileAnalytics() {
            return (ProfileAnalytics) profileAnalyticsProvider.get();
        }

        @Override
        public InAppNotificationPresenter getInAppNotificationPresenter() {
            return (InAppNotificationPresenter) inAppNotificationPresenterProvider.get();
        }

        @Override
        public ProfileSyncSession getProfileSyncSession() {
            return (ProfileSyncSession) profileSyncSessionProvider.get();
        }

        @Override
        public ChatAnalytics getChatAnalytics() {
            return (ChatAnalytics) chatAnalyticsProvider.get();
        }

        @Override
        public MediaAnalytics getMediaAnalytics() {
            return (MediaAnalytics) mediaAnalyticsProvider.get();
        }

        @Override
        public UploadRepository getUploadRepository() {
            return (UploadRepository) uploadRepositoryProvider.get();
        }

        @Override
        public PermissionAnalytics getPermissionAnalytics() {
            return (PermissionAnalytics) permissionAnalyticsProvider.get();
        }

        @Override
        public PersonService getPersonService() {
            return (PersonService) personServiceProvider.get();
        }

        @Override
        public PostFacade getPostFacade() {
            return (PostFacade) postFacadeProvider.get();
        }

        @Override
        public BrowserAnalytics getBrowserAnalytics() {
            return (BrowserAnalytics) browserAnalyticsProvider.get();
        }

        @Override
        public Analytics getAnalytics() {
            // Returns the shared tracker singleton that all screen analytics were built over.
            return (Analytics) analyticsTrackerProvider.get();
        }

        @Override
        public SettingsResetManager getSettingsResetManager() {
            return (SettingsResetManager) settingsResetManagerProvider.get();
        }

        @Override
        public NotificationPreferencesClient getNotificationPreferencesClient() {
            return (NotificationPreferencesClient) notificationPreferencesClientProvider.get();
        }

        @Override
        public ThreadScreenAnalytics getThreadScreenAnalytics() {
            return (ThreadScreenAnalytics) threadScreenAnalyticsProvider.get();
        }

        @Override
        public ProvisioningFacade getProvisioningFacade() {
            return (ProvisioningFacade) provisioningFacadeProvider.get();
        }

        @Override
        public ReactionFacade getReactionFacade() {
            return (ReactionFacade) reactionFacadeProvider.get();
        }

        /**
         * Returns the field created with this graph, the same object for as long as the graph
         * lives.
         */
        @Override
        public ActivityArgsStorage activityArgsStorage() {
            return activityArgsStorage;
        }

        /**
         * The messenger client is the binding messageStore and messageRepository take first
         * (authRepositoryProvider, built by AuthFactory).
         */
        @Override
        public MessengerConversationClient getMessengerClient() {
            return (MessengerConversationClient) authRepositoryProvider.get();
        }
    }
}
