package app.friends2

import app.reaction.PaginationState
import kotlinx.coroutines.flow.Flow
import telvirix.hello.core.model.user.FriendModel
import telvirix.hello.core.model.user.ProfileModel

/**
 * The friends of one profile, mutual friends first, paged. Implemented by FriendListRepository.
 */
interface FriendsRepository {
    /** Stops the reloads that follow friend-list changes. */
    fun cancel()

    /** Appends the next page of non-mutual friends. */
    suspend fun loadFriends()

    /** Reloads the mutual friends and the first count non-mutual friends; the flow holds the list. */
    suspend fun loadMoreFriends(count: Int): Flow<PaginationState<FriendModel>>

    /** Reloads the list, so a changed relation shows. */
    suspend fun refreshState(personId: Long)

    suspend fun fetchProfile(personId: Long): ProfileModel

    /** Sends or accepts a friend request to personId, then reloads the list. */
    suspend fun syncFriendship(personId: Long)
}
