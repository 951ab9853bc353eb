/*
 * Turns the relation repository's paged reaction state into feed rows. Each reaction becomes a
 * ReactionItem carrying the sticker that matches its emoji, and a loading row is appended while
 * more pages remain. Refresh, relation updates and clear go straight to the relation repository,
 * and new data reaches callers only through the flow from observeFeed.
 */
package app.reactions2

import app.reaction.PaginationState
import app.reaction.feed.RelationRepository
import app.reaction.model.ReactionItem
import app.sticker.StickersRepository
import feed.delegate.LoadingItem
import telvirix.hello.core.model.feed.ReactionFeedItemModel
import telvirix.hello.core.model.user.PersonRelationStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ReactionFeedRepository(
    private val reactionsRepository: RelationRepository,
    private val stickersRepository: StickersRepository,
) : ReactionFeedSource {

    /**
     * Dates are passed on as their toString text. The sticker lookup runs for every item on every
     * emission, not once per item.
     */
    private fun ReactionFeedItemModel.toFeedItem() = ReactionItem(
        this.id,
        this.creationDate.toString(),
        this.modificationDate.toString(),
        this.content,
        this.profile,
        stickersRepository.findByEmoji(this.content.emoji),
    )

    override suspend fun observeFeed(): Flow<PaginationState<Any>> {
        return reactionsRepository
            .fetchStatus()
            .map { state ->
                val items = state.dataList.map { it.toFeedItem() }
                    .toMutableList<Any>()
                // a loading item at the end while more pages remain
                if (!state.isAllLoadedEnd) {
                    items.add(LoadingItem())
                }
                // totalCount and isAllLoadedEnd are copied unchanged. So while pages remain,
                // dataList holds one entry more than the mapped reactions.
                PaginationState(
                    dataList = items,
                    totalCount = state.totalCount,
                    isAllLoadedEnd = state.isAllLoadedEnd,
                )
            }
    }

    override suspend fun refreshFeed() {
        reactionsRepository.fetchRelations()
    }

    override suspend fun updateRelation(userId: Long, status: PersonRelationStatus) {
        reactionsRepository.updateRelation(userId, status)
    }

    override fun clear() {
        reactionsRepository.reset()
    }
}
