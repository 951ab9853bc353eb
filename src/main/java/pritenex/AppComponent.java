/*
 * Declares a component that hands out a ViewModelFactory and a PlaybackController, along with the
 * builder contract and a creator that fills that builder. AppComponentCreator.create gathers each
 * dependency from AppContainer and the AppDependencies it returns. It adds the thread id and two
 * flags, then calls build on the builder that DaggerAppComponent.builder returns.
 * createWithDefaults only adjusts the two flags by a mask before delegating to create. Every
 * builder setter returns the builder so calls chain, and build comes last, after every setter has
 * run.
 */
package pritenex;

import android.app.Application;

import analytics.Analytics;
import analytics.AnalyticsPreferences;
import analytics.PostAnalytics;
import analytics.ReactionAnalytics;
import analytics.ThreadAnalytics;
import analytics.ThreadScreenAnalytics;

import app.analytics.AnalyticsEventBus;
import app.clipboard.ClipboardSink;
import app.container.AppContainer;
import app.di3.AppDependencies;
import app.feed.ThreadRepository;
import app.feed.comments.PendingPostStore;
import app.locale.ResourceProvider;
import app.prefs.CacheStore;
import app.prefs.SyncSettingsStore;
import app.profile.UserProfileSession;
import app.remote.ContentService;
import app.remote.FeedService;
import app.remote.PersonService;
import app.remote.PostFacade;
import app.remote.ReactionFacade;
import app.remote.ThreadFacade;
import app.sticker.StickersRepository;

import threads.ThreadsStore;

import telvirix.hello.core.ui.navigation.AppRouter;

import playback.PlaybackController;

import app.ui.base.ViewModelFactory;

public interface AppComponent {
    AppComponentCreator FACTORY = AppComponentCreator.INSTANCE;

    /**
     * In DaggerAppComponent a new factory is built on each call, but all of them share the same
     * view-model providers of one component.
     */
    ViewModelFactory getViewModelFactory();

    /**
     * Each setter stores one value for the component being built. In DaggerAppComponent every
     * setter rejects null and build insists that every value was set, so none of them is optional.
     */
    interface AppComponentBuilder {
        AppComponentBuilder application(Application app);

        AppComponentBuilder threadsStore(ThreadsStore threadsStore);

        AppComponentBuilder router(AppRouter router);

        AppComponentBuilder threadRepository(ThreadRepository threadRepository);

        AppComponentBuilder analytics(Analytics analytics);

        AppComponentBuilder analyticsEventBus(AnalyticsEventBus eventBus);

        AppComponentBuilder threadAnalytics(ThreadAnalytics threadAnalytics);

        AppComponentBuilder threadScreenAnalytics(ThreadScreenAnalytics threadScreenAnalytics);

        AppComponentBuilder postAnalytics(PostAnalytics postAnalytics);

        AppComponentBuilder reactionAnalytics(ReactionAnalytics reactionAnalytics);

        AppComponentBuilder reactionFacade(ReactionFacade reactionFacade);

        AppComponentBuilder threadFacade(ThreadFacade threadFacade);

        AppComponentBuilder postFacade(PostFacade postFacade);

        AppComponentBuilder feedService(FeedService feedService);

        AppComponentBuilder personService(PersonService personService);

        AppComponentBuilder contentService(ContentService contentService);

        AppComponentBuilder resourceProvider(ResourceProvider resourceProvider);

        AppComponentBuilder cacheStore(CacheStore cacheStore);

        AppComponentBuilder pendingPostStore(PendingPostStore pendingPostStore);

        AppComponentBuilder syncSettingsStore(SyncSettingsStore syncSettingsStore);

        /**
         * The id becomes the Long binding read by the sync manager, FeedCoordinator and
         * ThreadFeedViewModel factories in DaggerAppComponent; being a primitive, it can never
         * arrive as null.
         */
        AppComponentBuilder id(long id);

        /**
         * Whatever is set here is what getCache later returns, unchanged and with no provider in
         * between.
         */
        AppComponentBuilder playbackController(PlaybackController cache);

        AppComponentBuilder userProfileSession(UserProfileSession session);

