/*
 * Drives a thread's feed screen by turning a feed coordinator's item stream and a threads store
 * into LiveData, and by routing user actions to navigation, reporting, sharing and analytics. The
 * init block starts three background collectors in order: the feed items, which also update the
 * pending-post highlight and the visibility state; comment events from the analytics bus, which
 * clear the highlight; and, unless renderFake is set, a watch that leaves the screen when the
 * thread's store data turns empty. Callback bundles hand private handlers to the feed adapters.
 * Work that needs data runs on Dispatchers.Default, and navigation calls switch back to Main.
 */
package pritenex

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import analytics.PostAnalytics
import analytics.ThreadAnalytics
import analytics.ThreadScreenAnalytics
import analytics.ThreadTypeKt.threadType
import app.analytics.AnalyticsEventBus
import app.analytics.ListItem
import app.clipboard.ClipboardSink
import app.contacts.ui.ThreadSettingsFragment
import app.feed.ThreadRepository
import app.feed.events.CommentEvent
import app.feed.events.FeedItemIdEvent
import app.feed.ui.FeedItemCallbacks
import app.feed.ui.PostMenuListeners
import app.feed3.FeedItem
import app.feed3.OptionsDialogFragment
import app.loading.ReportCategoryFragment
import app.pendingpost.PendingPostManager
import app.post.PostFactory
import app.postcreate.PostCreateFactory
import app.postcreate.PostCreateFragment
import app.postcreate.PostCreateInitialModel
import app.postshare.FeedComponent
import app.postshare.PostShareFragment
import profile.ProfileComponent
import app.profile.UserProfileSession
import app.remote.ModelMappersKt.toSimpleThreadModelFromThread
import app.report.di.ReportComponent
import app.thread.details.ThreadDetailsFragment
import app.thread2.ThreadFragment
import app.ui.base.BaseViewModel
import app.ui.base.LiveDataUtils
import app.ui.base.SingleLiveEvent
import telvirix.hello.core.model.feed.CtaType
import telvirix.hello.core.model.feed.PostFeedItemModel
import telvirix.hello.core.model.post.PendingPostModel
import telvirix.hello.core.model.report.ReportType
import telvirix.hello.core.model.thread.ThreadMessageModel
import telvirix.hello.core.model.thread.ThreadModel
import telvirix.hello.core.model.user.UserModel
import telvirix.hello.core.ui.navigation.AppRouter
import telvirix.hello.core.ui.navigation.transition.activity.ActivityTransition
import comments.CommentEvent as NotificationAnimationData
import app.feed.item.DefaultFeedItem
import app.feed.item.HiddenPostItem
import app.feed.item.PostItem
import app.feed.item.PostUploadItem
import telvirix.hello.ui.feed.newfeed.comments.CommentsComponent
import telvirix.hello.ui.feed.newfeed.comments.PostCommentsFragment
import telvirix.hello.ui.peoplepicker.PeoplePickerFragment
import app.invite.ThirdPartyInviteRepository as ThirdPartyAppInviteRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger
import profile2.ProfileFragment
import report.ReportRequest
import retrofit2.HttpException
import threads.ThreadsStore

/**
 * Holds the highlight, visibility and item state for one thread id, and stops collecting when
 * viewModelScope is cancelled.
 */
