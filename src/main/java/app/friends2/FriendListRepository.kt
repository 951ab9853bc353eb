/*
 * Holds the friend list of one profile as paged state in a state flow, with mutual friends placed
 * first and the remaining friends after them in pages of 20. loadFriends appends the next page of
 * remaining friends, while loadMoreFriends rebuilds the whole list. Each non-null change of the
 * friends thread data starts a rebuild. A mutex lets only one load run at a time, and the shared
 * loading flag makes loadFriends skip its call while any load is running.
 */
package app.friends2

import logging.Logger
import app.reaction.PaginationState
import app.remote.FriendshipRepository
import app.remote.PersonService
import threads.ThreadsStore
import telvirix.hello.core.model.thread.ThreadModel
import telvirix.hello.core.model.user.FriendModel
import telvirix.hello.core.model.user.ProfileModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.max

internal class FriendListRepository(
    private val profile: ProfileModel,
    private val personApi: PersonService,
    private val threadsStore: ThreadsStore,
    private val friendshipApi: FriendshipRepository
) : FriendsRepository {
    /**
     * loadMoreFriends also sets this flag, so a page request made during a rebuild is dropped
     * rather than queued.
     */
    private val loading = AtomicBoolean(false)
    private val mutex = Mutex()
    /**
     * Uncaught failures in this scope go to LoggingExceptionHandler, and cancel stops the thread
     * collector that init starts here.
     */
    private val scope = CoroutineScope(Dispatchers.IO + LoggingExceptionHandler(CoroutineExceptionHandler.Key))
    private val state = MutableStateFlow(PaginationState<FriendModel>())
    // Number of mutual friends at the head of the list; left out of the paging offset
    private var friendCount =  0

    // Reloads the friend list whenever the thread data changes
    private class ThreadCollector(private val repository: FriendListRepository) : FlowCollector<ThreadModel> {
        override suspend fun emit(value: ThreadModel) {
            try {
                // Reloads at least 20 remaining friends and never fewer than are shown now. For
                // example, 45 entries with 5 mutual reloads 40, so the paging depth is kept.
                repository.loadMoreFriends(max(20, repository.state.value.dataCount - repository.friendCount))
            } catch (e: Exception) {
                Logger.instance.report(e)
            }
        }
    }


    init {
        scope.launch {
            threadsStore.threadData(ThreadModel.FRIENDS).filterNotNull()
                .collect(ThreadCollector(this@FriendListRepository))
        }
    }

    override fun cancel() {
        scope.cancel()
    }

    override suspend fun loadFriends() {
        // Only one caller can move the flag from false to true; any other caller returns at once.
        if (!loading.compareAndSet(false, true)) return
        try {
            mutex.withLock {
                // Returning here releases the lock and still runs the finally block, which clears
                // the flag.
                if (state.value.isAllLoadedEnd) return
                // The offset skips the mutual entries: 5 mutual plus 20 remaining gives an offset
                // of 20.
                val response = friendshipApi.getNonMutualFriends(profile.id, 20, state.value.dataCount - friendCount)
                val newData = state.value.dataList.toMutableList()
                newData.addAll(response.map { it.copy(mutualWithMe = false) })
                // distinctBy keeps the first entry for each id, so an entry already in the list
                // wins over a duplicate from the page.
                val uniqueFriends = newData.distinctBy { it.id }
                val mutation = PaginationState(
                    dataList = uniqueFriends,
                    isAllLoadedEnd = (response.size < 20)
                )
                state.emit(mutation)
            }
        } finally {
            loading.set(false)
        }
    }

    override suspend fun loadMoreFriends(count: Int): Flow<PaginationState<FriendModel>> {
        mutex.withLock {
            loading.set(true)
            try {
                // Mutual friends come in one request capped at 1000, so friendCount never exceeds
                // 1000.
                val mutualFriends = friendshipApi.getMutualFriends(profile.id, 1000, 0)
                val nonMutualFriends = friendshipApi.getNonMutualFriends(profile.id, count, 0)
                friendCount = mutualFriends.size
                val newData =  mutualFriends.map { it.copy(mutualWithMe = true) } + nonMutualFriends.map { it.copy(mutualWithMe = false) }
                val mutation = PaginationState(
                    dataList = newData,
                    isAllLoadedEnd = (nonMutualFriends.size < 20)
                )
                state.emit(mutation)
            } finally {
                loading.set(false)
            }
        }
        return state.asStateFlow()
    }

    override suspend fun refreshState(personId: Long) {
        loadMoreFriends(max(20, state.value.dataCount - friendCount))
    }

    override suspend fun fetchProfile(personId: Long) = personApi.loadPerson(personId)

    override suspend fun syncFriendship(personId: Long) {
        // The list is rebuilt after the request so each friend's mutual flag follows the new
        // relation.
        friendshipApi.sendOrAcceptFriendRequest(personId)
        // an equal state is not emitted again: the list is reloaded with the new relation
        loadMoreFriends(max(20, state.value.dataCount - friendCount))
    }
}