        /**
         * flagOne and flagTwo are both boolean, so swapping the two calls still compiles. Each is
         * bound as its own Boolean and reaches ThreadFeedViewModel in its own argument slot.
         */
        AppComponentBuilder flagOne(boolean flag);

        AppComponentBuilder flagTwo(boolean flag);

        AppComponentBuilder stickersRepository(StickersRepository stickersRepo);

        AppComponentBuilder analyticsPreferences(AnalyticsPreferences analyticsPrefs);

        AppComponentBuilder clipboardSink(ClipboardSink clipboardSink);

        AppComponent build();
    }

    /**
     * Returns the PlaybackController given to the playbackController setter, the same reference on
     * every call.
     */
    PlaybackController getCache();

    /**
     * The private constructor leaves INSTANCE as the only instance, and its methods keep no state
     * between calls.
     */
    final class AppComponentCreator {
        static final AppComponentCreator INSTANCE = new AppComponentCreator();

        private AppComponentCreator() {
        }

        // Bit 2 of the mask resets flagOne and bit 4 resets flagTwo to false.
        public static AppComponent createWithDefaults(
                AppComponentCreator creator,
                long threadId,
                boolean flagOne,
                boolean flagTwo,
                int defaultsMask,
                Object marker
        ) {
            // For example, defaultsMask 6 is 2 plus 4, so both flags reach create as false
            // whatever was passed. defaultsMask 1 tests neither bit, so flagOne and flagTwo pass
            // through unchanged.
            return creator.create(threadId, (defaultsMask & 2) != 0 ? false : flagOne, (defaultsMask & 4) != 0 ? false : flagTwo);
        }

        /**
         * Each call makes a new builder and so a new component. Two calls with the same threadId
         * therefore give separate components, each with its own memoized objects.
         */
        public final AppComponent create(
                long threadId,
                boolean flagOne,
                boolean flagTwo
        ) {
            // Most inputs come from this AppDependencies object. The threads store, the two
            // preference stores and the playback controller come from AppContainer.INSTANCE
            // instead.
            AppDependencies dependencies = AppContainer.getAppComponent();
            AppComponentBuilder builder = DaggerAppComponent.builder()
                    .id(threadId)
                    .contentService(dependencies.getContentService())
                    .reactionFacade(dependencies.getReactionFacade())
                    .feedService(dependencies.getFeedService())
                    .postFacade(dependencies.getPostFacade())
                    .threadFacade(dependencies.getThreadFacade());
            AppContainer container = AppContainer.INSTANCE;
            // All 28 builder setters are called. build hands every field to dagger.internal.Preconditions.checkBuilderRequirement, so a setter
            // dropped here would reach it as null.
            return builder
                    .threadsStore(container.getDatabaseApi().getThreadsStore())
                    .application(dependencies.getApplication())
                    .router(dependencies.getRouter())
                    .resourceProvider(dependencies.getResourceProvider())
                    .postAnalytics(dependencies.getPostAnalytics())
                    .reactionAnalytics(dependencies.getReactionAnalytics())
                    .threadAnalytics(dependencies.getThreadAnalytics())
                    .cacheStore(container.getPreferencesApi().getCacheStore())
                    .syncSettingsStore(container.getPreferencesApi().getSyncSettingsStore())
                    .threadRepository(dependencies.getThreadRepository())
                    .pendingPostStore(dependencies.getPendingPostStore())
                    .analyticsEventBus(dependencies.getAnalyticsEventBus())
                    .userProfileSession(dependencies.getUserProfileSession())
                    .playbackController(container.createComponent().getVideoPlayerFactory())
                    .stickersRepository(dependencies.getStickersRepository())
                    .personService(dependencies.getPersonService())
                    .analytics(dependencies.getAnalytics())
                    .flagOne(flagOne)
                    .flagTwo(flagTwo)
                    .analyticsPreferences(dependencies.getAnalyticsPreferences())
                    .clipboardSink(dependencies.getClipboardSink())
                    .threadScreenAnalytics(dependencies.getThreadScreenAnalytics())
                    .build();
        }
    }
}
