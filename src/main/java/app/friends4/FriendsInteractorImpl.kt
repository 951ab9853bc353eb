/*
 * Merges the fetched member list with the presence map into list items and rebuilds them whenever
 * either flow emits. Nothing is produced until both flows have emitted once. It also exposes a
 * shared flow for selected friend ids.
 */
package app.friends4

import logging.Logger
import app.profilesync.PresenceProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine

class FriendsInteractorImpl(
    private val friendsRepository: FriendsLoader,
    private val presencesProvider: PresenceProvider
) : FriendsSource {

    /**
     * Every read returns the same lazily created flow. With replay 1, the latest selected id
     * reaches a collector that arrives later.
     */
    override val source: MutableSharedFlow<Long>
        get() {
            return friendsFlowLazy.value
        }

    override suspend fun loadFriends(): Flow<List<FriendListItem>> =
        combine(
            friendsRepository.fetch(),
            presencesProvider.getPresences()
        ) { members, presences ->
            members.map {
                // A member missing from the presence map is shown as offline
                var isOnline = false
                try {
                    val online = presences[it.id]
                    if (online != null) {
                        isOnline = online
                    }
                } catch (e: Exception) {
                    // A failed lookup is logged, and the member stays offline.
                    Logger.error(e)
                }
                FriendListItem.fromMember(it, isOnline)
            }
        }

    private val friendsFlowLazy = lazy {
        MutableSharedFlow<Long>(replay = 1)
    }

}
