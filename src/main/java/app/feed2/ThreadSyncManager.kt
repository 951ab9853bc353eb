/*
 * Loads one thread's feed through a CtaFeedStore and keeps the cached items in step with events
 * from the analytics event bus. onStart marks the thread as read and starts one collector per
 * event type in a fresh supervised IO scope. Each collector holds the manager and edits the cache
 * only through containerCache.updateItems, using postFinder to find, replace or remove posts in
 * the current list. feedItems reads a snapshot of that cache and feedState exposes its flow.
 * Events are handled only between onStart and onStop, since onStop cancels the scope that runs
 * every collector.
 */
package app.feed2

import analytics.PostAnalytics
import analytics.ThreadAnalytics
import app.analytics.AnalyticsEventBus
import app.core.CtaFeedStore
import app.feed.FeedItemMapper
import app.core.FeedContent
import app.feed.FeedPresenter
import telvirix.hello.core.model.thread.ThreadModel
import telvirix.hello.core.model.user.ProfileModel
import app.feed.comments.PendingPostStore
import app.feed.events.FeedItemIdEvent
import app.feed.events.FeedSourceEvent
import app.feed.events.FeedType
import app.feed.events.ItemIdEvent
import app.feed.events.PostItemEvent
import app.model.FlagPairA
import app.profile.UserProfileSession
import app.remote.FeedService
import app.remote.PersonService
import app.remote.PostFacade
import app.remote.ThreadFacade
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import logging.Logger
import models.ReportRequest
import telvirix.hello.core.model.feed.BaseFeedItemModel
import telvirix.hello.core.model.feed.FeedItemType
import telvirix.hello.core.model.feed.PostFeedItemModel
import telvirix.hello.core.model.post.PendingPostModel
import telvirix.hello.core.model.report.ReportType
import threads.ThreadsStore

/**
 * Presenter for a thread's feed.
 * Loads the thread's items and keeps them in sync with events from the event bus.
 */
