package app.feed2

import analytics.PostAnalytics
import analytics.ThreadAnalytics
import app.remote.FeedService
import app.remote.PersonService
import app.remote.PostFacade
import app.remote.ThreadFacade
import app.core.CtaFeedStore
import app.analytics.AnalyticsEventBus
import app.feed.FeedItemMapper
import app.feed.FeedPresenter
import telvirix.hello.core.model.feed.BaseFeedItemModel
import telvirix.hello.core.model.feed.FeedItemType
import telvirix.hello.core.model.feed.PostFeedItemModel
import telvirix.hello.core.model.post.PendingPostModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import app.model.FlagPairA
import app.feed.comments.PendingPostStore
import app.profile.UserProfileSession
import threads.ThreadsStore
import wm.e_2

/**
 * Presenter for a thread's feed.
 * Loads the thread's items and keeps them in sync with events from the event bus.
 */
class ThreadSyncManager(
    private val threadId: Long,
    private val postApi: PostFacade,
    private val threadApi: ThreadFacade,
    private val containerApi: FeedService,
    private val threadsStore: ThreadsStore,
    private val pendingPostsRepository: PendingPostStore,
    private val eventBus: AnalyticsEventBus,
    private val profileLiveModel: UserProfileSession,
    private val personApi: PersonService,
    private val pickerAnalytics: ThreadAnalytics,
    private val postAnalytics: PostAnalytics
) : FeedPresenter {

    private var scope: CoroutineScope? = null
    private var containerCache = CtaFeedStore(containerApi)
    private val postFinder = FeedItemMapper()
    /**
     * Nothing is reported from any launched coroutine. A failure in one child still cancels the
     * scope's Job, which stops every other collector, until start() is called again.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, _ -> }

    override fun start() {
        // This cancels the previous scope so that calling start() twice does not leave two sets of
        // collectors running.
        cancel()
        val coroutineScope = CoroutineScope(Dispatchers.IO + exceptionHandler)
        scope = coroutineScope

        coroutineScope.launch {
            // The new-activity flag is cleared only if marking the thread read did not throw,
            // because both calls run in this one coroutine.
            threadApi.markThreadAsRead(threadId)
            threadsStore.setHasNewActivity(threadId, false)
        }

        // Each subscription needs its own coroutine because collect suspends for as long as the
        // scope lives.
        coroutineScope.launch {
            val typedEvents = PostFlowWrapper(eventBus.getEvents())
            typedEvents.collect(PostUpdateCollector(this@ThreadSyncManager))
        }
        coroutineScope.launch {
            val typed = RefreshFlowWrapper(eventBus.getEvents())
            typed.collect(RefreshCollector(this@ThreadSyncManager))
        }
        coroutineScope.launch {
            val typed = ReactionFlowWrapper2(eventBus.getEvents())
            typed.collect(ReactionCollector(this@ThreadSyncManager))
        }
        coroutineScope.launch {
            val typed = ImpressionFlowWrapper(eventBus.getEvents())
            typed.collect(ImpressionCollector(this@ThreadSyncManager))
        }
        coroutineScope.launch {
            eventBus.getEvents()
                .filterIsInstance<ReactionEvent>()
                .collect(ReactionEventCollector(this@ThreadSyncManager))
        }
        coroutineScope.launch {
            eventBus.getEvents()
                .filterIsInstance<CommentEvent>()
                .collect(CommentCollector(this@ThreadSyncManager))
        }
        coroutineScope.launch {
            eventBus.getEvents()
                .filterIsInstance<ItemEvent>()
                .collect(ItemCollector(this@ThreadSyncManager))
        }
        coroutineScope.launch {
            eventBus.getEvents()
                .filterIsInstance<ProfileEvent>()
                .collect(ProfileCollector(this@ThreadSyncManager))
        }
        coroutineScope.launch {
            eventBus.getEvents()
                .filterIsInstance<FeedItemEvent>()
                .collect(FeedItemEmitter(this@ThreadSyncManager))
        }
        coroutineScope.launch {
            eventBus.getEvents()
                .filterIsInstance<ThreadEvent>()
                .collect(ThreadEventCollector(this@ThreadSyncManager, this))
        }
        coroutineScope.launch {
            eventBus.getEvents()
                .filterIsInstance<SaveEvent>()
                .collect(ItemSaveCollector(this@ThreadSyncManager))
        }
        coroutineScope.launch {
            eventBus.getEvents()
                .filterIsInstance<FetchEvent>()
                .collect(TimedFetchCollector(this@ThreadSyncManager))
        }
        coroutineScope.launch {
            val typed = ReactionFlowWrapper(eventBus.getEvents())
            typed.collect(ReportCollector(this@ThreadSyncManager))
        }
        coroutineScope.launch {
            // Here `this` is the launch coroutine's scope, not the manager.
            eventBus.getEvents()
                .filterIsInstance<ItemEvent>()
                .collect(EventCollector(this, this@ThreadSyncManager))
        }
    }

    override fun cancel() {
        // The scope is kept after cancelling, and a later start() replaces it with a new one.
        scope?.cancel()
    }

    override fun observeStates(): Flow<List<BaseFeedItemModel>> =
        containerCache.getItemsFlow()

    override suspend fun loadThreadState() {
        val isSystem = threadId == -2L
        containerCache.loadAnchoredCtas(isSystem)
    }

    override fun observePendingPosts(): Flow<List<PendingPostModel>> {
        val pendingFlow = pendingPostsRepository.getFlow()
        return combine(pendingFlow, FeedItemListFlow(containerCache.getItemsFlow())) {
            pending, posts ->
            if (posts.isEmpty()) return@combine emptyList()
            val knownIds = posts.filterIsInstance<PostFeedItemModel>().map { it.id }
            // Pending posts of this thread that already show up in the feed are dropped from the store
            val matchingResolved = pending.filter { item ->
                item.threadId == threadId && knownIds.contains(item.realPostId)
            }
            if (matchingResolved.isNotEmpty()) {
                // Removing entries can make the store emit again. On that pass the removed entries
                // are gone, so nothing more is removed.
                pendingPostsRepository.removeByInternalIds(matchingResolved.map { it.internalId }.toSet())
            }
            // A pending post whose real id is already in the feed is hidden, so it does not appear
            // twice.
            pending.filter { item ->
                !knownIds.contains(item.realPostId)
            }
        }
    }

    override suspend fun loadThreadContainer() {
        // The local store is tried first. A fetched thread is saved even when its guid is null,
        // and then nothing is loaded.
        val guid = threadsStore.findThreadById(threadId)?.guid
            ?: threadApi.getThread(threadId).also {
                threadsStore.save(it)
            }.guid
            ?: return
        containerCache.loadItems(guid, FeedItemType.POST)
    }

    override fun observePinnedThreads() =
        ProfileModelFlow(profileLiveModel.getProfileState())

    override suspend fun findPostById(postId: Long): PostFeedItemModel? =
        getFeedItems()
            .filterIsInstance<PostFeedItemModel>()
            .firstOrNull { post -> post.id == postId } ?: postApi.getPost(postId)

    override suspend fun refreshPost(postId: Long) {
        // The event is posted whether or not hiding succeeded
        try {
            // Analytics is logged before the call, so it is recorded even when hiding fails.
            pickerAnalytics.logHideUnhideAllPosts("hide")
            personApi.hidePosts(postId)
            eventBus.postEvent(FlagPairA(postId, true))
        } catch (e: e_2) {
            eventBus.postEvent(FlagPairA(postId, true))
        }
    }

    override suspend fun refreshFeedItem(id: Long) {
        // An id that is not in the loaded items is ignored.
        val post = postFinder.findPostFeedItem(getFeedItems(), id) ?: return
        containerApi.showContentByGuid(post.guid)
        postAnalytics.hideUnhideIndividualPost(false, false)
        // The local list changes only after the server call returns without throwing.
        containerCache.updateItems(PostListMapper(this, post))
    }

    fun getFeedItems(): List<BaseFeedItemModel> = containerCache.getItems()

    fun getPinnedThreadsCountData() = threadsStore.pinnedThreadsCountData()

    fun getThreadData() = threadsStore.threadData(threadId)
}
