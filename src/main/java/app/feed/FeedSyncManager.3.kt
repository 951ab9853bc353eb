package app.feed

import app.analytics.AnalyticsEventBus
import app.core.CtaFeedStore
import app.feed.comments.PendingPostStore
import app.model.FlagPairA
import app.prefs.CacheStore
import app.profile.UserProfileSession
import app.remote.FeedService
import app.remote.PersonService
import app.remote.PostFacade
import app.remote.ThreadFacade
import app.threads.ThreadsStore
import analytics.PostAnalytics
import analytics.ThreadAnalytics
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
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent.getKoin

class FeedSyncManager(
    private val postApi: PostFacade,
    private val containerApi: FeedService,
    private val threadsStore: ThreadsStore,
    private val threadApi: ThreadFacade,
    private val eventBus: AnalyticsEventBus,
    private val pendingPostsRepository: PendingPostStore,
    private val profileLiveModel: UserProfileSession,
    private val personApi: PersonService,
    private val pickerAnalytics: ThreadAnalytics,
    private val postAnalytics: PostAnalytics,
) : FeedPresenter {
    /**
     * Holds the scope of every collector started by startJobs, so a single cancel stops them all.
     */
    private var currentJob: CoroutineScope? = null
    private val uploader = CtaFeedStore(containerApi)
    private val feedBuilder = FeedItemMapper()
    /**
     * Resolved from Koin on first use rather than at construction.
     */
    private val currentUser: CacheStore by lazy { getKoin().get<CacheStore>() }

    override fun cancelJobs() {
        currentJob?.cancel()
    }

    override fun startJobs() {
        // Cancels the previous scope first, so calling startJobs again never leaves two copies of
        // each collector running.
        cancelJobs()
        currentJob = CoroutineScope(Dispatchers.IO + FeedExceptionHandler(CoroutineExceptionHandler))

        currentJob?.launch {
            xn.i_2.o(currentUser.flow).collect(PriteNexLoader(this@FeedSyncManager))
        }
        currentJob?.launch {
            PostUpdateFlow(eventBus.events).collect(PostUpdateCollector(this@FeedSyncManager))
        }
        currentJob?.launch {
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

    override suspend fun waitForUserLogin() {
        uploader.loadAnchoredCtas(currentUser.timestamp == -2L)
    }

    override fun observeUploads(): Flow<List<BaseFeedItemModel>> = uploader.itemsFlow

    override suspend fun findPostById(postId: Long): PostFeedItemModel? =
        getFeedItems().filterIsInstance<PostFeedItemModel>().firstOrNull { it.id == postId } ?: postApi.getPost(postId)

    override suspend fun hidePost(postId: Long) {
        try {
            pickerAnalytics.logHideUnhideAllPosts("hide")
            personApi.hidePosts(postId)
        } catch (e: wm.e_2) {
            // Nothing to do here
        }
        eventBus.postEvent(FlagPairA(postId, true))
    }

    override fun observePendingPosts(): Flow<List<PendingPostModel>> = combine(
        pendingPostsRepository.flow,
        UnwrapFlow(uploader.itemsFlow),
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
            pending.filter { !realPostIds.contains(it.realPostId) }
        } else emptyList()
    }

    override suspend fun refreshPriteNex() {
        // Tries the cached thread first, then the network; ends without loading when neither gives
        // a guid.
        val guid = threadsStore.findThreadById(currentUser.timestamp)?.guid
            ?: threadApi.getThread(currentUser.timestamp).guid ?: return
        uploader.loadItems(guid, FeedItemType.POST)
    }

    override suspend fun updatePost(postId: Long) {
        // Ends without any remote call or analytics when the post is not in the loaded feed.
        val post = feedBuilder.findPost(this.getFeedItems(), postId) ?: return
        containerApi.showContentByGuid(post.guid)
        postAnalytics.hideUnhideIndividualPost(false, false)
        uploader.updateItems(FeedItemCopyMapper(this, post))
    }

    override fun observeProfile(): Flow<UserModel?> = ProfileFlow(profileLiveModel.profileState)

    fun getFeedItems(): List<BaseFeedItemModel> = uploader.items
}
