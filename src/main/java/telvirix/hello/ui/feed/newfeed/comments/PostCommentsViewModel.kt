/*
 * Backs a post's comments screen. It turns the post, the viewer's profile, the video autoplay
 * setting and the comment tree into one ordered list of list items. A shared state flow records
 * whether the composer is writing a top-level comment or a reply to a particular comment. That
 * state controls the input hint, where a submitted comment is sent and which comment row is
 * highlighted. Event-bus collectors react to post updates, feed-source events and reports.
 * startObservers must run before the events are handled, and dispose stops the collectors and the
 * repositories' work.
 */
package telvirix.hello.ui.feed.newfeed.comments

import app.analytics.AnalyticsEventBus
import app.feed.events.FeedSourceEvent
import app.feed.events.FeedType
import app.feed.events.PostIdEvent
import app.feed.events.PostUpdateEvent
import telvirix.hello.core.model.feed.BaseFeedItemModel
import telvirix.hello.core.model.content.caption.BaseCaptionChunk
import telvirix.hello.core.model.feed.CommentFeedItemModel
import telvirix.hello.core.model.feed.CtaModel
import telvirix.hello.core.model.feed.PostFeedItemModel
import telvirix.hello.core.model.post.CreateMediaModel
import telvirix.hello.core.model.post.MediaType
import telvirix.hello.core.model.report.ReportType
import telvirix.hello.core.model.user.ProfileModel
import telvirix.hello.core.ui.navigation.AppRouter
import app.feed.item.CommentItem
import app.feed.item.MoreCommentsItem
import app.feed.item.PostItem
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.list.StableIdItem
import logging.Logger
import mention.MentionItem
import app.feed.item.PlaceholderItem
import app.prefs.SyncSettingsStore
import app.profile.UserProfileSession
import models.ReportRequest
import app.feed.comments.PostFeedController
import app.feed.comments.PostFeedViewModel
import app.di3.LottieRes
import app.di3.StringRes
import app.locale.ResourceProvider
import app.space.SpaceListItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.filterNotNull

/**
 * Holds a single post for its whole lifetime, so every post-specific check compares against this
 * post's id or guid.
 */
