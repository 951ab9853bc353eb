/*
 * Keeps a feed of posts for the thread whose id is read from the cache store's timestamp, and
 * updates that feed in response to events on the analytics event bus. onStart builds one IO scope
 * and launches one collector per event kind. Each wrapper flow filters the shared event stream by
 * type and passes matching events to a collector. Each collector holds the manager and calls back
 * into its uploader, feedBuilder, stores and remote APIs. Feed items live in CtaFeedStore: reads
 * use getItems or getItemsFlow, and edits go through updateItems with a list-to-list function.
 * onStop cancels the scope, so events are handled only between onStart and onStop.
 */
package app.feed

import analytics.PostAnalytics
import analytics.ThreadAnalytics
import app.analytics.AnalyticsEventBus
import app.container.AppContainer
import app.core.CtaFeedStore
import app.core.FeedContent
import app.feed.comments.PendingPostStore
import app.feed.events.CommentEvent
import app.feed.events.ItemIdEvent
import logging.Logger
import app.model.FlagPairA
import app.prefs.CacheStore
import app.profile.UserProfileSession
import app.remote.FeedService
import app.remote.PersonService
import app.remote.PostFacade
import app.remote.ThreadFacade
import threads.ThreadsStore
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import models.ReportRequest
import models.TimeoutSetting
import telvirix.hello.core.model.feed.BaseFeedItemModel
import telvirix.hello.core.model.feed.FeedItemType
import telvirix.hello.core.model.feed.PostFeedItemModel
import telvirix.hello.core.model.post.PendingPostModel
import telvirix.hello.core.model.report.ReportType
import telvirix.hello.core.model.user.ProfileModel

/**
 * Manages synchronization of feed items and related entities like threads and posts.
 */
