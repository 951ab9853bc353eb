package app.feed

import app.api.PostService
import app.api.ThreadService
import app.feed.events.CommentEvent
import app.feed.events.ItemIdEvent
import app.logging.Logger
import app.model.FeedRefreshEvent
import app.upload.PostUploader
import telvirix.hello.core.model.feed.FeedItemType
import telvirix.hello.core.model.feed.PostFeedItemModel
import telvirix.hello.core.model.report.ReportType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import models.ReportRequest
import models.TimeoutSetting

/**
 * Manages synchronization of feed items and related entities like threads and posts.
 */
abstract class FeedSyncManager(
    private val currentUserIdProvider: CurrentUserIdProvider,
    private val threadsStore: ThreadsStore,
    private val threadApi: ThreadService,
    private val postUploader: PostUploader,
    private val feedBuilder: FeedBuilder,
    private val postApi: PostService
) {

    abstract fun getFeedItems(): List<FeedItemModel>

    abstract suspend fun refreshPriteNex()

    abstract suspend fun onItemIdEvent(event: ItemIdEvent)

    /**
     * Initializes flows with separate listeners and given [scope]
     */
    fun initFlows(
        scope: CoroutineScope,
        events: Flow<Any>,
        threadIds: Flow<Long>,
        refreshEvents: Flow<FeedRefreshEvent>
    ) {
        // Each listener runs in its own coroutine, so a suspended handler does not hold back the
        // other streams.
        scope.launch {
            events.filterIsInstance<ItemIdEvent>().collect { onItemIdEvent(it) }
        }

        // Removes a reported post from the feed
        scope.launch {
            events.filterIsInstance<ReportRequest>().collect { request ->
                if (request.reportType is ReportType.Post) {
                    // Only posts present in the current feed snapshot are removed. A report for an
                    // unshown post changes nothing.
                    val item = feedBuilder.findPostItem(getFeedItems(), request.contentGuid)

                    if (item != null) {
                        postUploader.updateItems { feedBuilder.removeItem(it, item.id) }
                    }
                }
            }
        }

        // Optionally reloads the stored threads, then refreshes the thread feed
        // unless the event's user is the creator of the current thread
        scope.launch {
            events.filterIsInstance<TimeoutSetting>().collect { event ->
                val currentCreatorId =
                    threadsStore.getThreadById(currentUserIdProvider.currentUserId)?.creator?.id

                if (event.reloadThreads) {
                    threadsStore.saveThreads(threadApi.getPinnedThreads())
                }

                // The thread reload above runs before this check, so it happens even when the
                // refresh is skipped. The creator id was read before that reload.
                if (currentCreatorId == event.userId) return@collect

                runCatching { refreshPriteNex() }
            }
        }

        /*
         * Clears the current feed and loads posts from the thread with the emitted ID.
         */
        scope.launch {
            threadIds.collect { threadId ->
                try {
                    // The feed is cleared before the guid lookup, so it stays empty when no guid
                    // is found or the lookup throws.
                    postUploader.clearItems()

                    // The stored thread is tried first. The network is called only when it or its
                    // guid is missing, and a null guid from there ends this emission.
                    val guid = threadsStore.getThreadById(threadId)?.guid
                        ?: threadApi.getThread(threadId).guid
                        ?: return@collect

                    postUploader.loadItems(
                        parentGuid = guid, itemType = FeedItemType.POST
                    )

                } catch (ex: Exception) {
                    // Catching per emission keeps the collector alive for later thread ids.
                    Logger.error(ex)
                }
            }
        }

        /*
         * Fetches the updated post and inserts it into the feed
         * if the event belongs to the current user.
         */
        scope.launch {
            events.filterIsInstance<CommentEvent<*, *>>().collect { value ->
                if (currentUserIdProvider.currentUserId != value.contentId) return@collect

                try {
                    val heading: PostFeedItemModel = postApi.getPost(value.parentId)

                    postUploader.updateItems {
                        feedBuilder.insertItem(it, element = heading)
                    }

                } catch (ex: Exception) {
                    Logger.error(ex)
                }
            }
        }

        scope.launch {
            // A failed refresh is swallowed so later refresh events are still collected.
            refreshEvents.collect { runCatching { refreshPriteNex() } }
        }
    }
}
