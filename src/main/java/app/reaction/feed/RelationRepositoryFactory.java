/*
 * Dagger factory that builds a ReactionFeedViewModel from three injected dependencies:
 * relationsProvider supplies the ReactionHolder, dataProvider the ReactionFacade and
 * resultProvider the AnalyticsEventBus. create and newInstance only wrap the matching
 * constructors.
 */
package app.reaction.feed;

import app.analytics.AnalyticsEventBus;

import app.reactions3.ReactionHolder;

import app.remote.ReactionFacade;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RelationRepositoryFactory implements Factory<ReactionFeedViewModel> {
  private final Provider<ReactionHolder> relationsProvider;

  private final Provider<ReactionFacade> dataProvider;

  private final Provider<AnalyticsEventBus> resultProvider;

  public RelationRepositoryFactory(Provider<ReactionHolder> relationsProvider,
      Provider<ReactionFacade> dataProvider, Provider<AnalyticsEventBus> resultProvider) {
    this.relationsProvider = relationsProvider;
    this.dataProvider = dataProvider;
    this.resultProvider = resultProvider;
  }

  @Override
  public ReactionFeedViewModel get() {
    // All three providers are asked on every call, in constructor order, so each get() returns a
    // new view model built from whatever instances the providers hand out at that moment.
    return newInstance(relationsProvider.get(), dataProvider.get(), resultProvider.get());
  }

  public static RelationRepositoryFactory create(Provider<ReactionHolder> relationsProvider,
      Provider<ReactionFacade> dataProvider, Provider<AnalyticsEventBus> resultProvider) {
    return new RelationRepositoryFactory(relationsProvider, dataProvider, resultProvider);
  }

  public static ReactionFeedViewModel newInstance(ReactionHolder relations, ReactionFacade data,
      AnalyticsEventBus analyticsEventBus) {
    return new ReactionFeedViewModel(relations, data, analyticsEventBus);
  }
}
