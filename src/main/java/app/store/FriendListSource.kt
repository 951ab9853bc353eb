/*
 * Supplies a profile's friends as paginated rows for a DataSource consumer. getAll maps each
 * repository page into a mutual-friends section, then a friends-of section headed with the
 * profile's first name, then a loading row while pages remain. deleteItem adds an id to pendingIds
 * and getItem removes it, each around a repository call. That set decides which non-mutual rows
 * read SENT.
 */
package app.store

import app.friends2.FriendsRepository
import app.di3.StringRes
import app.reaction.PaginationState
import feed.delegate.LoadingItem
import friends.FriendItem
import friends.NameList
import telvirix.hello.core.model.user.PersonRelationStatus
import telvirix.hello.core.model.user.ProfileModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class FriendListSource(
    private val profile: ProfileModel,
    private val friendsRepository: FriendsRepository,
) : DataSource {
    // Ids whose items are shown as SENT
    private val pendingIds = mutableSetOf<Long>()

    override fun clear() {
        friendsRepository.cancel()
    }

    override suspend fun getAll(): Flow<PaginationState<Any>> =
        friendsRepository.loadMoreFriends(20).map {
            val mutuals = it.dataList
                .filter { it.mutualWithMe }
                .map { FriendItem.from(it, FriendItem.FriendState.FRIEND)  }

            val nonMutuals = it.dataList
                .filter { !it.mutualWithMe }
                .map {
                    // A non-mutual row is SENT if its id is pending locally or its status is
                    // WAITING. Otherwise it is NOT_FRIEND.
                    FriendItem.from(
                        it, if (pendingIds.contains(it.id) || it.relationStatus == PersonRelationStatus.WAITING)
                            FriendItem.FriendState.SENT else FriendItem.FriendState.NOT_FRIEND)
                }

            // Example: one mutual and two non-mutual entries on an unfinished page give six rows:
            // header, friend, header, two rows, LoadingItem. An empty final page gives an empty
            // list.
            val data = mutableListOf<Any>()

            if (mutuals.isNotEmpty()) {
                data.add(NameList(StringRes.mutualFriendsHeader))
                data.addAll(mutuals)
            }

            if (nonMutuals.isNotEmpty()) {
                data.add(NameList(StringRes.friendsOfHeader, profile.firstName))
                data.addAll(nonMutuals)
            }

            if (!it.isAllLoadedEnd) {
                data.add(LoadingItem())
            }

            PaginationState(data, isAllLoadedEnd = it.isAllLoadedEnd)
        }

    override suspend fun getCount() {
        friendsRepository.loadFriends()
    }

    override suspend fun getItem(id: Long) {
        pendingIds.remove(id)
        friendsRepository.refreshState(id)
    }

    override suspend fun updateItem(id: Long) = friendsRepository.fetchProfile(id)

    override suspend fun deleteItem(id: Long) {
        pendingIds.add(id)
        friendsRepository.syncFriendship(id)
    }
}
