package app.feed2

import app.feed.events.FeedItemIdEvent
import app.feed.events.FeedSourceEvent
import app.feed.events.FeedType
import app.feed.events.ItemIdEvent
import app.feed.events.PostItemEvent
import app.remote.PostFacade
import telvirix.hello.core.model.report.ReportType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import models.ReportRequest

class ThreadSyncManager(
    // Dependencies
    val scope : CoroutineScope,
    val feedActions : FeedActionHandler,
    val containerApi : FeedContainerReadableApi,
    val containerCache : FeedContainerEditableApi,
    val postAnalytics : PostAnalytics,
    val threadsStore: ThreadsStateMachine,
    val postApi: PostFacade,

    var threadId: String,
    val postFinder: PostFinder
) {
    /**
     * Every collector looks posts up in this list, so an event only counts if the post is here
     * when it arrives.
     */
    var feedItems = mutableListOf<FeedItemModel>()

    /**
     * Each stream is collected in its own coroutine until scope is cancelled, so calling setup
     * twice applies every event twice.
     */
    fun setup(){
        // collect feed source events: hide thread items, drop main feed items
        scope.launch { feedActions.activeFeedDataStream.filterIsInstance<FeedSourceEvent>().collect(FeedItemEmitter(this@ThreadSyncManager)) }
            // collect post updates for cached items or the current thread
        scope.launch { feedActions.eventStream.filterIsInstance<PostItemEvent>().collect(ThreadEventCollector(this@ThreadSyncManager, this)) }
        scope.launch { feedActions.activeFeedDataStream.filterIsInstance<FeedItemIdEvent>().collect(ItemSaveCollector(this@ThreadSyncManager)) }
            scope.launch { feedActions.primaryFeedDataFlows.timedFetch.filterIsInstance<ItemIdEvent>().collect(TimedFetchCollector(this@ThreadSyncManager)) }
        scope.launch { feedActions.activeFeedDataStream.filterIsInstance<ReportRequest>().collect(ReportCollector(this@ThreadSyncManager)) }
    }

    suspend fun loadThreadContainer(){

    }

    // hides and marks the cached item in the thread feed, removes it in the main feed
    private class FeedItemEmitter(
        private val manager: ThreadSyncManager
    ) : FlowCollector<FeedSourceEvent> {

        override suspend fun emit(value: FeedSourceEvent) {
            // Events for posts not found in feedItems are ignored.
            var currentItem = manager.postFinder.findPostInFeed(manager.feedItems, value.sourceId) ?: return

            when(value.feedType){
                FeedType.THREAD_FEED -> {
                    // In the thread feed the item is kept and marked deleted rather than removed,
                    // so a later post update can restore it.
                    manager.containerApi.hideContentByGuid(currentItem.guid)
                    manager.postAnalytics.setLoading(true, false)
                    manager.containerCache.updateItems { feed ->
                        manager.postFinder.updatePost(
                            feed,
                            currentItem.copy(isDeleted = true)
                        )
                    }

                }
                FeedType.MAIN_FEED -> {
                    manager.containerCache.updateItems { fd ->
                        manager.postFinder.removeItemById(fd, value.sourceId)
                    }
                }
            }

        }
    }

    private class ThreadEventCollector(
        private val manager: ThreadSyncManager,
        private val scope: CoroutineScope
    ) : FlowCollector<PostItemEvent> {

        override suspend fun emit(value: PostItemEvent) {
            (manager.postFinder.findPostInFeed(manager.feedItems, value.post.id))?.let{
                manager.containerCache.updateItems{ fd->
                    manager.postFinder.updatePost(fd,it.copy(isDeleted = false))
                }

            } ?: run {
                //only if our current thread was updated do we re-fetch our container
                (value.post.thread ?: return).apply thread@{
                    (manager.threadsStore.findThreadById(manager.threadId) ?: return).apply {
                        // Each return here leaves emit, so a reload happens only when the updated
                        // post's thread has the same id as the thread stored for threadId.
                        if(this@thread.id != this.id){
                            return
                        }
                    }
                    // A failing reload is caught, so this collector keeps receiving events.
                    scope.runCatching {
                        manager. loadThreadContainer()
                    }
                }
            }

        }
    }

    private class ItemSaveCollector(
        private val manager: ThreadSyncManager
    ) : FlowCollector<FeedItemIdEvent> {

        override suspend fun emit(value: FeedItemIdEvent) {
             manager.postFinder.findPostInFeed(manager.feedItems,value.postId)?.let{
                 manager.containerCache.updateItems{ fd ->
                     manager.postFinder.removeItemById(fd,value.postId)
                 }
            }
        }
    }

    private class TimedFetchCollector(
        private val manager: ThreadSyncManager
    ) : FlowCollector<ItemIdEvent> {

        override suspend fun emit(value: ItemIdEvent) {
            // Unlike the other collectors, this does not check feedItems first, so any fetched id
            // is applied to the container.
            val alternativePost = manager.postApi.getPost(value.itemId)
            manager.containerCache.updateItems { feedData ->
                manager.postFinder.updatePost(feedData,alternativePost)
            }

        }
    }

    private class ReportCollector(
        private val manager: ThreadSyncManager
    ) : FlowCollector<ReportRequest> {

        override suspend fun emit(value: ReportRequest) {
            // Only post reports apply. The post is found by guid and then removed by its id.
            if (value.reportType !is ReportType.Post) return
               manager.postFinder.findPostByGuid(manager.feedItems,value.contentGuid)?.let{ found ->
                   manager.containerCache.updateItems { fd ->
                       manager.postFinder.removeItemById(fd,found.id)
                   }

            }
        }
    }
}