class FeedSyncManager(
    internal val postApi: PostFacade,
    internal val containerApi: FeedService,
    internal val threadsStore: ThreadsStore,
    internal val threadApi: ThreadFacade,
    private val eventBus: AnalyticsEventBus,
    private val pendingPostsRepository: PendingPostStore,
    private val profileLiveModel: UserProfileSession,
    private val personApi: PersonService,
    private val pickerAnalytics: ThreadAnalytics,
    internal val postAnalytics: PostAnalytics,
) : FeedPresenter {
    /**
     * Holds the scope of every collector started by onStart, so a single cancel stops them all.
     */
    private var currentJob: CoroutineScope? = null
    /**
     * Single owner of the loaded feed items; every collector below reads and edits the feed only
     * through this store.
     */
    internal val uploader = CtaFeedStore(containerApi)
    internal val feedBuilder = FeedItemMapper()
    /**
     * Resolved from AppContainer on first access, so the container must be ready before onStart or
     * any feed call. Its timestamp is used throughout as the current thread id, both for store and
     * API lookups and for matching incoming events.
     */
    internal val currentUser: CacheStore by lazy { AppContainer.preferencesApi.cacheStore }

    /**
     * Cancelling the scope stops every collector launched by onStart; before the first onStart the
     * scope is null and this does nothing.
     */
    override fun onStop() {
        currentJob?.cancel()
    }

    override fun onStart() {
        // Cancels the previous scope first, so calling onStart again never leaves two copies of
        // each collector running.
        onStop()
        currentJob = CoroutineScope(Dispatchers.IO + FeedExceptionHandler(CoroutineExceptionHandler))

        currentJob?.launch {
            // Treats each non-null value of the cache store flow as a thread id and reloads the
            // feed for it; null values are dropped before they reach the loader.
            currentUser.getFlow().filterNotNull().collect(ThreadFeedLoader(this@FeedSyncManager))
        }
        currentJob?.launch {
            PostUpdateFlow(eventBus.events).collect(PostUpdateCollector(this@FeedSyncManager))
        }
        currentJob?.launch {
            // Receives the FlagPairA events that hidePost publishes and answers each one with a
            // refresh of the current thread.
            FilteredFlow(eventBus.events).collect(EventErrorCollector(this, this@FeedSyncManager))
        }
        currentJob?.launch {
            ItemTypeFilteredFlow(eventBus.events).collect(ItemUpdateCollector(this@FeedSyncManager))
        }
        currentJob?.launch {
            GroupTypeFilteredFlow(eventBus.events).collect(GroupUpdateCollector(this@FeedSyncManager))
        }
        currentJob?.launch {
            ReactionTypeFilteredFlow(eventBus.events).collect(
                ReactionDispatchCollector(
                    this@FeedSyncManager
                )
            )
        }
        currentJob?.launch {
            EventTypeFilteredFlow(eventBus.events).collect(EventUpdateCollector(this@FeedSyncManager))
        }
        currentJob?.launch {
            UpdateTypeFilteredFlow(eventBus.events).collect(UpdateCollector(this@FeedSyncManager))
        }
        currentJob?.launch {
            MappedFeedFlow(eventBus.events).collect(FeedItemCollector(this@FeedSyncManager))
        }
        currentJob?.launch {
            FilteredFeedEventFlow(eventBus.events).collect(FeedEventCollector(this@FeedSyncManager))
        }
        currentJob?.launch {
            FeedItemFlow(eventBus.events).collect(
                FeedItemCollector2(this@FeedSyncManager,this)
            )
        }

        currentJob?.launch {
            FeedRemovalFlow(eventBus.events).collect(FeedRemovalCollector(this@FeedSyncManager))
        }
        currentJob?.launch {
            DelayedFeedFlow(eventBus.events).collect(DelayedFeedCollector(this@FeedSyncManager))
        }
        currentJob?.launch {
            ReportEventFlow(eventBus.events).collect(ReportPostCollector(this@FeedSyncManager))
        }
        currentJob?.launch {
            ThreadEventFlow(eventBus.events).collect(ThreadCreatorSync(this@FeedSyncManager,this))
        }
    }

    override suspend fun loadMore() {
        // Passes true only when the current thread id equals -2L, and false for any other id.
        uploader.loadAnchoredCtas(currentUser.timestamp == -2L)
    }

    override val feedState: Flow<FeedContent>
        get() = uploader.getItemsFlow()

    override suspend fun findPost(postId: Long): PostFeedItemModel? =
        getFeedItems().filterIsInstance<PostFeedItemModel>().firstOrNull { it.id == postId } ?: postApi.getPost(postId)

    override suspend fun hidePost(postId: Long) {
        try {
            // Only KotlinNullPointerException is swallowed. Any other exception propagates, and
            // then the FlagPairA event below is not posted.
            pickerAnalytics.logHideUnhideAllPosts("hide", false)
            personApi.hidePosts(postId)
        } catch (e: KotlinNullPointerException) {
            // Nothing to do here
        }
        // EventErrorCollector picks this event up and refreshes the feed, so the hidden post drops
        // out after reload.
        eventBus.postEvent(FlagPairA(postId, true))
    }

    /**
     * While the feed has no items, this emits an empty list, even when pending posts exist.
     */
    override fun observePendingPosts(): Flow<List<PendingPostModel>> = combine(
        pendingPostsRepository.flow,
        UnwrapFlow(uploader.getItemsFlow()),
    ) { pending, items ->
        if (items.isNotEmpty()) {
            val realPostIds = items.filterIsInstance<PostFeedItemModel>().map { postData -> postData.id }
            val currentThreadId = currentUser.timestamp
            val toRemove =
                pending.filter { it.threadId == currentThreadId && realPostIds.contains(it.realPostId) }
            val idsToRemove = toRemove.map { it.internalId }
            if (idsToRemove.isNotEmpty()) {
                pendingPostsRepository.removeByInternalIds(idsToRemove.toSet())
            }
            // This filter ignores threadId, so a pending post whose real id is loaded is hidden
            // from the result even when it belongs to another thread and stays in the store.
            pending.filter { !realPostIds.contains(it.realPostId) }
        } else emptyList()
    }

    override suspend fun refresh() {
        // Prefers the locally stored thread and falls back to the API. If both give a null guid,
        // this returns without loading anything.
        val guid = threadsStore.getThread(currentUser.timestamp)?.guid
            ?: threadApi.getThread(currentUser.timestamp).guid ?: return
        uploader.loadItems(guid, FeedItemType.POST)
    }

    override suspend fun openPost(postId: Long) {
        // Looks only in items that are already loaded; an unknown id makes this a no-op with no
        // API call or analytics.
        val post = feedBuilder.findPost(this.getFeedItems(), postId) ?: return
        containerApi.showContentByGuid(post.guid)
        postAnalytics.hideUnhideIndividualPost(false, false)
        // Swaps the loaded post for a copy with isHidden false, so the visible feed matches the
        // content just shown.
        uploader.updateItems(FeedItemCopyMapper(post))
    }

    override val updates: Flow<ProfileModel?>
        get() = ProfileFlow(profileLiveModel.state)

    fun getFeedItems(): List<BaseFeedItemModel> = uploader.getItems()

    // Emits the item list of each FeedContent coming from the source flow.
    class UnwrapFlow(private val source: Flow<FeedContent>): Flow<List<Any>> {
        override suspend fun collect(
            collector: FlowCollector<List<Any>>
        ) {
            source.collect {
                collector.emit(it.items)
            }
        }
    }

    /**
     * Inner, so it reads feedBuilder from the enclosing manager. Each call hands replacePost a
     * copy of the model with isHidden false.
     */
    inner class FeedItemCopyMapper(private val model: PostFeedItemModel) : (List<BaseFeedItemModel>) -> List<BaseFeedItemModel> {
        fun mapList(it: List<BaseFeedItemModel>): List<BaseFeedItemModel> {
            return feedBuilder.replacePost(it, model.copy(isHidden = false))
        }

        override fun invoke(it: List<BaseFeedItemModel>): List<BaseFeedItemModel> = mapList(it)
    }
}

