/*
 * Dagger factory that builds a ReactionsViewModel from reaction analytics, a reaction feed source
 * and a feed data source. The three providers are kept until get() is called. get() then resolves
 * each one and hands the results to newInstance, so every call creates a new view model.
 */
package app.reaction;

import analytics.ReactionAnalytics;

import app.postactions.FeedDataSource;

import app.reactions2.ReactionFeedSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReactionSheetFactory implements Factory<ReactionsViewModel> {

	private final Provider<ReactionAnalytics> analytics;

	private final Provider<ReactionFeedSource> reactionFeedSource;

	private final Provider<FeedDataSource> dataSource;

	public ReactionSheetFactory(Provider<ReactionAnalytics> analytics, Provider<ReactionFeedSource> reactionFeedSource, Provider<FeedDataSource> dataSource) {
		this.analytics = analytics;
		this.reactionFeedSource = reactionFeedSource;
		this.dataSource = dataSource;
	}

	public static ReactionSheetFactory create(Provider<ReactionAnalytics> analytics, Provider<ReactionFeedSource> reactionFeedSource, Provider<FeedDataSource> dataSource) {
		return new ReactionSheetFactory(analytics, reactionFeedSource, dataSource);
	}

	public static ReactionsViewModel newInstance(ReactionAnalytics analytics, ReactionFeedSource reactionFeedSource, FeedDataSource dataSource) {
		return new ReactionsViewModel(analytics, reactionFeedSource, dataSource);
	}

	@Override
	public ReactionsViewModel get() {
		// Provider results are passed in the constructor's order: analytics first, then the
		// reaction feed source, then the data source.
		return newInstance(analytics.get(), reactionFeedSource.get(), dataSource.get());
	}
}
