/*
 * Lists the objects the app's dependency graph supplies, with one abstract getter per binding. The
 * default methods add no bindings of their own: most return an abstract getter's result under
 * another name, three build a fresh helper from getAnalytics or getApplication on each call, and
 * two read stores from AppContainer's preferences API instead of from this graph.
 */
package app.di3;

import android.app.Application;
import com.google.gson.Gson;
import telvirix.hello.core.ui.navigation.ActivityArgsStorage;
import telvirix.hello.core.ui.navigation.AppRouter;
import telvirix.hello.ui.messenger.conversation.ConversationStateStore;
import analytics.ActivityAnalytics;
import analytics.Analytics;
import analytics.AnalyticsPreferences;
import analytics.AuthSessionTracker;
import analytics.BrowserAnalytics;
import analytics.ChatAnalytics;
import analytics.MediaAnalytics;
import analytics.OnboardingAnalytics;
import analytics.PermissionAnalytics;
import analytics.PostAnalytics;
import analytics.ProfileAnalytics;
import analytics.ReactionAnalytics;
import analytics.SessionAnalytics;
import analytics.SettingsAnalytics;
import analytics.ThreadAnalytics;
import analytics.ThreadScreenAnalytics;
import app.analytics.AnalyticsEventBus;
import app.clipboard.ClipboardSink;
import app.config.RemoteConfig;
import app.core.ImageCompressor;
import app.core.LogoutManager;
import app.core.TextFilter;
import app.feed2.PendingLinkStore;
import app.feed.ThreadRepository;
import app.feed.comments.PendingPostStore;
import app.locale.FeatureFlags;
import app.locale.PermissionChecker;
import app.locale.ResourceProvider;
import app.conversation2.MessageRepository;
import app.injection.InAppNotificationPresenter;
import app.injection.PushNotificationController;
import app.injection.PushNotificationHandler;
import app.profile.ProfileRemoteSource;
import app.profile.UserProfileSession;
import app.profilesync.PresenceProvider;
import app.profilesync.ProfileSyncSession;
import app.provider.ConnectivityReceiver;
import app.settings.SettingsResetManager;
import app.sticker.StickersRepository;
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
import app.remote.SupportTicketSubmitter;
import app.remote.ThreadFacade;
import app.remote.UploadRepository;
import kotlinx.coroutines.CoroutineScope;
import javax.inject.Provider;

/**
 * What the app graph hands out: AppComponent.builder().build() returns this view of it.
 */
public interface AppDependencies {
    AnalyticsRepository getAnalyticsRepository();

    Gson getGson();

    ConversationStateStore getConversationStateStore();

    PushNotificationHandler getPushNotificationHandler();

    SupportTicketSubmitter getSupportTicketSubmitter();

    ThreadAnalytics getThreadAnalytics();

    StickersRepository getStickersRepository();

    PushNotificationController getPushNotificationController();

    PresenceProvider getPresenceProvider();

    ImageCompressor getImageCompressor();

    UserProfileSession getUserProfileSession();

    CommentRepository getCommentRepository();

    PostAnalytics getPostAnalytics();

    PendingPostStore getPendingPostStore();

    ThreadRepository getThreadRepository();

    PersonSuggestService getPersonSuggestService();

    FeatureFlags getFeatureFlags();

    FriendshipRepository getFriendshipRepository();

    PermissionChecker getPermissionChecker();

    PendingLinkStore getPendingLinkStore();

    InvitationRepository getInvitationRepository();

    ProfileRemoteSource getProfileRemoteSource();

    FeedService getFeedService();

    /**
     * The Provider is raw, so get() returns Object and each caller casts to the type it expects.
     */
    Provider getContextProvider();

    /**
     * getAppRouter backs the three router aliases below.
     */
    AppRouter getAppRouter();

    ContentService getContentService();

    ServiceLocator getServiceLocator();

    AnalyticsPreferences getAnalyticsPreferences();

    /**
     * getAnalyticsEventBus backs both eventBus and getEventBus below.
     */
    AnalyticsEventBus getAnalyticsEventBus();

    ActivityAnalytics getActivityAnalytics();

    /**
     * getApplication is what the default methods below use to build ContactsPreferences and
     * PermissionPreferences.
     */
    Application getApplication();

    ClipboardSink getClipboardSink();

    MessageRepository getMessageRepository();

    ThreadFacade getThreadFacade();

    SessionAnalytics getSessionAnalytics();

    ReportService getReportService();

    TextFilter getTextFilter();

    RemoteConfig getRemoteConfig();

    ConnectivityReceiver getConnectivityReceiver();

    SettingsAnalytics getSettingsAnalytics();

    /**
     * getRealtimeClient and getRealtimeSocketApi return the same type; this interface does not say
     * whether they hand out one instance.
     */
    RealtimeSocketApi getRealtimeClient();

    ResourceProvider getResourceProvider();

    RealtimeSocketApi getRealtimeSocketApi();