class PostCommentsViewModel(
        private val post: PostFeedItemModel,
        private val profileLiveModel: UserProfileSession,
        private val postRepository: PostFeedViewModel,
        private val commentsRepository: PostFeedController,
        private val eventBus: AnalyticsEventBus,
        private val resources: ResourceProvider,
        private val videoPreferences: SyncSettingsStore
) {

    /**
     * Stays null until startObservers runs, so dispose before that only cancels the repository
     * work.
     */
    private var scope: CoroutineScope? = null

    /**
     * Starts as a top-level comment target with no hint text; emitState(null) replaces it with a
     * target that has the localized hint.
     */
    private val state: MutableStateFlow<CommentTarget> =
            MutableStateFlow(CommentTarget.Comment(null, false))

    /**
     * Read-only view of the composer target; loadInitialState also combines it, so every change
     * rebuilds the comment rows.
     */
    val stateFlow: Flow<CommentTarget>
        get() = state

    // Emits true on a comments event for this post and false once the post is reported
    private val events = MutableSharedFlow<Boolean>()

    /**
     * Read-only view of the shared flow, so only the collectors below can emit.
     */
    val eventFlow: Flow<Boolean>
        get() = events

    /**
     * Starts listening to the event bus and the repositories
     */
    fun startObservers() {
        // Uncaught failures in any collector launched in this scope are logged rather than
        // rethrown.
        val exceptionHandler = CoroutineExceptionHandler { _, exception -> Logger.report(exception) }
        scope = CoroutineScope(Dispatchers.IO + exceptionHandler)
        // This collector and the next one both receive every post update. This one compares the
        // event with the shown post, and the next one compares it with the comment being replied
        // to.
        scope?.launch { eventBus.events.filterIsInstance<PostUpdateEvent>().collect(PostDeletedCollector()) }
        scope?.launch { eventBus.events.filterIsInstance<PostUpdateEvent>().collect(CommentUpdateCollector()) }
        scope?.launch { eventBus.events.filterIsInstance<FeedSourceEvent>().collect(CommentsVisibilityCollector()) }
        scope?.launch { eventBus.events.filterIsInstance<ReportRequest>().collect(ReportCollector()) }
        // Reload the post; a failure is only logged
        scope?.launch(Dispatchers.IO) {
            try {
                // Reloads the shown post once at start; any exception is logged and the screen
                // keeps whatever the flows already hold.
                postRepository.fetchPost(post.id)
            } catch (e: Exception) {
                Logger.report(e)
            }
        }
        postRepository.startCollecting()
        commentsRepository.startObservers()
    }

    /** Combines the post, the profile, the autoplay setting and the comments into list items */
    suspend fun loadInitialState(): Flow<List<StableIdItem>> =
            combine(
                    postRepository.getPostStateFlow(),
                    postRepository.getProfileFlow(),
                    videoPreferences.enabledFlow,
                    combine(
                            commentsRepository.loadFeedSlice(),
                            stateFlow.filterNotNull(),
                            postRepository.getProfileFlow()
                    ) { baseFeedItems, commentTarget, myProfile ->
                        val list = ArrayList<StableIdItem>()
                        // Flattens the nested comment tree into rows in depth-first order, marking
                        // the reply target along the way.
                        appendComments(baseFeedItems, list, commentTarget = commentTarget, myProfile = myProfile)
                        list.toList()
                    }.onStart {
                        // combine emits nothing until each source has emitted once, so this
                        // placeholder lets the post row appear before the comments finish loading.
                        emit(listOf(PlaceholderItem(LottieRes.loading)))
                    }
            ) { currentPost, profile, autoplayEnabled, comments ->
                val list = mutableListOf<StableIdItem>(PostItem.factory.fromModel(currentPost, autoplayEnabled, profile))
                list.add(SpaceListItem(16f))
                list.addAll(comments)
                list
            }

    suspend fun fetchPost(postId: Long) {
        postRepository.fetchPost(postId)
    }

    /**
     * Same call as fetchPost, but it returns the repository's result.
     */
    suspend fun loadPost(postId: Long) = postRepository.fetchPost(postId)

    suspend fun hidePost() {
        // Only calls trackView on the post repository.
        postRepository.trackView()
    }

    suspend fun refreshPost() {
        postRepository.refreshPost(post.id)
    }

    suspend fun handleCta(cta: MoreCommentsItem) {
        // Both anchor and direction must be non-null; otherwise the CTA is ignored.
        cta.anchor?.let { threadId ->
            cta.direction?.let { type ->
                commentsRepository.handleCta(threadId, type)
            }
        }
    }

    /**
     * Only a GIF attachment produces a media entry. Every other attachment type, or null, sends
     * the text chunks with no media.
     */
    suspend fun submitComment(attachments: List<BaseCaptionChunk>, commentType: CommentAttachment?, replyLevel: Int): String? {
        val currentState = state.value
        val mediaList = if (commentType is CommentAttachment.GifData) {
            listOf(CreateMediaModel(commentType.guid, MediaType.GIF))
        } else {
            emptyList()
        }
        return when (currentState) {
            is CommentTarget.Reply  -> commentsRepository.insertComment(currentState.item.contentId, attachments, true, mediaList, replyLevel).let {
                // Resets the target after a successful reply, so the next message goes to the
                // post. If insertComment throws, the reply target stays in place.
                emitState(null)
                it.guid
            }
            else                    -> commentsRepository.insertComment(post.contentId, attachments, false, mediaList, replyLevel).guid
        }
    }

    suspend fun emitState(comment: CommentItem?, highlight: Boolean = false) {
        // A null comment means a top-level comment. The hint differs when the viewer wrote the
        // post, otherwise it uses the author's first name.
        state.emit(if (comment == null) {
            CommentTarget.Comment(
                    if (post.author.id == profileLiveModel.userId) resources.getString(StringRes.CanCommentModel_new)
                    else resources.getString(StringRes.CanCommentModel_old, post.author.firstName),
                    highlight
            )
        } else {
            // Carries the comment being replied to, a hint naming "your" comment or the commenter,
            // and an optional mention.
            CommentTarget.Reply(
                    comment,
                    if (comment.author.id == profileLiveModel.userId) resources.getString(StringRes.ReplyCommentModel_your)
                    else resources.getString(StringRes.ReplyCommentModel_commenter, comment.author.name),
                    if (comment.author.id != profileLiveModel.userId && comment.author.id != -1L) {
                        // A mention is prefilled only when the author is neither the viewer nor
                        // has id -1L.
                        MentionItem.Companion.fromMember(comment.author)
                    } else null
            )
        })
    }

    suspend fun hideComment(comment: CommentItem) {
        // When the guid is null, the repository is not called and a NullPointerException is logged
        // instead.
        comment.guid?.let { commentsRepository.hideComment(it) }
                ?: Logger.report(NullPointerException("Hide comment: the guid is absent"))
    }

    suspend fun unhideComment(comment: CommentItem) {
        comment.guid?.let { commentsRepository.unhideComment(it) }
                ?: Logger.report(NullPointerException("Unhide comment: the guid is absent"))
    }


    /* ----------------------- EventBus processing --------------------------*/

    private inner class PostDeletedCollector : FlowCollector<PostUpdateEvent> {

        override suspend fun emit(postOperationEvent: PostUpdateEvent) {
            // Only reacts to updates for the shown post.
            if (postOperationEvent.guid == post.guid) {
                // Navigation runs on the main dispatcher, because the collectors run on IO.
                withContext(Dispatchers.Main) {
                    // Goes back only if the comments screen is still on top, so another screen is
                    // not popped.
                    if (AppRouter.currentScreen() is PostCommentsFragment) {
                        AppRouter.back()
                    }
                }
            }
        }
    }

    // Resets the reply state when the comment being replied to changes
    private inner class CommentUpdateCollector : FlowCollector<PostUpdateEvent> {

        override suspend fun emit(event: PostUpdateEvent) {
            // When the target is not a Reply, the right side is null.
            if (event.guid == (state.value as? CommentTarget.Reply)?.item?.guid) {
                emitState(null)
            }
        }
    }

    private inner class CommentsVisibilityCollector : FlowCollector<FeedSourceEvent> {

        override suspend fun emit(event: FeedSourceEvent) {
            // The source id and the COMMENTS feed type must both match before true is emitted.
            if (event.sourceId == post.id && event.feedType == FeedType.COMMENTS) {
                events.emit(true)
            }
        }
    }

    private inner class ReportCollector : FlowCollector<ReportRequest> {
        override suspend fun emit(request: ReportRequest) {
            when {
                // Comment is matched by type and Reply by equality. Either one reloads the
                // reported comment by its guid, whatever post it belongs to.
                request.reportType is ReportType.Comment || request.reportType == ReportType.Reply -> {
                    commentsRepository.loadComment(request.contentGuid)
                }
                // A report against this post emits false on eventFlow.
                request.reportType == ReportType.Post && post.guid == request.contentGuid -> {
                    events.emit(false)
                }
            }
        }
    }


    // -------------- Mappers ------------------
    private fun appendComments(
        baseFeedItems: List<BaseFeedItemModel>,
        list: MutableList<StableIdItem>,
        nestedLevel: Int = 0,
        commentTarget: CommentTarget,
        myProfile: ProfileModel?
    ) {
        // Nested slices recurse with nestedLevel + 1. For example, a top-level comment is at 0,
        // its reply at 1 and a reply to that reply at 2. CTA rows take the depth of their
        // siblings. Any other model type throws, and the exception ends the combined flow for its
        // collector.
        baseFeedItems.forEach { item ->
            when (item) {
                is CommentFeedItemModel -> {
                    // The last argument is true only for the comment currently being replied to,
                    // so that row is highlighted.
                    list += CommentItem.Companion.fromCommentFeedItem(
                        item,
                        post.id,
                        nestedLevel,
                        myProfile,
                        commentTarget is CommentTarget.Reply && commentTarget.item.id == item.id
                    )
                    item.slice?.let { children ->
                        appendComments(children, list, nestedLevel + 1, commentTarget, myProfile)
                    }
                }
                is CtaModel -> list += MoreCommentsItem.factory.fromModel(item, nestedLevel)
                else -> throw IllegalArgumentException("Not supported type")
            }
        }
    }

    /**
     * Cancels the collectors' scope and stops the comments and post repositories' jobs. After
     * this, startObservers builds a new scope.
     */
    fun dispose() {
        scope?.cancel()
        commentsRepository.cancelScope()
        postRepository.cancelJobs()
    }

}
