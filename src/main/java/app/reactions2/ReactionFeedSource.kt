package app.reactions2

import app.reaction.PaginationState
import telvirix.hello.core.model.user.PersonRelationStatus
import kotlinx.coroutines.flow.Flow

/** Pages of the people who reacted to a post or comment, with their relation to the viewer. */
interface ReactionFeedSource {
    suspend fun observeFeed(): Flow<PaginationState<Any>>

    suspend fun refreshFeed()

    suspend fun updateRelation(userId: Long, status: PersonRelationStatus)

    fun clear()
}
