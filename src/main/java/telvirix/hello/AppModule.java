/*
 * Provider methods that bind app-wide interfaces to implementations, each null-checking the inputs
 * it takes as arguments. Some return shared instances (pending links, router, event bus) or the
 * application's scope, while others build a fresh object per call, such as the clipboard helper,
 * file helper and image compressor. The only state held is the TrueApplication passed to the
 * constructor, and the storage-based helpers read it at call time.
 */
package telvirix.hello;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import analytics.Analytics;

import app.analytics.AnalyticsEventBus;
import app.clipboard.ClipboardHelper;
import app.clipboard.ClipboardSink;
import app.config.ConfigAnalyticsReporter;
import app.config.RemoteConfig;
import app.conversation2.ConversationListStore;
import app.conversation2.MessageRepository;
import app.core.CacheFileHelper;
import app.core.DefaultTextFilter;
import app.core.FileHelper;
import app.core.ImageCompressor;
import app.core.JpegImageCompressor;
import app.core.TextFilter;
import app.device.Settings;
import app.feed2.PendingLinkStore;
import app.prefs.Preferences;
import app.profile.ProfileRemoteSource;
import app.profile.ProfileRepositoryImpl;
import app.profile.UserProfileSession;
import app.profilesync.PresenceProvider;
import app.realtime.RealtimeSocketApi;
import app.remote.Identifiable;
import app.remote.MessengerConversationClient;
import app.remote.PersonService;

import telvirix.hello.core.ui.navigation.AppRouter;
import telvirix.hello.ui.messenger.conversation.ConversationStateStore;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class AppModule {
    private final TrueApplication application;

    public AppModule(TrueApplication application) {
        Intrinsics.checkNotNullParameter(application, "application");
        this.application = application;
    }

    /**
     * The preferences argument is null-checked but not passed on; only analytics reaches
     * ConfigAnalyticsReporter.
     */
    public final RemoteConfig provideAnalyticsTracker(Analytics analytics, Preferences preferences) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        return new ConfigAnalyticsReporter(analytics);
    }

    /**
     * Returns the same session object under the Identifiable type rather than wrapping it.
     */
    public final Identifiable provideProfileModel(UserProfileSession profileLiveModel) {
        Intrinsics.checkNotNullParameter(profileLiveModel, "profileLiveModel");
        return profileLiveModel;
    }

    /**
     * Hands out the store's static instance, not a new store.
     */
    public final PendingLinkStore providePendingLinkStore() {
        return PendingLinkStore.instance;
    }

    public final ProfileRemoteSource providePersonRepository(PersonService personApi,
                                                             UserProfileSession profileLiveModel) {
        Intrinsics.checkNotNullParameter(personApi, "personApi");
        Intrinsics.checkNotNullParameter(profileLiveModel, "profileLiveModel");
        return new ProfileRepositoryImpl(personApi, profileLiveModel);
    }

    /**
     * Delegates to the scope exposed by TrueApplication's companion rather than creating one.
     */
    public final CoroutineScope provideScope() {
        return TrueApplication.Companion.getScope();
    }

    public final AppRouter provideAppRouter() {
        return AppRouter.INSTANCE;
    }

    public final Application provideApplication() {
        return application;
    }

    /**
     * A new ClipboardHelper is built on the stored application on every call.
     */
    public final ClipboardSink provideChatStore() {
        return new ClipboardHelper(application);
    }

    /**
     * Returns the application context rather than the TrueApplication itself, and a null context
     * throws.
     */
    public final Context provideAppContext() {
        Context applicationContext = application.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        return applicationContext;
    }

    /**
     * Captures device fields at call time. The SDK integer is turned into text, so an SDK_INT of
     * 34 becomes "34".
     */
    public final Settings provideDeviceInfo() {
        String manufacturer  = Build.MANUFACTURER;
        Intrinsics.checkNotNullExpressionValue(manufacturer, "MANUFACTURER");
        String model = Build.MODEL;
        Intrinsics.checkNotNullExpressionValue(model, "MODEL");
        String sdkVersion = String.valueOf(Build.VERSION.SDK_INT);
        return new Settings(manufacturer, model, sdkVersion);
    }

    public final AnalyticsEventBus provideEventBus() {
        return AnalyticsEventBus.INSTANCE;
    }

    /**
     * After null-checking all seven arguments, passes them to ConversationListStore in the same
     * order. A null realtimeSocketApi is reported under the name stompApi.
     */
    public final MessageRepository provideMessengerRepository(MessengerConversationClient messengerApi,
                                                              ConversationStateStore conversationScreenStateProvider,
                                                              PresenceProvider presencesProvider,
                                                              UserProfileSession profileLiveModel,
                                                              RealtimeSocketApi realtimeSocketApi,
                                                              AnalyticsEventBus eventBus,
                                                              CoroutineScope scope) {
        Intrinsics.checkNotNullParameter(messengerApi, "messengerApi");
        Intrinsics.checkNotNullParameter(conversationScreenStateProvider, "conversationScreenStateProvider");
        Intrinsics.checkNotNullParameter(presencesProvider, "presencesProvider");
        Intrinsics.checkNotNullParameter(profileLiveModel, "profileLiveModel");
        Intrinsics.checkNotNullParameter(realtimeSocketApi, "stompApi");
        Intrinsics.checkNotNullParameter(eventBus, "eventBus");
        Intrinsics.checkNotNullParameter(scope, "scope");

        return new ConversationListStore(messengerApi, conversationScreenStateProvider, presencesProvider,
                profileLiveModel, realtimeSocketApi, eventBus, scope);
    }

    /**
     * Each call creates a new CacheFileHelper over application.getStorage().
     */
    public final FileHelper provideCallStateCoordinator() {
        return new CacheFileHelper(application.getStorage());
    }

    /**
     * Like the file helper, this builds a new instance per call over the application's storage.
     */
    public final ImageCompressor provideStickerCoordinator() {
        return new JpegImageCompressor(application.getStorage());
    }

    /**
     * Takes no inputs, and each call yields a new DefaultTextFilter.
     */
    public final TextFilter provideCallEventHandler() {
        return new DefaultTextFilter();
    }
}
