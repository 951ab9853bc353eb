/*
 * Drives the comments screen for a single post, turning the interactor's data into LiveData for
 * the view. On creation it starts the interactor's observers and then runs parallel collectors on
 * the default dispatcher: the item list, the reply target shown in the header, a picked GIF
 * attachment, hide/close events and a timeout setting from the event bus. Background code writes
 * through postValue, while router calls are switched to the main thread. Pending scroll requests
 * wait until scrollToPendingTarget sees their target in the adapter list. The interactor is
 * released in onCleared.
 */
package telvirix.hello.ui.feed.newfeed.comments

import app.state.actions.ConfirmDialogFragment
import app.state.actions.ThreadAction
import analytics.PostAnalytics
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import app.ui.base.SingleLiveEvent
import app.ui.base.ViewModelFactory
import app.ui.base.requireValue
import app.blocking.ToggleBlockedUserModel
import comments.CommentEvent
import app.sheet.SheetToRouteConverter
import app.container.AppContainer
import app.analytics.AnalyticsEventBus
import app.feed.events.FeedItemIdEvent
import app.feed.ui.FeedItemCallbacks
import app.alnemex.CacheStore
import telvirix.hello.core.model.feed.PostFeedItemModel
import telvirix.hello.core.ui.navigation.AppRouter
import app.feed.item.CommentItem
import app.feed.item.DefaultFeedItem
import app.feed.item.MoreCommentsItem
import app.feed.item.PostItem
import telvirix.hello.core.model.content.caption.BaseCaptionChunk
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.list.AdapterPayload
import app.list.StableIdItem
import logging.Logger
import mentions.MentionsInteractor
import models.TimeoutSetting
import app.feed3.FeedItem
import app.feed3.OptionsDialogFragment
import app.feed.item.PlaceholderItem
import playback.PlaybackController
import app.postshare.FeedComponent
import app.postshare.PostShareFragment
import profile2.ProfileFragment
import app.di3.LottieRes
import retrofit2.HttpException
import profile.ProfileComponent
import pritenex.AppComponent
import pritenex.ThreadFeedFragment