/**
 * Clears the current feed and loads posts from the thread with the emitted ID.
 */
internal class ThreadFeedLoader(private val manager: FeedSyncManager) : FlowCollector<Long> {
    override suspend fun emit(value: Long) {
        val threadId = value
        try {
            // The feed is cleared before the guid lookup, so a null guid or a failed lookup leaves
            // it empty rather than showing the previous thread.
            manager.uploader.clearItems()

            val guid = manager.threadsStore.getThread(threadId)?.guid
                ?: manager.threadApi.getThread(threadId).guid
                ?: return

            manager.uploader.loadItems(guid, FeedItemType.POST)

        } catch (ex: Exception) {
            // Errors are logged and not rethrown, so the collector stays alive for later thread
            // ids.
            Logger.error(ex)
        }
    }
}

internal class PostUpdateFlow(private val upstream: Flow<Any?>) : Flow<CommentEvent> by upstream.filterIsInstance()

/*
 * Fetches the updated post and inserts it into the feed
 * if the event belongs to the current thread.
 */
internal class PostUpdateCollector(private val manager: FeedSyncManager) : FlowCollector<CommentEvent> {
    override suspend fun emit(value: CommentEvent) {
        // Events whose contentId is not the current thread id are ignored. For a matching event,
        // parentId is fetched as the post to add.
        if (manager.currentUser.timestamp != value.contentId) return

        try {
            val heading: PostFeedItemModel = manager.postApi.getPost(value.parentId)

            manager.uploader.updateItems {
                manager.feedBuilder.addPost(it, heading)
            }

        } catch (ex: Exception) {
            Logger.error(ex)
        }
    }
}

internal class EventErrorCollector(
    private val scope: CoroutineScope,
    private val manager: FeedSyncManager
) : FlowCollector<FlagPairA> {
    override suspend fun emit(value: FlagPairA) {
        // runCatching discards refresh failures so one failed reload does not cancel this
        // collector.
        runCatching { manager.refresh() }
    }
}

/**
 * Passes on only the ItemIdEvent instances from the shared event stream.
 */
internal class DelayedFeedFlow(private val upstream: Flow<Any?>) : Flow<ItemIdEvent> by upstream.filterIsInstance()

internal class ReportEventFlow(private val upstream: Flow<Any?>) : Flow<ReportRequest> by upstream.filterIsInstance()

// Removes a reported post from the feed
internal class ReportPostCollector(private val manager: FeedSyncManager) : FlowCollector<ReportRequest> {
    override suspend fun emit(value: ReportRequest) {
        val request = value
        if (request.reportType is ReportType.Post) {
            // Posts are matched by the report's contentGuid; a reported post that is not currently
            // loaded leaves the feed unchanged.
            val item = manager.feedBuilder.findPostByGuid(manager.getFeedItems(), request.contentGuid)

            if (item != null) {
                // Removal is by the found item's id, inside updateItems, so it applies to the list
                // held at update time.
                manager.uploader.updateItems { manager.feedBuilder.removePost(it, item.id) }
            }
        }
    }
}

internal class ThreadEventFlow(private val upstream: Flow<Any?>) : Flow<TimeoutSetting> by upstream.filterIsInstance()

// Optionally reloads the stored threads, then refreshes the thread feed
// unless the event's user is the creator of the current thread
internal class ThreadCreatorSync(
    private val manager: FeedSyncManager,
    private val scope: CoroutineScope
) : FlowCollector<TimeoutSetting> {
    override suspend fun emit(value: TimeoutSetting) {
        val event = value
        // Read before the pinned threads are saved, so the creator id comes from the store as it
        // was before this event's reload.
        val currentCreatorId =
            manager.threadsStore.getThread(manager.currentUser.timestamp)?.creator?.id

        if (event.isEnabled) {
            // Pinned threads are fetched and stored only when isEnabled is true. This happens
            // before the creator check, so it runs even when the refresh below is skipped.
            manager.threadsStore.savePinnedThreads(manager.threadApi.getPinnedThreads())
        }

        // The stored creator id is compared with event.timeoutMillis; when they are equal the
        // refresh is skipped.
        if (currentCreatorId == event.timeoutMillis) return

        runCatching { manager.refresh() }
    }
}
