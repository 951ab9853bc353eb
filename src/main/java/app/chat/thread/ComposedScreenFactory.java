/*
 * Builds ChatThreadViewModel objects for Dagger from five providers. The constructor and create()
 * only store them. Each get() pulls one value from every provider, in constructor order, and
 * passes them to newInstance(), which calls the view model constructor. No instance is cached
 * here, so each get() yields a new view model; whether its dependencies are shared depends on the
 * providers passed in.
 */
package app.chat.thread;

import analytics.ReactionAnalytics;
import app.post.PostFactory;
import app.search.SearchViewModel;
import app.thread.sync.RelationDataSource;

import dagger.internal.Factory;

import telvirix.hello.core.ui.navigation.AppRouter;

import javax.inject.Provider;

public final class ComposedScreenFactory implements Factory<ChatThreadViewModel> {
    /**
     * Each field matches its constructor argument by position, not by name: storeProvider gives
     * the RelationDataSource, settingsProvider the SearchViewModel, loggerProvider the PostFactory
     * and schedulerProvider the ReactionAnalytics.
     */
    private final Provider<RelationDataSource> storeProvider;
    private final Provider<AppRouter> routerProvider;
    private final Provider<SearchViewModel> settingsProvider;
    private final Provider<PostFactory> loggerProvider;
    private final Provider<ReactionAnalytics> schedulerProvider;

    public ComposedScreenFactory(Provider<RelationDataSource> provider, Provider<AppRouter> provider2, Provider<SearchViewModel> provider3, Provider<PostFactory> provider4, Provider<ReactionAnalytics> provider5) {
        this.storeProvider = provider;
        this.routerProvider = provider2;
        this.settingsProvider = provider3;
        this.loggerProvider = provider4;
        this.schedulerProvider = provider5;
    }

    public static ComposedScreenFactory create(Provider<RelationDataSource> provider, Provider<AppRouter> provider2, Provider<SearchViewModel> provider3, Provider<PostFactory> provider4, Provider<ReactionAnalytics> provider5) {
        return new ComposedScreenFactory(provider, provider2, provider3, provider4, provider5);
    }

    public static ChatThreadViewModel newInstance(RelationDataSource relationDataSource, AppRouter appRouter, SearchViewModel searchViewModel, PostFactory postFactory, ReactionAnalytics reactionAnalytics) {
        return new ChatThreadViewModel(relationDataSource, appRouter, searchViewModel, postFactory, reactionAnalytics);
    }

    @Override
    public ChatThreadViewModel get() {
        return newInstance(this.storeProvider.get(), this.routerProvider.get(), this.settingsProvider.get(), this.loggerProvider.get(), this.schedulerProvider.get());
    }
}