class CommentsViewModel(
    post: PostFeedItemModel,
    private val postCommentsInteractor: PostCommentsViewModel,
    private val appRouter: AppRouter,
    private val mentionsInteractor: MentionsInteractor,
    val eventBus: AnalyticsEventBus,
    private var pendingScroll: CommentEvent?,
    private val startFocused: Boolean,
    private val postAnalytics: PostAnalytics,
    private val gifPickerInteractor: CacheStore,
    val videoPlayerFactory: PlaybackController,
    val viewModelFactory: ViewModelFactory,
) : BaseViewModel() {

    /**
     * Null when the post has no thread.
     */
    val threadGuid = post.thread?.guid

    /**
     * Arguments are matched by position. openProfile is wired into two slots, plus share,
     * openBrowser and openThread, and the other slots are no-ops.
     */
    val callbacks = FeedItemCallbacks(
        ::openProfile,
        {},
        ::share,
        { _, _, _, _ -> },
        {},
        {},
        {},
        {},
        ::openProfile,
        ::openBrowser,
        ::openThread,
    )

    /**
     * Starts from the post model passed to the constructor and is replaced when the first PostItem
     * arrives from the loaded state.
     */
    private val postMutable = MutableLiveData<PostItem>(
        PostItem.factory.fromModel(post, false, null)
    )
    val postState: LiveData<PostItem> = postMutable

    /**
     * The two placeholder items are shown until the first load emits.
     */
    private val itemsMutable = MutableLiveData<List<StableIdItem>>(
        listOf(DefaultFeedItem(), DefaultFeedItem())
    )
    val items: LiveData<List<StableIdItem>> = itemsMutable

    private val headerMutable = MutableLiveData<CommentTarget>(CommentTarget.Comment(null, false))
    val headerState: LiveData<CommentTarget> = headerMutable

    /**
     * Holds the attachment for the next comment: the GIF collector sets it, and retryLoading and
     * hideComment reset it to NoAttachment.
     */
    private val loadingMutable = MutableLiveData<CommentAttachment>(CommentAttachment.NoAttachment.instance)
    val loadingState: LiveData<CommentAttachment> = loadingMutable

    /**
     * A single-shot event carrying the adapter index to scroll to, with an optional payload for
     * the row.
     */
    private val scrollMutable = SingleLiveEvent<Pair<Int, AdapterPayload?>>()
    val scrollEvents: LiveData<Pair<Int, AdapterPayload?>> = scrollMutable

    /**
     * Begins as startFocused, and hideComment later posts true.
     */
    private val highlightMutable = SingleLiveEvent(startFocused)
    val highlightState: LiveData<Boolean> = highlightMutable

    private val postHiddenMutable = SingleLiveEvent<Unit>()
    val postHiddenEvents: LiveData<Unit> = postHiddenMutable

    init {
        // Observers are started before any of the interactor's flows are collected below.
        postCommentsInteractor.startObservers()

        viewModelScope.launch(context = Dispatchers.Default) {
            try {
                // Each emission is the full list of items, and the first PostItem found in it
                // refreshes the post header.
                postCommentsInteractor.loadInitialState().collect { value ->
                    val root = value.firstOrNull { it is PostItem }
                    if (root != null) {
                        root as PostItem
                        postMutable.postValue(root)
                        val thread = root.thread
                        if (thread != null) {
                            // Emitting suspends this collector until countFlow accepts the thread
                            // id.
                            mentionsInteractor.countFlow.emit(thread.id)
                        }
                    }
                    // The whole emission, including the PostItem, becomes the adapter list.
                    setAdapterItems(value)
                }
            } catch (e: HttpException) {
                // Only a 404 leaves the screen. Other HTTP errors are logged. Any
                // exception stops this collection, so no further comment updates arrive.
                if (e.code() == 404) {
                    withContext(Dispatchers.Main) {
                        appRouter.back()
                    }
                } else {
                    Logger.error(e)
                }
            } catch (e: Exception) {
                Logger.error(e)
            }
        }

        viewModelScope.launch(context = Dispatchers.Default) {
            postCommentsInteractor.stateFlow.collect { value ->
                headerMutable.postValue(value)
            }
        }

        viewModelScope.launch(context = Dispatchers.Default + getExceptionHandler()) {
            gifPickerInteractor.snapshot.collect { gif ->
                loadingMutable.postValue(CommentAttachment.GifData(gif.guid, gif.gifUrl, gif.thumbnailUrl))
            }
        }

        viewModelScope.launch(context = Dispatchers.Default) {
            // A true value only signals that the post is hidden and skips the closing steps below.
            // A false value announces the post id on the bus and then closes the screen.
            postCommentsInteractor.eventFlow.collect { hidden ->
                if (hidden) {
                    postHiddenMutable.postValue(Unit)
                    return@collect
                }

                if (postMutable.value != null) {
                    eventBus.postEvent(FeedItemIdEvent(post.id))
                }

                handleBack()
            }
        }

        viewModelScope.launch(context = Dispatchers.Default + getExceptionHandler()) {
            eventBus.events.filterIsInstance<TimeoutSetting>().collect { value ->
                if (value.isEnabled && postMutable.value?.author?.id == value.timeoutMillis) {
                    handleBack()
                }
            }
        }
    }

    // Swaps the "more comments" item for a loader while its comments are fetched.
    private fun resetHighlight(commentGuid: String?) {
        // getValue returns the last value already dispatched, so a list still waiting in postValue
        // is not seen here.
        val before = itemsMutable.requireValue()
        val after = before.map { item ->
            when (item) {
                is MoreCommentsItem -> {
                    // Only the MoreCommentsItem whose anchor equals the given guid is replaced.
                    // With a null guid, only an item whose anchor is also null matches.
                    if (item.anchor == commentGuid) {
                        PlaceholderItem(LottieRes.loading)
                    } else {
                        item
                    }
                }
                else -> item
            }
        }
        setAdapterItems(data = after)
    }

    // Closes the screen if the comments screen is still the current one.
    private suspend fun handleBack() {
        // If the user has already moved on to another screen, nothing is popped.
        if (appRouter.currentScreen() is PostCommentsFragment) {
            withContext(Dispatchers.Main) {
                appRouter.back()
            }
        }
    }

    /**
     * Opens a confirmation sheet for blocking the comment's author instead of blocking at once.
     */
    private fun blockUser(postFeedItemModel: CommentItem) {
        appRouter.openModalBottomSheet(
            ConfirmDialogFragment.create(
                SheetToRouteConverter.convert(
                    ThreadAction.BlockUser(
                        ToggleBlockedUserModel.from(postFeedItemModel),
                    ),
                ),
            ),
        )
    }

    private fun likeComment(model: CommentItem) {
        // Calls the interactor's hideComment for this comment off the main thread, and failures go
        // to the view model's exception handler.
        viewModelScope.launch(context = Dispatchers.Default + getExceptionHandler()) {
            postCommentsInteractor.hideComment(model)
        }
    }

    private fun unlikeComment(model: CommentItem) {
        // Calls the interactor's unhideComment, with the same dispatcher and handler as
        // likeComment.
        viewModelScope.launch(context = Dispatchers.Default + getExceptionHandler()) {
            postCommentsInteractor.unhideComment(model)
        }
    }

    private fun openThread(threadId: Long) {
        appRouter.openNext(
            fragment = ThreadFeedFragment.newInstance(
                component = AppComponent.FACTORY.create(threadId, false, false),
                screenId = "Post_window_screen",
            ),
        )
    }

    /**
     * Callers run on different dispatchers, so posts are serialized on the view model's monitor.
     * postValue dispatches only the latest value, so a list posted before the main thread runs can
     * be replaced without ever being shown.
     */
    private fun setAdapterItems(data: List<StableIdItem>) {
        synchronized(this@CommentsViewModel) {
            itemsMutable.postValue(data)
        }
    }

    private fun share(item: PostItem) {
        viewModelScope.launch(context = Dispatchers.Default + getExceptionHandler()) {
            // For a repost, the shared original is loaded. Otherwise the item's own id is used.
            val postId = item.sharedPost?.id ?: item.id
            val model = postCommentsInteractor.loadPost(postId)
            // The reshare click is recorded only after loadPost succeeds, so a failed load records
            // nothing.
            postAnalytics.clickReshareIcon()
            withContext(Dispatchers.Main) {
                appRouter.openPersistentBottomSheet(
                    PostShareFragment.newInstance(FeedComponent.create(model)),
                )
            }
        }
    }

    fun openAuthorProfile(userId: Long) {
        appRouter.openNext(
            fragment = ProfileFragment.newInstance(userId),
        )
    }

    /**
     * Clears any chosen attachment by resetting it to NoAttachment.
     */
    fun retryLoading() {
        loadingMutable.postValue(CommentAttachment.NoAttachment.instance)
    }

    // Scrolls to the item the screen was opened for, once it is present in the adapter.
    fun scrollToPendingTarget(adapterItems: List<StableIdItem>) {
        // Each branch clears pendingScroll only once its target is found. Otherwise the request
        // stays and is retried on the next list passed in.
        when (val event = pendingScroll) {
            is CommentEvent.CommentAdded -> {
                val comment = adapterItems.filterIsInstance<CommentItem>()
                    .firstOrNull { it.guid == event.commentGuid } ?: return
                val index = adapterItems.indexOf(comment)
                if (index >= 0) {
                    // A CommentAdded request that is marked withoutBounce scrolls without a
                    // payload, so the row gets no notification animation.
                    val payload = if (event.withoutBounce) null else AdapterPayload("payload_notification_comment")
                    scrollMutable.postValue(index to payload)
                    pendingScroll = null
                }
            }
            is CommentEvent.PostReaction -> {
                // A reaction on the post scrolls to the PostItem row and passes the emoji along in
                // the payload.
                val index = adapterItems.indexOfFirst { it is PostItem }
                if (index >= 0) {
                    val payload = AdapterPayload("payload_notification_reaction", event.emoji)
                    scrollMutable.postValue(index to payload)
                    pendingScroll = null
                }
            }
            is CommentEvent.CommentReaction -> {
                val comment = adapterItems.filterIsInstance<CommentItem>()
                    .firstOrNull { it.guid == event.commentGuid }
                if (comment != null) {
                    val index = adapterItems.indexOf(comment)
                    if (index >= 0) {
                        val payload = AdapterPayload("payload_notification_reaction", event.emoji)
                        scrollMutable.postValue(index to payload)
                        pendingScroll = null
                    }
                }
            }
            is CommentEvent.MentionedInComment -> {
                val comment = adapterItems.filterIsInstance<CommentItem>()
                    .firstOrNull { it.guid == event.commentGuid } ?: return
                val index = adapterItems.indexOf(comment)
                if (index >= 0) {
                    // Before scrolling, the mentioned comment is also passed to hideComment, which
                    // posts its state, clears the attachment and raises highlight.
                    hideComment(comment)
                    scrollMutable.postValue(index to AdapterPayload("payload_mentioned_in_comment"))
                    pendingScroll = null
                }
            }
            is CommentEvent.MediaInComment -> {
                val comment = adapterItems.filterIsInstance<CommentItem>()
                    .firstOrNull { it.guid == event.commentGuid } ?: return
                val index = adapterItems.indexOf(comment)
                if (index >= 0) {
                    scrollMutable.postValue(index to null)
                    pendingScroll = null
                }
            }
            is CommentEvent.CommentIdle -> {
                // Scrolls to the last index once at least one comment exists. For example, 5 items
                // gives index 4.
                if (adapterItems.filterIsInstance<CommentItem>().isNotEmpty()) {
                    scrollMutable.postValue(adapterItems.size - 1 to null)
                    pendingScroll = null
                }
            }
            else -> Unit
        }
    }

    fun loadMoreComments(item: MoreCommentsItem) {
        // The loader is swapped in synchronously, before the fetch is launched.
        resetHighlight(item.anchor)
        viewModelScope.launch(context = Dispatchers.Default) {
            try {
                postCommentsInteractor.handleCta(item)
            } catch (e: HttpException) {
                // A 404 leaves the screen. Any other exception that is not an HttpException is
                // logged.
                if (e.code() == 404) {
                    withContext(Dispatchers.Main) {
                        appRouter.back()
                    }
                }
            } catch (e: Exception) {
                Logger.error(e)
            }
        }
    }

    fun ensureCommentVisible(visibleCommentGuids: List<BaseCaptionChunk>, cachedScrollOffset: Int) {
        // The attachment is read on the calling thread before launching, so a later change or
        // reset does not affect this submission.
        val attachment = loadingMutable.value
        viewModelScope.launch(context = Dispatchers.Default) {
            try {
                val guid = postCommentsInteractor.submitComment(visibleCommentGuids, attachment, cachedScrollOffset)
                // The returned guid becomes a CommentAdded request, so the list scrolls to the new
                // comment once it shows up.
                pendingScroll = CommentEvent.CommentAdded(guid, true)
            } catch (e: HttpException) {
                if (e.code() == 404) {
                    withContext(Dispatchers.Main) {
                        appRouter.back()
                    }
                }
            } catch (e: Exception) {
                Logger.error(e)
            }
        }
    }

    fun openBrowser(url: String) {
        appRouter.openLink(url)
    }

    fun openProfile(userId: Long) {
        appRouter.openNext(
            fragment = ProfileFragment.newInstance(userId),
        )
    }

    fun sendComment(text: String) {
        viewModelScope.launch {
            // Reads the current reply target from the header state.
            val target = headerState.requireValue()
            // This is true only when replying and the trimmed text differs from the auto-inserted
            // mention. For example, with a mention "@x", the text "@x " trims to "@x" and yields
            // false.
            val topLevel = target is CommentTarget.Reply && target.autoMention?.displayName != text.trim()
            postCommentsInteractor.emitState(null, topLevel)
        }
    }

    fun hideComment(item: CommentItem) {
        viewModelScope.launch {
            // Posts the item's state to the interactor, then clears the attachment and raises the
            // highlight.
            postCommentsInteractor.emitState(item)
            loadingMutable.postValue(CommentAttachment.NoAttachment.instance)
            highlightMutable.postValue(true)
        }
    }

    fun showCommentOptions(item: CommentItem) {
        // Ownership is decided by comparing the session user id with the comment author's id.
        val isOwnComment = AppContainer.appComponent.userProfileSession.userId == item.author.id
        val feedItem =
            if (isOwnComment) {
                // The options for your own comment have a single action.
                FeedItem.MyComment(item) { hideComment(item) }
            } else {
                // Comments by other users get the post author's id and four actions.
                FeedItem.Comment(
                    item,
                    postState.requireValue().author.id,
                    { hideComment(item) },
                    { likeComment(item) },
                    { unlikeComment(item) },
                    { blockUser(item) },
                )
            }
        postAnalytics.commentReplyOptionsModalOpen()
        appRouter.openModalBottomSheet(
            OptionsDialogFragment.newInstance(
                ProfileComponent.build(feedItem),
            ),
        )
    }

    fun showPostOptions() {
        // Nothing opens if the post state holds no value.
        val post = postState.value ?: return
        val isOwnPost = AppContainer.appComponent.userProfileSession.userId == post.author.id
        val feedItem =
            if (isOwnPost) {
                FeedItem.MyPost(
                    post,
                )
            } else {
                FeedItem.Post(
                    post,
                )
            }
        postAnalytics.postOptionsModalOpen("Post_window_screen")
        appRouter.openModalBottomSheet(
            OptionsDialogFragment.newInstance(
                ProfileComponent.build(feedItem),
            ),
        )
    }

    fun hidePost() {
        viewModelScope.launch(context = Dispatchers.Default + getExceptionHandler()) {
            // A missing post is logged and the hide is cancelled before the interactor is called.
            val post = postState.value ?: run {
                Logger.error(IllegalStateException("Hiding post: the post is not detected"))
                return@launch
            }
            // The post id goes on the bus and the screen closes only after hidePost returns. If it
            // throws, the coroutine stops and the exception handler receives the error.
            postCommentsInteractor.hidePost()
            eventBus.postEvent(FeedItemIdEvent(post.id))
            withContext(Dispatchers.Main) {
                appRouter.back()
            }
        }
    }

    override fun onCleared() {
        // The interactor is disposed before the base class clears itself.
        postCommentsInteractor.dispose()
        super.onCleared()
    }
}
