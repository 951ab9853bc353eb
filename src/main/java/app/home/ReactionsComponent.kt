package app.home

import androidx.lifecycle.ViewModel
import app.container.AppContainer
import app.postactions.FeedDataSource
import app.postactions.FeedDataSourceProvider
import app.reaction.ReactionSheetFactory
import app.reaction.feed.RelationRepository
import app.reaction.feed.RelationRepositoryFactory
import app.reactions2.ReactionFeedRepository
import app.reactions2.ReactionFeedSource
import app.reactions3.ReactionHolder
import app.ui.base.ViewModelFactory
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import javax.inject.Provider

/**
 * The reactors screen of one post or comment: the people who reacted to [holder], paged from the
 * server, with the options sheet for each of them. Everything else comes from the app graph.
 */
@Suppress("UNCHECKED_CAST")
class ReactionsComponent private constructor(holder: ReactionHolder) {

    private val reactionsViewModelProvider: Provider<ViewModel>

    init {
        val app = AppContainer.appComponent
        // One paging source per screen, shared by the feed it maps and the view model.
        val relations: Provider<RelationRepository> = DoubleCheck.provider(
            RelationRepositoryFactory.create(
                InstanceFactory.create(holder),
                InstanceFactory.create(app.reactionFacade),
                InstanceFactory.create(app.analyticsEventBus)
            ) as Provider<RelationRepository>
        )
        val feed: Provider<ReactionFeedSource> = DoubleCheck.provider(Provider<ReactionFeedSource> {
            ReactionFeedRepository(relations.get(), app.stickersRepository)
        })
        val dataSource: Provider<FeedDataSource> = DoubleCheck.provider(
            FeedDataSourceProvider.create(
                InstanceFactory.create(app.friendshipRepository),
                InstanceFactory.create(app.commentRepository),
                InstanceFactory.create(app.postFacade),
                InstanceFactory.create(app.personService),
                InstanceFactory.create(app.analyticsEventBus),
                InstanceFactory.create(app.postAnalytics),
                InstanceFactory.create(app.profileAnalytics),
                InstanceFactory.create(app.threadAnalytics)
            ) as Provider<FeedDataSource>
        )
        reactionsViewModelProvider = ReactionSheetFactory.create(
            InstanceFactory.create(app.reactionAnalytics),
            feed,
            dataSource
        ) as Provider<ViewModel>
    }

    /**
     * A new factory on each call, over the same providers.
     */
    fun viewModelFactory(): ViewModelFactory {
        return ViewModelFactory(mapOf(app.reaction.ReactionsViewModel::class.java to reactionsViewModelProvider))
    }

    companion object {
        fun create(holder: ReactionHolder): ReactionsComponent = ReactionsComponent(holder)
    }
}