    OnboardingAnalytics getOnboardingAnalytics();

    LogoutManager getLogoutManager();

    AuthSessionTracker getAuthSessionTracker();

    AuthRepository getAuthRepository();

    CoroutineScope getCoroutineScope();

    ReactionAnalytics getReactionAnalytics();

    ProfileAnalytics getProfileAnalytics();

    InAppNotificationPresenter getInAppNotificationPresenter();

    ProfileSyncSession getProfileSyncSession();

    ChatAnalytics getChatAnalytics();

    MediaAnalytics getMediaAnalytics();

    UploadRepository getUploadRepository();

    PermissionAnalytics getPermissionAnalytics();

    PersonService getPersonService();

    PostFacade getPostFacade();

    BrowserAnalytics getBrowserAnalytics();

    /**
     * getAnalytics also feeds each ExploreTracker that exploreTracker builds.
     */
    Analytics getAnalytics();

    SettingsResetManager getSettingsResetManager();

    NotificationPreferencesClient getNotificationPreferencesClient();

    ThreadScreenAnalytics getThreadScreenAnalytics();

    ProvisioningFacade getProvisioningFacade();

    ReactionFacade getReactionFacade();

    /**
     * Unlike the getters around it, this accessor has no get prefix.
     */
    ActivityArgsStorage activityArgsStorage();

    MessengerConversationClient getMessengerClient();

    // Other names callers read the same bindings under.
    default app.explore.ExploreTracker exploreTracker() {
        // Builds a new ExploreTracker around getAnalytics() on every call, so two calls give
        // different trackers that share whatever Analytics the graph returns.
        return new app.explore.ExploreTracker(getAnalytics());
    }

    default app.prefs.ContactsPreferences getContactsPreferences() {
        // A new ContactsPreferences per call, created from the Application.
        return new app.prefs.ContactsPreferences(getApplication());
    }

    default AppRouter getRouter() {
        // Aliases such as this one delegate to the abstract getter, so an implementation that
        // overrides getAppRouter changes getRouter, appRouter and getNavigator with it.
        return getAppRouter();
    }

    default UserProfileSession getProfileSession() {
        // getProfileSession, getSession, getAccount and userProfileSession all delegate to
        // getUserProfileSession and return what it returns.
        return getUserProfileSession();
    }

    default UserProfileSession getSession() {
        return getUserProfileSession();
    }

    /** The preference stores that logout clears, read from the app container's preferences graph. */
    default app.prefs.TipStateStore getAccountRepository() {
        // Goes around this graph to the AppContainer singleton, so an implementation of this
        // interface cannot change what it returns by overriding other getters.
        return app.container.AppContainer.INSTANCE.getPreferencesApi().getTipStateStore();
    }

    default app.prefs.CacheStore getCacheRepository() {
        // Takes the same route as getAccountRepository, through the same preferences API.
        return app.container.AppContainer.INSTANCE.getPreferencesApi().getCacheStore();
    }

    default UserProfileSession getAccount() {
        return getUserProfileSession();
    }

    default UserProfileSession userProfileSession() {
        return getUserProfileSession();
    }

    default AppRouter appRouter() {
        return getAppRouter();
    }

    default AppRouter getNavigator() {
        return getAppRouter();
    }

    default AnalyticsEventBus eventBus() {
        // eventBus and getEventBus both delegate to getAnalyticsEventBus.
        return getAnalyticsEventBus();
    }

    default ThreadScreenAnalytics toolbarAnalytics() {
        // Returns the ThreadScreenAnalytics binding under another name.
        return getThreadScreenAnalytics();
    }

    default ChatAnalytics chatAnalytics() {
        // chatAnalytics, threadFacade, messageRepository, presenceProvider and notificationHandler
        // each forward to the get-prefixed getter of the same binding.
        return getChatAnalytics();
    }

    default ThreadFacade threadFacade() {
        return getThreadFacade();
    }

    default MessageRepository messageRepository() {
        return getMessageRepository();
    }

    default PresenceProvider presenceProvider() {
        return getPresenceProvider();
    }

    default PushNotificationHandler notificationHandler() {
        return getPushNotificationHandler();
    }

    default AnalyticsEventBus getEventBus() {
        return getAnalyticsEventBus();
    }

    default ActivityAnalytics notificationAnalytics() {
        // Returns the ActivityAnalytics binding.
        return getActivityAnalytics();
    }

    // The camera and gallery screens' permission flags (app.media.gallery).
    default app.media.gallery.PermissionPreferences getPermissionStore() {
        // Builds a new PermissionPreferences from the Application on each call, so two callers get
        // separate objects.
        return new app.media.gallery.PermissionPreferences(getApplication());
    }

    default app.media.gallery.PermissionPreferences storagePermissionPreferences() {
        // Delegates to getPermissionStore, so it also yields a fresh instance per call unless an
        // implementation overrides that method.
        return getPermissionStore();
    }
}
