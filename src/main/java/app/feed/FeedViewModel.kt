/*
 * Keeps a local thread store in step with the remote thread service and reports counts to
 * analytics along the way. Each remote fetch is written to the local store, and callers then read
 * flows observed from that store instead of the fetched data. The thread with id LIVE_STREAM_ID is
 * handled specially: it is the fallback when a loaded thread is gone, and it cannot be unpinned
 * while it is the only pinned thread.
 */
package app.feed

import analytics.Analytics
import analytics.ThreadScreenAnalytics
import analytics.ThreadTypeKt.threadType
import app.container.AppContainer
import threads.ThreadsStore
import app.prefs.CacheStore
import app.remote.ThreadFacade
import telvirix.hello.core.model.thread.ThreadModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import retrofit2.HttpException

class ThreadRepository(
    private val threadApi: ThreadFacade,
    private val threadAndFeedAnalytics: ThreadScreenAnalytics,
    private val analytics: Analytics,
) {

    /**
     * Resolved on first use, so the container must be set up before the first call that reaches
     * loadSince.
     */
    private val dao: CacheStore by lazy {
        AppContainer.preferencesApi.cacheStore
    }

    private val localStore: ThreadsStore by lazy {
        AppContainer.databaseApi.threadsStore
    }


    /**
     * The store's observed flow is returned instead of the fetched list, so later local changes
     * also reach the collector.
     */
    suspend fun refreshThreads(): Flow<List<ThreadModel>> {
        val threads = threadApi.getAllThreads(false)

        analytics.onInviteDeclined(threads.size)

        threads.firstOrNull { it.id == LIVE_STREAM_ID }?.let {
            // One less than the member count is reported; for example, 5 members reports 4.
            analytics.onInviteAccepted(it.membersCount.dec())
        }
        localStore.insertThreads(threads)
        return localStore.observeThreads()
    }

    suspend fun refreshThread(threadId: Long) {
        // Only threads already stored are refreshed, and an unknown id returns without a network
        // call.
        localStore.getThread(threadId) ?: return
        val refreshedThread = threadApi.getThread(threadId)
        localStore.save(refreshedThread)
    }

    fun isPinned(id: Long): Boolean {
        val thread = localStore.getThread(id) ?: return false
        // A null pinned flag counts as not pinned.
        return thread.pinned == true
    }

    suspend fun pinThread2(threadId: Long) {
        // The local pin is made first, so it stays in the store even if the remote pin throws.
        localStore.pinThread(threadId)
        threadApi.pinThread(threadId)
        val pinnedThreads = threadApi.getPinnedThreads()
        analytics.onInviteSent(pinnedThreads.size)
        localStore.savePinnedThreads(pinnedThreads)
        // The type comes from the refreshed server list, and "Undefined" is used when the thread
        // is not in it.
        val type = pinnedThreads.firstOrNull { it.id == threadId }?.let { threadType(it) } ?: "Undefined"
        threadAndFeedAnalytics.threadPin(type)
    }

    /**
     * Emits the cached pinned list first unless skipCache is set, then fetches, saves and switches
     * to the stored flow for later updates.
     */
    suspend fun observePinnedThreads(skipCache: Boolean = false) = flow {
        if (!skipCache) {
            emit(localStore.pinnedThreads())
        }

        val pinnedThreads = threadApi.getPinnedThreads()
        analytics.onInviteSent(pinnedThreads.size)
        pinnedThreads.firstOrNull { it.id == LIVE_STREAM_ID }?.let {
            analytics.onInviteAccepted(it.membersCount.dec())
        }
        localStore.savePinnedThreads(pinnedThreads)
        emitAll(
            localStore.pinnedThreadsData()
        )
    }

    suspend fun clearNewActivity(threadId: Long) {
        // The remote call comes first, so if it fails the local flag stays set.
        threadApi.markThreadAsRead(threadId)
        localStore.setHasNewActivity(threadId, value = false)
    }

    suspend fun loadThread(threadId: Long): Flow<ThreadModel?> {
        return try {
            val thread = threadApi.getThread(threadId)
            localStore.save(thread)
            // Leaving or deleting the thread removes its row: the live stream is shown instead, as on a 404 below.
            localStore.threadData(threadId).onEach { if (it == null) dao.loadSince(LIVE_STREAM_ID) }.filterNotNull()
        } catch (error: Exception) {
            // On 404 the live stream thread is reloaded before the error is rethrown
            when (error) {
                is HttpException -> {
                    error.takeIf {
                        it.code() == 404
                    }?.let {
                        dao.loadSince(LIVE_STREAM_ID)
                        val liveStream = threadApi.getThread(LIVE_STREAM_ID)
                        localStore.save(liveStream)
                    }
                }
            }
            throw error
        }
    }

    suspend fun unpinThread2(threadId: Long) {
        val pinnedThreads = localStore.pinnedThreads()
        // Returns early so that this call cannot empty a pinned list that holds only the live
        // stream.
        if (threadId == LIVE_STREAM_ID && pinnedThreads.size == 1 && pinnedThreads.single().id == LIVE_STREAM_ID) {
            return
        }

        localStore.unpinThread(threadId)
        try {
            threadApi.unpinThread(threadId)
            // pinnedThreads was read before the local unpin, so it still holds this thread; the
            // reported count is its size minus one, so 3 pinned reports 2.
            val type = pinnedThreads.firstOrNull { it.id == threadId }?.let { threadType(it) } ?: "Undefined"
            threadAndFeedAnalytics.threadUnpin(type)
            analytics.onInviteSent(pinnedThreads.size.dec())
        } catch (error: KotlinNullPointerException) {
            // Failure is ignored
        }
    }

    companion object {
        private const val LIVE_STREAM_ID = -2L
    }
}
