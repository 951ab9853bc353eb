/*
 * Declares the entry point that builds the comments screen's object graph for one post, and the
 * builder that collects its inputs. Callers use the static create forms or Provider.create, which
 * fills all twenty builder inputs: the post, the optional hint text and callback and the selected
 * flag from the caller, and every service from the application's containers. The built component
 * hands out a ViewModelFactory through graph.
 */
package telvirix.hello.ui.feed.newfeed.comments;

import app.ui.base.ViewModelFactory;
import app.container.AppContainer;
import app.locale.ResourceProvider;
import app.analytics.AnalyticsEventBus;
import telvirix.hello.core.model.feed.PostFeedItemModel;
import telvirix.hello.core.ui.navigation.AppRouter;
import playback.PlaybackController;
import app.prefs.SyncSettingsStore;
import app.profile.UserProfileSession;
import app.di3.AppDependencies;
import analytics.PostAnalytics;
import analytics.ReactionAnalytics;
import comments.CommentEvent;
import app.sticker.StickersRepository;
import app.remote.CommentRepository;
import app.remote.ContentService;
import app.remote.FeedService;
import app.remote.PersonService;
import app.remote.PersonSuggestService;
import app.remote.PostFacade;
import app.remote.ReactionFacade;

import kotlin.jvm.internal.Intrinsics;

public interface CommentsComponent {
    Provider Companion = Provider.instance;

    // The forms Kotlin callers use: the Provider's create with its defaults.
    static CommentsComponent create(PostFeedItemModel post) {
        // Mask 14 sets bits 2, 4 and 8, so tipText, callback and selected fall back to null, null
        // and false; the null arguments passed here are ignored.
        return Provider.createDefault(Companion, post, null, null, false, 14, null);
    }

    static CommentsComponent create(PostFeedItemModel post, String tipText, CommentEvent callback) {
        // Mask 8 defaults only selected, to false, and keeps the caller's tipText and callback.
        return Provider.createDefault(Companion, post, tipText, callback, false, 8, null);
    }

    static CommentsComponent create(PostFeedItemModel post, String tipText, CommentEvent callback, boolean selected) {
        return Companion.create(post, tipText, callback, selected);
    }

    ViewModelFactory graph();

    /**
     * Each setter returns the builder so calls chain in any order; build requires every input
     * except tipText and callback to have been set.
     */
    public interface Builder {
        Builder setMuteRepository(PlaybackController muteRepository);

        Builder setPost(PostFeedItemModel post);

        Builder setSelected(boolean selected);

        Builder setCallback(CommentEvent callback);

        Builder setTipText(String tipText);

        Builder setGifLoader(AnalyticsEventBus gifLoader);

        Builder setRouter(AppRouter router);

        Builder setReporter(PersonService reporter);

        Builder setEmojiProvider(ResourceProvider emojiProvider);

        Builder setTracker(FeedService tracker);

        Builder setDataSource(PostFacade dataSource);

        Builder setAnalytics(ContentService analytics);

        Builder setMentionStore(PostAnalytics mentionStore);

        Builder setTextFormatter(StickersRepository textFormatter);

        Builder setImageLoader(ReactionFacade imageLoader);

        Builder setUserStore(ReactionAnalytics userStore);

        Builder setCommentStore(SyncSettingsStore commentStore);

        Builder setProfileRepository(UserProfileSession profileRepository);

        Builder setLikeHandler(PersonSuggestService likeHandler);

        Builder setResourceProvider(CommentRepository resourceProvider);

        CommentsComponent build();
    }

    public static final class Provider {
        /**
         * Single instance, exposed as CommentsComponent.Companion; the private constructor
         * prevents others.
         */
        static final Provider instance = new Provider();

        private Provider() {
        }

        // Falls back to the default value of every argument whose bit is set in mask.
        public static CommentsComponent createDefault(Provider provider, PostFeedItemModel post, String tipText, CommentEvent callback, boolean selected, int mask, Object marker) {
            // No bit defaults the post, so it must always be given.
            if ((mask & 2) != 0) {
                tipText = null;
            }
            if ((mask & 4) != 0) {
                callback = null;
            }
            if ((mask & 8) != 0) {
                selected = false;
            }
            return provider.create(post, tipText, callback, selected);
        }

        public final CommentsComponent create(PostFeedItemModel post, String tipText, CommentEvent callback, boolean selected) {
            // A null post throws here, before any dependency is fetched.
            Intrinsics.checkNotNullParameter(post, "post");
            // Most services come from this one dependency container; the settings store and the
            // playback controller come from other AppContainer calls below.
            AppDependencies appDependencies = AppContainer.getAppComponent();

            // The order of setter calls does not matter, but all twenty must be made before build
            // or build throws; only tipText and callback may be null.
            final Builder builder = CommentsComponents.builder().setPost(post).setTipText(tipText).setCallback(callback).
                    setDataSource(appDependencies.getPostFacade()).
                    setResourceProvider(appDependencies.getCommentRepository()).
                    setAnalytics(appDependencies.getContentService()).
                    setImageLoader(appDependencies.getReactionFacade()).
                    setTracker(appDependencies.getFeedService()).
                    setLikeHandler(appDependencies.getPersonSuggestService()).setRouter(appDependencies.getRouter()).
                    setMentionStore(appDependencies.getPostAnalytics()).setUserStore(appDependencies.getReactionAnalytics());

            CommentsComponent build =  builder.setCommentStore(
                            AppContainer.INSTANCE.getPreferencesApi().getSyncSettingsStore()).setGifLoader(appDependencies.getAnalyticsEventBus()).
                            setTextFormatter(appDependencies.getStickersRepository()).
                            setMuteRepository(AppContainer.INSTANCE.createComponent().getVideoPlayerFactory()).
                    setProfileRepository(appDependencies.getUserProfileSession()).setEmojiProvider(appDependencies.getResourceProvider()).
                    setSelected(selected).setReporter(appDependencies.getPersonService()).build();

            return build;
        }
    }
}
