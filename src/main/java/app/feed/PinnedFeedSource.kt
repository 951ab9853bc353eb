/*
 * Builds pinned-thread feed items from a thread repository and an id flow from a cache store, and
 * clears new-activity marks as ids arrive. The cache store is looked up lazily from the app
 * container. startCollecting clears activity for each emitted id in the caller's scope, while
 * pinnedThreadsFlow re-emits whenever either source changes.
 */
package app.feed

import analytics.ThreadScreenAnalytics
import app.container.AppContainer
import app.prefs.CacheStore
import telvirix.hello.ui.feed.newfeed.FeedListItem
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class PinnedFeedSource(
    private val pinnedThreadsRepository: ThreadRepository,
    private val threadAndFeedAnalytics: ThreadScreenAnalytics,
) {
    /**
     * Resolved on first access by any method, not at construction.
     */
    private val client: Lazy<CacheStore> = lazy { AppContainer.preferencesApi.cacheStore }

    fun startCollecting(
        scope: CoroutineScope,
        exceptionHandler: CoroutineExceptionHandler
    ) {
        // Collection runs on the IO dispatcher, and exceptions go to the caller's handler.
        scope.launch(Dispatchers.IO + exceptionHandler) {
            client.value.getFlow().collect {
                pinnedThreadsRepository.clearNewActivity(it)
            }
        }
    }

    suspend fun fetchThread(threadId: Long) {
        client.value.loadSince(threadId)
    }

    suspend fun pinnedThreadsFlow(): Flow<List<FeedListItem.ThreadItem>> {
        val firstUnpinned = client.value.getFlow()
        val threads = pinnedThreadsRepository.observePinnedThreads()

        // Flags the thread whose id matches the latest id from the cache store.
        return combine(firstUnpinned, threads) { activeUnpinnedId, it ->
            it.map {
                FeedListItem.ThreadItem(
                    it,
                    it.id == activeUnpinnedId,
                    it.hasNewActivity
                )
            }
        }
    }
}
