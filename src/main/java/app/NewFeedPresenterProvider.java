/*
 * Dagger factory that builds a FeedViewModel from five injected dependencies. get() calls each
 * stored provider, casts the result and hands the five values in a fixed order to createPresenter,
 * which invokes the view model constructor. A new view model is built on every get(), and create
 * is a static shortcut to the constructor.
 */
package app;

import telvirix.hello.core.ui.navigation.AppRouter;
import telvirix.hello.ui.feed.newfeed.FeedViewModel;

import app.feed.PinnedFeedSource;
import app.prefs.CacheStore;

import analytics.ThreadAnalytics;
import analytics.ThreadScreenAnalytics;

/**
 * Factory provider for FeedViewModel.
 */
public final class NewFeedPresenterProvider implements dagger.internal.Factory {
	private final javax.inject.Provider pinnedFeedSourceProvider;

	private final javax.inject.Provider appRouterProvider;

	private final javax.inject.Provider cacheStoreProvider;

	private final javax.inject.Provider threadAnalyticsProvider;

	private final javax.inject.Provider threadScreenAnalyticsProvider;

	/**
	 * The parameters are capitalised like type names but are plain providers. Each one is stored
	 * in the lower-case field at the same position.
	 */
	public NewFeedPresenterProvider(final javax.inject.Provider PinnedFeedSourceProvider, final javax.inject.Provider AppRouterProvider, final javax.inject.Provider CacheStoreProvider, final javax.inject.Provider ThreadAnalyticsProvider, final javax.inject.Provider ThreadScreenAnalyticsProvider) {
		this.pinnedFeedSourceProvider = PinnedFeedSourceProvider;
		this.appRouterProvider = AppRouterProvider;
		this.cacheStoreProvider = CacheStoreProvider;
		this.threadAnalyticsProvider = ThreadAnalyticsProvider;
		this.threadScreenAnalyticsProvider = ThreadScreenAnalyticsProvider;
	}

	@Override
	public FeedViewModel get() {
		// If a provider yields the wrong type, the cast throws ClassCastException here, at
		// resolution time rather than when the factory is built.
		return createPresenter((PinnedFeedSource) pinnedFeedSourceProvider.get(), (AppRouter) appRouterProvider.get(), (CacheStore) cacheStoreProvider.get(), (ThreadAnalytics) threadAnalyticsProvider.get(), (ThreadScreenAnalytics) threadScreenAnalyticsProvider.get());
	}

	public static NewFeedPresenterProvider create(final javax.inject.Provider PinnedFeedSourceProvider, final javax.inject.Provider AppRouterProvider, final javax.inject.Provider CacheStoreProvider, final javax.inject.Provider ThreadAnalyticsProvider, final javax.inject.Provider ThreadScreenAnalyticsProvider) {
		return new NewFeedPresenterProvider(PinnedFeedSourceProvider, AppRouterProvider, CacheStoreProvider, ThreadAnalyticsProvider, ThreadScreenAnalyticsProvider);
	}

	/**
	 * Inside this method the parameter names shadow their type names, so each identifier refers to
	 * the argument, not the class.
	 */
	public static FeedViewModel createPresenter(PinnedFeedSource PinnedFeedSource, AppRouter AppRouter, CacheStore CacheStore, ThreadAnalytics ThreadAnalytics, ThreadScreenAnalytics ThreadScreenAnalytics) {
		return new FeedViewModel(PinnedFeedSource, AppRouter, CacheStore, ThreadAnalytics, ThreadScreenAnalytics);
	}
}
