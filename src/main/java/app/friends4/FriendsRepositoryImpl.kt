/*
 * Each fetch loads the FRIENDS thread's members and emits them into one state flow held by this
 * instance, then returns that flow, so collectors from earlier fetches also receive the refreshed
 * list.
 */
package app.friends4

import app.remote.ThreadFacade
import telvirix.hello.core.model.thread.MemberModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import telvirix.hello.core.model.thread.ThreadModel

class FriendsRepositoryImpl(
    private val threadApi: ThreadFacade
) : FriendsLoader {

    override suspend fun fetch(): Flow<List<MemberModel>> {
        friendsState.emit(threadApi.getThreadMembers(ThreadModel.FRIENDS, 0, 10000))
        return friendsState
    }

    private val friendsState = MutableStateFlow<List<MemberModel>>(emptyList())
}
