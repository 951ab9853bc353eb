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
public final class NewFeedPresenterProvider implements qd.e_2 {
	/**
	 * Each field is read afresh in get(), so every call produces a new FeedViewModel.
	 */
	private final um.a_2 pinnedFeedSourceProvider;

	private final um.a_2 appRouterProvider;

	private final um.a_2 cacheStoreProvider;

	private final um.a_2 threadAnalyticsProvider;

	private final um.a_2 threadScreenAnalyticsProvider;

	/**
	 * Capitalised parameter names are ordinary names here; only their position matters.
	 */
	public NewFeedPresenterProvider(final um.a_2 PinnedFeedSourceProvider, final um.a_2 AppRouterProvider, final um.a_2 CacheStoreProvider, final um.a_2 ThreadAnalyticsProvider, final um.a_2 ThreadScreenAnalyticsProvider) {
		this.pinnedFeedSourceProvider = PinnedFeedSourceProvider;
		this.appRouterProvider = AppRouterProvider;
		this.cacheStoreProvider = CacheStoreProvider;
		this.threadAnalyticsProvider = ThreadAnalyticsProvider;
		this.threadScreenAnalyticsProvider = ThreadScreenAnalyticsProvider;
	}

	@Override
	public FeedViewModel get() {
		// The casts must match what each provider returns, or get() throws ClassCastException.
		return createPresenter((PinnedFeedSource) pinnedFeedSourceProvider.get(), (AppRouter) appRouterProvider.get(), (CacheStore) cacheStoreProvider.get(), (ThreadAnalytics) threadAnalyticsProvider.get(), (ThreadScreenAnalytics) threadScreenAnalyticsProvider.get());
	}

	public static NewFeedPresenterProvider create(final um.a_2 PinnedFeedSourceProvider, final um.a_2 AppRouterProvider, final um.a_2 CacheStoreProvider, final um.a_2 ThreadAnalyticsProvider, final um.a_2 ThreadScreenAnalyticsProvider) {
		return new NewFeedPresenterProvider(PinnedFeedSourceProvider, AppRouterProvider, CacheStoreProvider, ThreadAnalyticsProvider, ThreadScreenAnalyticsProvider);
	}

	/**
	 * Static so a FeedViewModel can be built directly from ready instances; the argument order
	 * follows its constructor.
	 */
	public static FeedViewModel createPresenter(PinnedFeedSource PinnedFeedSource, AppRouter AppRouter, CacheStore CacheStore, ThreadAnalytics ThreadAnalytics, ThreadScreenAnalytics ThreadScreenAnalytics) {
		return new FeedViewModel(PinnedFeedSource, AppRouter, CacheStore, ThreadAnalytics, ThreadScreenAnalytics);
	}
}
