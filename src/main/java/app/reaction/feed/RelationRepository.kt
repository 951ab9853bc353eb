package app.reaction.feed

import app.reaction.PaginationState
import telvirix.hello.core.model.feed.ReactionFeedItemModel
import kotlinx.coroutines.flow.MutableStateFlow
import telvirix.hello.core.model.user.PersonRelationStatus

/** Pages of the people who reacted, and their relation to the viewer. */
interface RelationRepository {
    suspend fun fetchRelations()

    suspend fun fetchStatus(): MutableStateFlow<PaginationState<ReactionFeedItemModel>>

    suspend fun updateRelation(personId: Long, relationStatus: PersonRelationStatus)

    fun reset()
}