class ThreadSyncManager(
    internal val threadId: Long,
    internal val postApi: PostFacade,
    private val threadApi: ThreadFacade,
    internal val containerApi: FeedService,
    internal val threadsStore: ThreadsStore,
    private val pendingPostsRepository: PendingPostStore,
    private val eventBus: AnalyticsEventBus,
    private val profileLiveModel: UserProfileSession,
    private val personApi: PersonService,
    private val pickerAnalytics: ThreadAnalytics,
    internal val postAnalytics: PostAnalytics
) : FeedPresenter {

    /**
     * Null until the first onStart, then replaced by a new scope on each start, so collectors from
     * an old start never share a scope with new ones.
     */
    private var scope: CoroutineScope? = null
    /**
     * The one shared feed list: every read in this class goes through feedItems or getItemsFlow,
     * and every edit goes through updateItems.
     */
    internal var containerCache = CtaFeedStore(containerApi)
    /**
     * Every collector uses this to look up, replace and remove posts, always in a list taken from
     * containerCache.
     */
    internal val postFinder = FeedItemMapper()
    /**
     * A failure in any launched coroutine is logged. The scope uses a SupervisorJob, so a failure
     * in one child does not stop the other collectors.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Logger.error(throwable)
    }

    override fun onStart() {
        // This cancels the previous scope so that calling onStart() twice does not leave two sets of
        // collectors running.
        onStop()
        val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO + exceptionHandler)
        scope = coroutineScope

        // Both calls run in order in one child coroutine, so the new-activity flag is cleared only
        // if markThreadAsRead returns without throwing; a throw goes to exceptionHandler and
        // leaves the collectors running.
        coroutineScope.launch {
            threadApi.markThreadAsRead(threadId)
            threadsStore.setHasNewActivity(threadId, false)
        }

        // Each collector below runs in its own child coroutine. An exception thrown while handling
        // one event ends only that collector for the rest of this scope's life, and the next
        // onStart starts it again.
        coroutineScope.launch {
            val typedEvents = PostFlowWrapper(eventBus.events)
            typedEvents.collect(PostUpdateCollector(this@ThreadSyncManager))
        }
        coroutineScope.launch {
            val typed = RefreshFlowWrapper(eventBus.events)
            typed.collect(RefreshCollector(this@ThreadSyncManager))
        }
        coroutineScope.launch {
            val typed = ReactionFlowWrapper2(eventBus.events)
            typed.collect(ReactionCollector(this@ThreadSyncManager))
        }
        coroutineScope.launch {
            val typed = ImpressionFlowWrapper(eventBus.events)
            typed.collect(ImpressionCollector(this@ThreadSyncManager))
        }
        coroutineScope.launch {
            eventBus.events
                .filterIsInstance<app.feed.events.ReactionEvent>()
                .collect(ReactionEventCollector(this@ThreadSyncManager))
        }
        coroutineScope.launch {
            eventBus.events
                .filterIsInstance<app.feed.events.PostEvent>()
                .collect(CommentCollector(this@ThreadSyncManager))
        }
        coroutineScope.launch {
            eventBus.events
                .filterIsInstance<app.feed.events.PostIdEvent>()
                .collect(ItemCollector(this@ThreadSyncManager))
        }
        coroutineScope.launch {
            eventBus.events
                .filterIsInstance<app.feed.events.PostUpdateEvent>()
                .collect(ProfileCollector(this@ThreadSyncManager))
        }
        coroutineScope.launch {
            eventBus.events
                .filterIsInstance<FeedSourceEvent>()
                .collect(FeedItemEmitter(this@ThreadSyncManager))
        }
        coroutineScope.launch {
            // ThreadEventCollector also gets this child coroutine's scope as its receiver for
            // refresh calls.
            eventBus.events
                .filterIsInstance<PostItemEvent>()
                .collect(ThreadEventCollector(this@ThreadSyncManager, this))
        }
        coroutineScope.launch {
            eventBus.events
                .filterIsInstance<FeedItemIdEvent>()
                .collect(ItemSaveCollector(this@ThreadSyncManager))
        }
        coroutineScope.launch {
            eventBus.events
                .filterIsInstance<ItemIdEvent>()
                .collect(TimedFetchCollector(this@ThreadSyncManager))
        }
        coroutineScope.launch {
            val typed = ReactionFlowWrapper(eventBus.events)
            typed.collect(ReportCollector(this@ThreadSyncManager))
        }
        coroutineScope.launch {
            // EventCollector takes the launching coroutine's scope first and the manager second,
            // the reverse of ThreadEventCollector's argument order.
            eventBus.events
                .filterIsInstance<models.TimeoutSetting>()
                .collect(EventCollector(this, this@ThreadSyncManager))
        }
    }

    override fun onStop() {
        // The scope is kept after cancelling, and a later onStart() replaces it with a new one.
        scope?.cancel()
    }

    override val feedState: Flow<FeedContent>
        get() = containerCache.getItemsFlow()

    override suspend fun loadMore() {
        // isSystem is true only for the ThreadModel.FRIENDS id, and it chooses how the store loads
        // anchored items.
        val isSystem = threadId == ThreadModel.FRIENDS
        containerCache.loadAnchoredCtas(isSystem)
    }

    override fun observePendingPosts(): Flow<List<PendingPostModel>> {
        val pendingFlow = pendingPostsRepository.flow
        // The block runs again whenever either the pending store or the feed emits. While the feed
        // is empty it returns an empty list, so no pending post shows until items have loaded.
        return combine(pendingFlow, FeedItemListFlow(containerCache.getItemsFlow())) {
            pending, posts ->
            if (posts.isEmpty()) return@combine emptyList()
            // Example: the feed holds posts 10 and 11, and pending holds A (this thread,
            // realPostId 11) and B (realPostId 12). A is removed from the store and only B is
            // returned.
            val knownIds = posts.filterIsInstance<PostFeedItemModel>().map { it.id }
            // Pending posts of this thread that already show up in the feed are dropped from the store
            val matchingResolved = pending.filter { item ->
                item.threadId == threadId && knownIds.contains(item.realPostId)
            }
            // The removal happens inside the combine transform, so it repeats on every emission
            // until the store stops holding matching entries.
            if (matchingResolved.isNotEmpty()) {
                pendingPostsRepository.removeByInternalIds(matchingResolved.map { it.internalId }.toSet())
            }
            // This filter does not check threadId, so pending posts of other threads are returned
            // unless their realPostId is already in this feed.
            pending.filter { item ->
                !knownIds.contains(item.realPostId)
            }
        }
    }

    override suspend fun refresh() {
        // The stored thread's guid is used first. Only when the store has no thread is it fetched
        // and saved. If the guid is still null, refresh returns without loading anything.
        val guid = threadsStore.getThread(threadId)?.guid
            ?: threadApi.getThread(threadId).also {
                threadsStore.save(it)
            }.guid
            ?: return
        containerCache.loadItems(guid, FeedItemType.POST)
    }

    override val updates: Flow<ProfileModel?>
        get() = ProfileModelFlow(profileLiveModel.state)

    /**
     * The cached feed is searched first, and the network is called only when the post is not
     * cached.
     */
    override suspend fun findPost(postId: Long): PostFeedItemModel? =
        feedItems
            .filterIsInstance<PostFeedItemModel>()
            .firstOrNull { post -> post.id == postId } ?: postApi.getPost(postId)

    override suspend fun hidePost(postId: Long) {
        // The event is posted whether or not hiding succeeded
        try {
            // The hide is logged before the API call, so it is recorded even if hidePosts throws.
            pickerAnalytics.logHideUnhideAllPosts("hide", false)
            personApi.hidePosts(postId)
            eventBus.postEvent(FlagPairA(postId, true))
        } catch (e: KotlinNullPointerException) {
            eventBus.postEvent(FlagPairA(postId, true))
        }
    }

    override suspend fun openPost(id: Long) {
        // Returns quietly when the post is not in the cached feed, so nothing is sent to the
        // server for posts outside this feed.
        val post = postFinder.findPost(feedItems, id) ?: return
        containerApi.showContentByGuid(post.guid)
        postAnalytics.hideUnhideIndividualPost(false, false)
        // The cache is updated only after showContentByGuid returns. A throw there leaves the
        // cached item unchanged.
        containerCache.updateItems(PostListMapper(this, post))
    }

    val feedItems: List<BaseFeedItemModel>
        get() = containerCache.getItems()

    fun getPinnedThreadsCountData() = threadsStore.pinnedThreadsCountData()

    fun getThreadData() = threadsStore.threadData(threadId)

    // hides and marks the cached item in the thread feed, removes it in the main feed
    private class FeedItemEmitter(
        private val manager: ThreadSyncManager
    ) : FlowCollector<FeedSourceEvent> {

        override suspend fun emit(value: FeedSourceEvent) {
            // A post missing from the cached feed ends handling for both feed types, so a
            // main-feed removal happens only for posts this feed holds.
            var currentItem = manager.postFinder.findPost(manager.feedItems, value.sourceId) ?: return

            when(value.feedType){
                // In the thread feed the post stays in the list, marked hidden, after the server
                // hide call returns.
                FeedType.THREAD_FEED -> {
                    manager.containerApi.hideContentByGuid(currentItem.guid)
                    manager.postAnalytics.hideUnhideIndividualPost(true, false)
                    manager.containerCache.updateItems { feed ->
                        manager.postFinder.replacePost(
                            feed,
                            currentItem.copy(isHidden = true)
                        )
                    }

                }
                // In the main feed the post is removed from the list outright, with no server call
                // or analytics.
                FeedType.MAIN_FEED -> {
                    manager.containerCache.updateItems { fd ->
                        manager.postFinder.removePost(fd, value.sourceId)
                    }
                }
                else -> Unit
            }

        }
    }

    private class ThreadEventCollector(
        private val manager: ThreadSyncManager,
        private val scope: CoroutineScope
    ) : FlowCollector<PostItemEvent> {

        override suspend fun emit(value: PostItemEvent) {
            (manager.postFinder.findPost(manager.feedItems, value.post.id))?.let{
                manager.containerCache.updateItems{ fd->
                    manager.postFinder.replacePost(fd,it.copy(isHidden = false))
                }

            } ?: run {
                //only if our current thread was updated do we re-fetch our container
                (value.post.thread ?: return).apply thread@{
                    (manager.threadsStore.getThread(manager.threadId) ?: return).apply {
                        if(this@thread.id != this.id){
                            return
                        }
                    }
                    // runCatching discards the Result, so a failed refresh neither reaches
                    // exceptionHandler nor ends this collector.
                    scope.runCatching {
                        manager.refresh()
                    }
                }
            }

        }
    }

    private class ItemSaveCollector(
        private val manager: ThreadSyncManager
    ) : FlowCollector<FeedItemIdEvent> {

        override suspend fun emit(value: FeedItemIdEvent) {
             // The post is removed only when it is present, so ids outside this feed leave the
             // cache untouched.
             manager.postFinder.findPost(manager.feedItems,value.postId)?.let{
                 manager.containerCache.updateItems{ fd ->
                     manager.postFinder.removePost(fd,value.postId)
                 }
            }
        }
    }

    private class TimedFetchCollector(
        private val manager: ThreadSyncManager
    ) : FlowCollector<ItemIdEvent> {

        override suspend fun emit(value: ItemIdEvent) {
            // Fetches the post for every event, even when it is not in this feed. If getPost
            // throws, this collector ends.
            val alternativePost = manager.postApi.getPost(value.itemId)
            manager.containerCache.updateItems { feedData ->
                manager.postFinder.replacePost(feedData,alternativePost)
            }

        }
    }

    private class ReportCollector(
        private val manager: ThreadSyncManager
    ) : FlowCollector<ReportRequest> {

        override suspend fun emit(value: ReportRequest) {
            // Only post reports are handled. The report names content by guid, and the matching
            // post is removed by its numeric id.
            if (value.reportType !is ReportType.Post) return
               manager.postFinder.findPostByGuid(manager.feedItems,value.contentGuid)?.let{ found ->
                   manager.containerCache.updateItems { fd ->
                       manager.postFinder.removePost(fd,found.id)
                   }

            }
        }
    }
}
