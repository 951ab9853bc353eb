/*
 * Suspends to return a flow of friend rows; source is a writable shared flow of Long values.
 */
package app.friends4

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

interface FriendsSource {
    suspend fun loadFriends(): Flow<List<FriendListItem>>

    val source: MutableSharedFlow<Long>
}
