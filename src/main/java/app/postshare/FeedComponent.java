/*
 * Assembles the object graph for sharing one feed post. create hands the post to the shared
 * launcher, which pulls app-wide services from the application dependency container and feeds
 * them, with the post and its thread, into the builder from FeedComponentFactory. It then returns
 * the built component, which callers ask for a ViewModelFactory. The builder's setters may be
 * called in any order, but build must come last.
 */
package app.postshare;

import analytics.PostAnalytics;
import app.analytics.AnalyticsEventBus;
import app.container.AppContainer;
import app.di3.AppDependencies;
import app.profile.UserProfileSession;
import app.remote.FeedService;
import app.remote.PersonSuggestService;
import app.remote.PostFacade;
import app.ui.base.ViewModelFactory;

import telvirix.hello.core.model.feed.PostFeedItemModel;
import telvirix.hello.core.model.thread.SimpleThreadModel;
import telvirix.hello.core.ui.navigation.AppRouter;

import kotlin.jvm.internal.Intrinsics;

public interface FeedComponent {

    /**
     * Yields the view model factory backed by this component's providers.
     */
    ViewModelFactory build();

    final class ComponentLauncher {
        static final ComponentLauncher INSTANCE = new FeedComponent.ComponentLauncher();
        private ComponentLauncher() { /* NO-OP */ }

        public final FeedComponent launch(PostFeedItemModel post) {
            Intrinsics.checkNotNullParameter(post, "post");
            // One container lookup serves every service setter below.
            final AppDependencies container = AppContainer.getAppComponent();
            final ComponentBuilder builder = FeedComponentFactory.builder().post(post);
            final SimpleThreadModel thread = post.getThread();
            // Throws if the post has no thread, because the builder needs a non-null thread before
            // build can succeed.
            Intrinsics.checkNotNull(thread);
            return builder.thread(thread)
                    .postAnalytics(container.getPostAnalytics())
                    .postFacade(container.getPostFacade())
                    .personSuggestService(container.getPersonSuggestService())
                    .appRouter(container.getAppRouter())
                    .analyticsEventBus(container.getAnalyticsEventBus())
                    .userProfileSession(container.getUserProfileSession())
                    .feedService(container.getFeedService())
                    .build();
        }
    }

    interface ComponentBuilder {

        FeedComponent build();

        ComponentBuilder appRouter(AppRouter appRouter);

        ComponentBuilder post(PostFeedItemModel item);

        ComponentBuilder postAnalytics(PostAnalytics postAnalytics);

        ComponentBuilder postFacade(PostFacade postFacade);

        ComponentBuilder personSuggestService(PersonSuggestService personSuggestService);

        ComponentBuilder thread(SimpleThreadModel thread);

        ComponentBuilder userProfileSession(UserProfileSession userProfileSession);

        ComponentBuilder feedService(FeedService feedService);

        ComponentBuilder analyticsEventBus(AnalyticsEventBus eventBus);
    }

    /**
     * Interface fields are implicitly public, static and final, so this is the single launcher
     * shared by every caller of create.
     */
    final ComponentLauncher launcher = ComponentLauncher.INSTANCE;

    /**
     * Equivalent to launcher.launch(post), with the same null checks on the post and its thread.
     */
    static FeedComponent create(PostFeedItemModel post) {
        return launcher.launch(post);
    }
}
