/*
 * Declares the component that yields a ViewModelFactory for one feed item, plus its builder with
 * twelve setters. Holder builds a component by taking the item from the caller and the other
 * eleven inputs from the app-wide dependencies. Every call to build(item) or Holder.create makes a
 * new component, so objects cached inside one are not reused for another item.
 */
package profile;

import analytics.PostAnalytics;
import analytics.ProfileAnalytics;
import analytics.ThreadAnalytics;
import app.container.AppContainer;
import app.di3.AppDependencies;
import app.analytics.AnalyticsEventBus;
import app.feed3.FeedItem;
import app.injection.PushNotificationController;
import app.profile.UserProfileSession;
import app.remote.CommentRepository;
import app.remote.FriendshipRepository;
import app.remote.PersonService;
import app.remote.PostFacade;
import app.ui.base.ViewModelFactory;

import telvirix.hello.core.ui.navigation.AppRouter;

import kotlin.jvm.internal.Intrinsics;

public interface ProfileComponent {
    /**
     * Exposes the single Holder so interface callers reach create without a Holder reference of
     * their own.
     */
    public static final Holder INSTANCE = Holder.INSTANCE;

    ViewModelFactory build();

    /** The options graph of one feed item, under the name the Kotlin callers use. */
    static ProfileComponent build(FeedItem item) {
        // Builds a fresh component on every call; nothing is kept between calls.
        return INSTANCE.create(item);
    }

    public interface Builder {
        ProfileComponent build();

        Builder setAnalyticsEventBus(AnalyticsEventBus analyticsEventBus);

        Builder setAppRouter(AppRouter appRouter);

        Builder setCommentRepository(CommentRepository commentRepository);

        Builder setFeedItem(FeedItem feedItem);

        Builder setFriendshipRepository(FriendshipRepository friendshipRepository);

        Builder setPersonService(PersonService personService);

        Builder setPostAnalytics(PostAnalytics postAnalytics);

        Builder setPostFacade(PostFacade postFacade);

        Builder setProfileAnalytics(ProfileAnalytics profileAnalytics);

        Builder setPushNotificationController(PushNotificationController pushNotificationController);

        Builder setThreadAnalytics(ThreadAnalytics threadAnalytics);

        Builder setUserProfileSession(UserProfileSession userProfileSession);
    }

    public static final class Holder {
        static final Holder INSTANCE = new Holder();

        private Holder() {
        }

        public final ProfileComponent create(FeedItem type) {
            // A null item throws here, before the app component is fetched.
            Intrinsics.checkNotNullParameter(type, "type");
            AppDependencies appComponent = AppContainer.getAppComponent();
            // The eleven shared inputs are read from AppContainer at call time. All twelve setters
            // are called, so the builder's required-input checks pass; a null from any getter
            // throws in its setter instead.
            return DaggerProfileComponent.builder().setFeedItem(type).setPostFacade(appComponent.getPostFacade()).setCommentRepository(appComponent.getCommentRepository()).setPersonService(appComponent.getPersonService()).setFriendshipRepository(appComponent.getFriendshipRepository()).setAppRouter(appComponent.getAppRouter()).setAnalyticsEventBus(appComponent.getAnalyticsEventBus()).setPushNotificationController(appComponent.getPushNotificationController()).setPostAnalytics(appComponent.getPostAnalytics()).setProfileAnalytics(appComponent.getProfileAnalytics()).setThreadAnalytics(appComponent.getThreadAnalytics()).setUserProfileSession(appComponent.getUserProfileSession()).build();
        }
    }
}
