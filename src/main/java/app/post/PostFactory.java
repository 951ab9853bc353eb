/*
 * Exposes the per-post component and a Creator that builds it from application-wide dependencies.
 * Creator.buildComponent fills every PostComponent builder value except the post id. create then
 * adds the id and builds. The static helpers on the interface all go through that one path. Every
 * call builds a new component, so two calls never share DoubleCheck-cached services, even with the
 * same id.
 */
package app.post;

import android.app.Application;

import app.analytics.AnalyticsEventBus;
import app.container.AppContainer;
import app.feed.ThreadRepository;
import app.feed2.PendingLinkStore;
import app.injection.PushNotificationController;
import app.locale.PermissionChecker;
import app.locale.ResourceProvider;
import app.postcreate.SelectionStore;
import app.prefs.CacheStore;
import app.prefs.TipStateStore;
import app.profile.UserProfileSession;
import app.remote.FriendshipRepository;
import app.remote.InvitationRepository;
import app.remote.PersonService;
import app.remote.PersonSuggestService;
import app.remote.ThreadFacade;
import app.ui.base.ViewModelFactory;

import analytics.MediaAnalytics;
import analytics.PermissionAnalytics;
import analytics.ProfileAnalytics;
import analytics.ReactionAnalytics;
import analytics.ThreadAnalytics;

import telvirix.hello.core.ui.navigation.AppRouter;

import app.di3.AppDependencies;

import threads.ThreadsStore;

public interface PostFactory {
    Creator CREATOR = Creator.INSTANCE;

    /** Creator.create for Kotlin callers: the component of thread [id]. */
    static PostFactory create(long id) {
        // Delegates to the single Creator instance, which builds a new component each time.
        return CREATOR.create(id);
    }

    /** The component of the default thread, id -2 (Creator.create's default). */
    static PostFactory create() {
        return CREATOR.create(-2L);
    }

    ViewModelFactory createGraph();

    UserProfileSession getAccount();

    long getPostId();

    /** The people picker opened from the activity tab belongs to no post: the default post id -2. */
    static PostFactory forActivityPeopleListType() {
        return CREATOR.create(-2L);
    }

    public interface Builder {
        Builder setPostId(long j);

        Builder setInvitationRepository(InvitationRepository invitationRepository);

        Builder setThreadRepository(ThreadRepository threadRepository);

        Builder setAccount(UserProfileSession userProfileSession);

        Builder setSelectionStore(SelectionStore selectionStore);

        Builder setTipStateStore(TipStateStore tipStateStore);

        Builder setPermissionChecker(PermissionChecker permissionChecker);

        Builder setPermissionAnalytics(PermissionAnalytics permissionAnalytics);

        Builder setPendingLinkStore(PendingLinkStore pendingLinkStore);

        PostFactory build();

        Builder setAnalyticsEventBus(AnalyticsEventBus analyticsEventBus);

        Builder setPersonService(PersonService personService);

        Builder setThreadFacade(ThreadFacade threadFacade);

        Builder setThreadAnalytics(ThreadAnalytics threadAnalytics);

        Builder setResourceProvider(ResourceProvider resourceProvider);

        Builder setThreadsStore(ThreadsStore threadsStore);

        Builder setCacheStore(CacheStore cacheStore);

        Builder setProfileAnalytics(ProfileAnalytics profileAnalytics);

        Builder setMediaAnalytics(MediaAnalytics mediaAnalytics);

        Builder setApplication(Application application);

        Builder setReactionAnalytics(ReactionAnalytics reactionAnalytics);

        Builder setRouter(AppRouter appRouter);

        Builder setFriendshipRepository(FriendshipRepository friendshipRepository);

        Builder setPushNotificationController(PushNotificationController pushNotificationController);

        Builder setPersonSuggestService(PersonSuggestService personSuggestService);
    }

    final class Creator {
        static final Creator INSTANCE = new Creator();

        private Creator() {
        }

        private final Builder buildComponent() {
            AppDependencies appComponent = AppContainer.getAppComponent();
            // Most values come from the app component. The threads store, cache store and
            // tip-state store come from AppContainer.INSTANCE's contacts and preferences APIs. A
            // null from any getter throws in the matching setter, before build.
            Builder builder = PostComponent.builder().setAccount(appComponent.getAccount()).setResourceProvider(appComponent.getResourceProvider()).setRouter(appComponent.getRouter()).setApplication(appComponent.getApplication()).setThreadFacade(appComponent.getThreadFacade()).setInvitationRepository(appComponent.getInvitationRepository());
            AppContainer appContainer = AppContainer.INSTANCE;
            // Each component gets its own new SelectionStore object, with mask 1 leaving its first
            // constructor argument at its default.
            return builder.setThreadsStore(appContainer.getContactsApi().getThreadsStore()).setPersonService(appComponent.getPersonService()).setFriendshipRepository(appComponent.getFriendshipRepository()).setPersonSuggestService(appComponent.getPersonSuggestService()).setSelectionStore(new SelectionStore(null, 1, null)).setPermissionChecker(appComponent.getPermissionChecker()).setPendingLinkStore(appComponent.getPendingLinkStore())
                    .setAnalyticsEventBus(appComponent.getAnalyticsEventBus()).setThreadAnalytics(appComponent.getThreadAnalytics()).setMediaAnalytics(appComponent.getMediaAnalytics()).setCacheStore(appContainer.getPreferencesApi().getCacheStore()).setTipStateStore(appContainer.getPreferencesApi().getTipStateStore()).setProfileAnalytics(appComponent.getProfileAnalytics()).setReactionAnalytics(appComponent.getReactionAnalytics()).setThreadRepository(appComponent.getThreadRepository()).setPermissionAnalytics(appComponent.getPermissionAnalytics())
                    .setPushNotificationController(appComponent.getPushNotificationController());
        }

        // Default-argument variant of create: bit 0 of the mask selects the default post id -2
        public static PostFactory createWithDefaults(Creator creator, long j, int i, Object obj) {
            // For example, mask 1 with j = 7 calls create(-2), while mask 0 with j = 7 calls
            // create(7).
            if ((i & 1) != 0) {
                j = -2L;
            }
            return creator.create(j);
        }

        public final PostFactory create(long j) {
            // buildComponent runs first, so setPostId is the last value set. build then checks all
            // 24 values and constructs PostComponentImpl.
            return buildComponent().setPostId(j).build();
        }
    }
}