class ThreadFeedViewModel(
    private val threadId: Long,
    private val application: Application,
    private val profileLiveModel: UserProfileSession,
    private val threadFeedInteractor: FeedCoordinator,
    private val pinnedThreadsRepository: ThreadRepository,
    private val appRouter: AppRouter,
    private val eventBus: AnalyticsEventBus,
    private val threadsStore: ThreadsStore,
    private val pickerAnalytics: ThreadAnalytics,
    private val threadAndFeedAnalytics: ThreadScreenAnalytics,
    private val postAnalytics: PostAnalytics,
    renderFake: Boolean,
    doPopIfPossible: Boolean,
    private val clipboardProvider: ClipboardSink,
    private val thirdParAppInviteRepository: ThirdPartyAppInviteRepository,
) : BaseViewModel() {

    /**
     * Current thread from the coordinator; it stays null until loaded, so readers use
     * replayCache.getOrNull(0) or filterNotNull.
     */
    val threadSource: StateFlow<ThreadModel?> = threadFeedInteractor.state

    val postSource = threadFeedInteractor.events

    /**
     * Starts as a single DefaultFeedItem placeholder, which onItemBind counts as size 1 until the
     * first feed emission replaces it.
     */
    private val _threads = MutableLiveData<List<Any>>(listOf(DefaultFeedItem()))
    val threads: LiveData<List<Any>> = _threads

    /**
     * The second value is a pending-post id or comment guid; the first is set true only by a
     * cancel request, and every other write sets it false.
     */
    private val _highlight = MutableLiveData<Pair<Boolean, String?>>()
    val highlight: LiveData<Pair<Boolean, String?>> = _highlight

    /**
     * Moves from NONE to PREPARING in init when doPopIfPossible is set, then to VISIBLE on a feed
     * emission, and back to NONE through resetVisibility.
     */
    private val _visibility = SingleLiveEvent(FeedVisibility.NONE)
    val visibility: LiveData<FeedVisibility> = _visibility

    /**
     * The references are passed by position, so their order must match FeedItemCallbacks'
     * parameter order.
     */
    val postActions: FeedItemCallbacks = FeedItemCallbacks(
        ::navigateToProfile,
        ::showPostOptionsDialog,
        ::share,
        ::navigateToComments,
        ::onCtaClick,
        ::onItemBind,
        ::onPostUploadingCancel,
        ::onPostUploadRetry,
        ::openProfile,
        ::openBrowser,
    )

    /**
     * Passed by position as well, so the order must match PostMenuListeners' parameters.
     */
    val hiddenPostActions: PostMenuListeners = PostMenuListeners(
        ::onCancelListener,
        ::onReportUserListener,
        ::onReportPostListener,
        ::onHidePostsEverywhereListener,
    )

    init {
        // Only enters PREPARING when nothing has set a state yet, so the VISIBLE step below has a
        // state to advance from.
        if (doPopIfPossible && _visibility.value == FeedVisibility.NONE) {
            _visibility.postValue(FeedVisibility.PREPARING)
        }

        // The interactor observes the event bus for as long as this view model lives, and
        // onCleared stops it. Both calls must stay paired, or the collectors outlive the screen.
        threadFeedInteractor.stopObserving()

        // Pending posts are synced before observation starts, so the first emission can already
        // include local uploads.
        viewModelScope.launch(Dispatchers.Default) {
            try {
                threadFeedInteractor.syncPending()
                threadFeedInteractor.observeFeed().collect { items ->
                    highlightPendingPost(items.filterIsInstance<PostUploadItem>())
                    // postValue is used because this collector runs off the main thread.
                    _threads.postValue(items)
                    if (doPopIfPossible && visibility.value == FeedVisibility.PREPARING) {
                        _visibility.postValue(FeedVisibility.VISIBLE)
                    }
                }
            } catch (e: HttpException) {
                Logger.error(e)
                // A 404 (Not Found, by HTTP convention) closes the screen; any other error is only
                // logged and the feed collection ends.
                if (e.code() == 404) {
                    withContext(Dispatchers.Main) { appRouter.back() }
                }
            } catch (e: Exception) {
                Logger.error(e)
            }
        }

        // Runs on viewModelScope's default main dispatcher and only reacts while a highlight with
        // a matching guid is set.
        viewModelScope.launch {
            eventBus.events.filterIsInstance<CommentEvent>().collect { event ->
                if (_highlight.value?.second == event.guid) {
                    event.guid?.let { guid ->
                        _highlight.postValue(Pair(false, guid))
                    }
                }
            }
        }

        if (!renderFake) {
            // Leave the screen once the thread is no longer available.
            viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
                // The filter and debounce mean an empty result only closes the screen if no newer
                // emission arrives within 500 ms.
                threadsStore.threadsData(listOf(threadId))
                    .filter { it.isEmpty() }
                    .debounce(500L)
                    .collect {
                        withContext(Dispatchers.Main) { appRouter.back() }
                    }
            }
        }
    }

    /**
     * Clears the highlight flag once the highlighted upload reaches REMOTE_PROCESSING while
     * keeping its id, and leaves it unchanged for every other state.
     */
    private fun highlightPendingPost(items: List<PostUploadItem>) {
        items.firstOrNull {
            it.model.internalId == _highlight.value?.second &&
                it.model.state == PendingPostModel.State.REMOTE_PROCESSING
        }?.let {
            _highlight.postValue(Pair(false, it.model.internalId))
        }
    }

    /**
     * Opens comments for a post with the thread attached; a feed item that is not a
     * PostFeedItemModel makes the cast throw, which goes to exceptionHandler.
     */
    private fun navigateToComments(
        post: Long,
        openKeyboard: Boolean,
        openScreen: String,
        animationData: NotificationAnimationData?,
    ) {
        viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            val feedItem = threadFeedInteractor.loadFeedPage(post) as PostFeedItemModel

            // StateFlow's replayCache holds at most the current value, so this is null until the
            // thread has loaded.
            val thread = threadSource.replayCache.getOrNull(0)?.let {
                toSimpleThreadModelFromThread(it)
            }

            withContext(Dispatchers.Main) {
                appRouter.openFullScreen(
                    PostCommentsFragment.newInstance(
                        CommentsComponent.create(
                            feedItem.copy(thread = thread),
                            openScreen,
                            animationData ?: NotificationAnimationData.CommentIdle.INSTANCE,
                            openKeyboard,
                        ),
                        "Thread_feed_screen",
                    ),
                )
            }
        }
    }

    /**
     * Same screen as openProfile; the two are wired to different FeedItemCallbacks slots.
     */
    private fun navigateToProfile(userId: Long) {
        appRouter.openNext(ProfileFragment.newInstance(userId))
    }

    /**
     * Undoes a hide by asking the coordinator to unhide the post by id.
     */
    private fun onCancelListener(model: HiddenPostItem) {
        viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            threadFeedInteractor.unhidePost(model.postId)
        }
    }

    /**
     * FIND_FRIENDS logs analytics and then opens the sheet, START_SURVEY does nothing, and every
     * other type only opens the sheet.
     */
    private fun onCtaClick(type: CtaType) {
        when (type) {
            CtaType.FIND_FRIENDS -> {
                // Falls back to "Undefined" when the thread has not loaded yet.
                val threadType = threadSource.value?.let { threadType(it) }
                    ?: "Undefined"
                pickerAnalytics.clickKeepPartyGoingCard(threadType)
                openThreadSheet()
            }
            CtaType.START_SURVEY -> {
            }
            else -> openThreadSheet()
        }
    }

    /**
     * Hides every post by the hidden item's author, not only this post.
     */
    private fun onHidePostsEverywhereListener(model: HiddenPostItem) {
        viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            threadFeedInteractor.hideAuthorPosts(model.author.id)
        }
    }

    // Loads the next page when one of the last items gets bound.
    private fun onItemBind(position: Int) {
        // Example: with 20 items, binding positions 13 to 19 triggers a remote sync, while 12 does
        // not; with 5 items every position qualifies. Each qualifying bind starts its own sync.
        val size = LiveDataUtils.getNonNullValue(threads).size
        if (position > size - 8 && position < size) {
            viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
                threadFeedInteractor.syncRemote()
            }
        }
    }

    /**
     * Restarts the pending upload whose tag is the given id.
     */
    private fun onPostUploadRetry(id: String) {
        PendingPostManager.startByTag(application, id)
    }

    /**
     * Only records the id with the flag set to true; the upload itself is not touched here.
     */
    private fun onPostUploadingCancel(id: String) {
        _highlight.postValue(Pair(true, id))
    }

    /**
     * Builds a post report targeting the author, opens the report category screen, then posts the
     * post id on the event bus.
     */
    private fun onReportPostListener(model: HiddenPostItem) {
        viewModelScope.launch(Dispatchers.Main) {
            // A post without media reports a count of 0.
            val mediaSize = model.media?.size ?: 0
            val request = ReportRequest(
                contentId = model.postId,
                reportType = ReportType.Post,
                targetId = model.author.id,
                mediaCount = mediaSize,
            )
            val component = ReportComponent.create(request)
            appRouter.openFullScreen(
                ReportCategoryFragment.newInstance(component),
                ActivityTransition.Push(),
            )
            eventBus.postEvent(FeedItemIdEvent(model.postId))
        }
    }

    /**
     * Reports the author as a person, with the author id as both content and target and the hide
     * button enabled.
     */
    private fun onReportUserListener(model: HiddenPostItem) {
        viewModelScope.launch(Dispatchers.Main) {
            val request = ReportRequest(
                contentId = model.author.id,
                reportType = ReportType.Person,
                targetId = model.author.id,
                showHideButton = true,
            )
            val component = ReportComponent.create(request)
            appRouter.openFullScreen(
                ReportCategoryFragment.newInstance(component),
                ActivityTransition.Push(),
            )
            // The event carries the post id even though the report is about the user.
            eventBus.postEvent(FeedItemIdEvent(model.postId))
        }
    }

    private fun openBrowser(link: String) {
        appRouter.openLink(link)
    }

    private fun openProfile(userId: Long) {
        appRouter.openNext(ProfileFragment.newInstance(userId))
    }

    /**
     * A reshare loads and shares the original post: an item whose sharedPost id is 7 shares post
     * 7, whatever its own id is.
     */
    private fun share(item: PostItem) {
        viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            val targetId = item.sharedPost?.id ?: item.id
            val feedItem = threadFeedInteractor.loadFeedPage(targetId) as PostFeedItemModel

            val thread = threadSource.replayCache.getOrNull(0)?.let {
                toSimpleThreadModelFromThread(it)
            }

            // Logged only after the post has loaded, so a failed load or cast records no click.
            postAnalytics.clickReshareIcon()

            withContext(Dispatchers.Main) {
                appRouter.openPersistentBottomSheet(
                    PostShareFragment.newInstance(
                        FeedComponent.create(feedItem.copy(thread = thread)),
                    ),
                )
            }
        }
    }

    /**
     * Chooses the owner's options variant when the current user wrote the post, otherwise the
     * viewer's.
     */
    private fun showPostOptionsDialog(item: PostItem) {
        val feedItem = if (profileLiveModel.currentUserId() == item.author.id) {
            FeedItem.MyPost(item)
        } else {
            FeedItem.Post(item)
        }
        postAnalytics.postOptionsModalOpen("Thread_feed_screen")
        appRouter.openModalBottomSheet(
            OptionsDialogFragment.newInstance(ProfileComponent.build(feedItem)),
        )
    }

    /**
     * Toggles the pin state from the cached thread: pinned becomes unpinned and unpinned becomes
     * pinned. Nothing happens before the thread has loaded.
     */
    fun loadThread() {
        val threadId = threadSource.replayCache.getOrNull(0) ?: return
        viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            if (threadId.pinned) {
                pinnedThreadsRepository.unpinThread2(threadId.id)
            } else {
                pinnedThreadsRepository.pinThread2(threadId.id)
            }
        }
    }

    /**
     * Copies and shares the last https link found across the thread's text messages, in the order
     * they are returned.
     */
    fun shareLastLink() {
        viewModelScope.launch(exceptionHandler) {
            // Messages are split on spaces and newlines, and the last token starting with "https"
            // wins; if none is found, nothing is copied, logged or opened.
            val links = withContext(Dispatchers.Default) {
                thirdParAppInviteRepository.loadMessages(threadId, true)
            }
                .filter { it.type == ThreadMessageModel.Type.TEXT }
                .flatMap { it.text?.split(" ", "\n") ?: listOf() }
                .lastOrNull { it.startsWith("https") } ?: return@launch

            clipboardProvider.copyText(links)
            threadAndFeedAnalytics.clickShareLink()
            AppRouter.openTextShareChooser(links)
        }
    }

    /**
     * Opens post creation preset to this thread with an empty attachment list.
     */
    fun openThreadInfo() {
        appRouter.openPersistentBottomSheet(
            PostCreateFragment.newInstance(
                PostCreateFactory.INSTANCE.create(
                    PostCreateInitialModel(threadId, emptyList<Any>()), null, null,
                ),
                "Thread_feed_screen",
            ),
        )
    }

    /**
     * The FRIENDS thread opens a people picker without a thread id, and every other thread opens
     * its thread sheet.
     */
    fun openThreadSheet() {
        if (threadId == ThreadModel.FRIENDS) {
            appRouter.openPersistentBottomSheet(
                PeoplePickerFragment.newInstance(
                    PostFactory.create(),
                ),
            )
        } else {
            appRouter.openPersistentBottomSheet(ThreadFragment.newInstance(threadId))
        }
    }

    /**
     * Loads the thread off the main thread and returns quietly if the store has none.
     */
    fun openThreadMenu() {
        viewModelScope.launch(exceptionHandler) {
            val thread = withContext(Dispatchers.Default) {
                threadsStore.getThread(threadId)
            } ?: return@launch

            // The creator gets the full details screen, and everyone else gets the settings sheet.
            if (thread.creator.id == profileLiveModel.currentUserId()) {
                appRouter.openFullScreen(ThreadDetailsFragment.newInstance(thread))
            } else {
                appRouter.openPersistentBottomSheet(
                    ThreadSettingsFragment.newInstance(PostFactory.create(threadId)),
                )
            }
        }
    }

    fun openUserProfile(model: UserModel) {
        appRouter.openFullScreen(ProfileFragment.newInstance(model.id))
    }

    /**
     * Opens the people picker for this thread id, with the extra flag set to true.
     */
    fun openInvitePicker() {
        appRouter.openPersistentBottomSheet(
            PeoplePickerFragment.newInstance(
                PostFactory.create(threadId),
                true,
            ),
        )
    }

    override fun onCleared() {
        // Observation stops here, matching the start in init.
        threadFeedInteractor.startObserving()
        super.onCleared()
    }

    /**
     * Returns visibility to NONE.
     */
    fun resetVisibility() {
        _visibility.postValue(FeedVisibility.NONE)
    }

    /**
     * Syncs pending posts only; remote pages are loaded through onItemBind.
     */
    fun refreshPosts() {
        viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            threadFeedInteractor.syncPending()
        }
    }

    /**
     * Sends the screen-open event once, for the first non-null thread, even if the thread loads
     * after this call.
     */
    fun trackThreadView(sourceScreen: String) {
        viewModelScope.launch(exceptionHandler) {
            threadSource
                .filterNotNull()
                .take(1)
                .collect {
                    threadAndFeedAnalytics.threadFeedScreenOpen(threadType(it), sourceScreen)
                }
        }
    }

    enum class FeedVisibility {
        NONE,
        PREPARING,
        VISIBLE
    }
}
