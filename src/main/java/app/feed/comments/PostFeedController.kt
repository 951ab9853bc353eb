/*
 * Keeps one post's comment thread in a CommentThreadStore and keeps it in step with server calls
 * and with events from an analytics event bus. loadFeedSlice fills the store and returns its
 * StateFlow, which every later change is pushed through. Hide, unhide and insert first call the
 * remote API and report analytics, then either reload from the server or patch the list in place
 * with CommentTree functions. startObservers opens a fresh IO scope and launches four collectors,
 * each reading the bus through a filter that passes one event type; cancelScope stops them.
 */
package app.feed.comments

import telvirix.hello.core.model.post.CreateMediaModel
import analytics.PostAnalytics
import analytics.ThreadTypeKt.simpleThreadType
import app.analytics.AnalyticsEventBus
import app.core.CommentThreadStore
import app.explore.comment.CommentItem
import app.feed.events.ItemIdEvent
import app.feed.events.PostEvent
import app.feed.events.PostUpdateEvent
import app.feed.events.ReactionEvent
import app.remote.CommentRepository
import app.remote.FeedService
import app.remote.PostFacade
import telvirix.hello.core.model.common.CtaDirectionType
import telvirix.hello.core.model.feed.BaseContentFeedItemModel
import telvirix.hello.core.model.feed.BaseFeedItemModel
import telvirix.hello.core.model.content.caption.BaseCaptionChunk
import telvirix.hello.core.model.feed.CommentFeedItemModel
import telvirix.hello.core.model.feed.FeedItemType
import telvirix.hello.core.model.feed.PostFeedItemModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import logging.Logger
import models.TimeoutSetting
import retrofit2.HttpException

/**
 * A null threadId means the whole comment list of post is shown; a non-null one names a child item
 * whose top-level content supplies the slice.
 */
class PostFeedController(
    private val post: PostFeedItemModel,
    private val postAnalytics: PostAnalytics,
    private val containerApi: FeedService,
    private val postApi: PostFacade,
    private val commentApi: CommentRepository,
    private val eventBus: AnalyticsEventBus,
    private val threadId: String?
) {

    /**
     * Owns the item list that every method here reads and rewrites, so all updates go through this
     * one store.
     */
    private val feedRepository = CommentThreadStore(containerApi)
    private var scope: CoroutineScope? = null

    suspend fun loadFeedSlice(): StateFlow<List<BaseFeedItemModel>> {
        // With a threadId the server returns the top-level content holding that child; the cast
        // throws if the result is not a BaseContentFeedItemModel, and a null slice leaves the
        // store as it was.
        if (threadId == null) {
            feedRepository.loadComment(post.guid)
        } else {
            (containerApi.getTopLevelContentByChildGuid(
                    threadId,
                    FeedItemType.POST.toString()
            ) as BaseContentFeedItemModel).slice?.let { feedRepository.emitItems(it) }
        }
        return feedRepository.getItemsFlow()
    }

    suspend fun hideComment(commentGuid: String) {
        containerApi.hideContentByGuid(commentGuid)
        // The first argument is true for hide and false for unhide, while the second stays false
        // in both calls.
        postAnalytics.hideUnhideCommentReply(true, false)
        // Reloads the comment from the server so the store shows its new hidden state instead of
        // guessing it locally.
        loadComment(commentGuid)
    }

    suspend fun unhideComment(commentGuid: String) {
        containerApi.showContentByGuid(commentGuid)
        postAnalytics.hideUnhideCommentReply(false, false)
        loadComment(commentGuid)
    }

    suspend fun loadComment(commentGuid: String) {
        containerApi.getContentByGuid(commentGuid).let {
            val comment = it as CommentFeedItemModel
            // Swaps the fresh server copy into the current list, then posts an ItemIdEvent
            // carrying the post id to the bus.
            feedRepository.updateItems { CommentTree.replaceComment(feedRepository.getItems(), comment) }
            eventBus.postEvent(ItemIdEvent(post.id))
        }
    }

    suspend fun handleCta(commentGuid: String, direction: CtaDirectionType) {
        feedRepository.loadDirection(commentGuid, direction)
    }

    fun startObservers() {
        // Cancels any earlier scope first, so a second call does not leave the first four
        // collectors running beside the new ones.
        cancelScope()
        // CoroutineScope adds a plain Job here, so a collector that throws cancels the scope and
        // its sibling collectors, and the handler only logs the exception.
        scope = CoroutineScope(Dispatchers.IO + PostFeedExceptionHandler())

        scope?.launch {
            PostFeedEventFilter(
                    source = eventBus.events
            ).collect(
                    PostFeedEventCollector()
            )
        }

        scope?.launch {
            PostFeedItemFilter(
                    source = eventBus.events
            ).collect(
                    PostFeedItemCollector()
            )
        }

        scope?.launch {
            PostFeedUpdateFilter(
                    source = eventBus.events
            ).collect(
                    PostFeedUpdateCollector()
            )
        }

        scope?.launch {
            PostFeedErrorFilter(
                    source = eventBus.events
            ).collect(
                    PostFeedErrorCollector()
            )
        }
    }

    /**
     * The cancelled scope stays in the field until startObservers replaces it.
     */
    fun cancelScope() {
        scope?.cancel()
    }

    /** Insert new comment/reply into tree and returns server response */
    suspend fun insertComment(
            threadGuid: Long,
            params: List<BaseCaptionChunk>,
            isNewComment: Boolean,
            voicePlusMetaData: List<CreateMediaModel>,
            metadataType: Int
    ): CommentFeedItemModel {
        // The server's answer is cast to a comment model and is also the value this method
        // returns.
        val parent = commentApi.addComment(threadGuid, params, voicePlusMetaData) as CommentFeedItemModel

        post.thread?.let {
            // Inside this block the thread is non-null, so "Undefined" is used only when
            // simpleThreadType returns null; type is "comment" for a new comment and "post"
            // otherwise.
            val type: String = it.id.let { if (isNewComment) "comment" else "post" }
            val threadType = post.thread?.let(::simpleThreadType) ?: "Undefined"
            postAnalytics.commentReplySent(type, threadType, voicePlusMetaData.isNotEmpty(), metadataType)
        }

        // Fetches the post again and broadcasts it so other listeners on the bus get the server's
        // current model after the insert.
        val postFeedItemModel = postApi.getPost(post.id) as PostFeedItemModel
        eventBus.postEvent(PostEvent(postFeedItemModel))
        if (isNewComment) {
            // For a new comment the parent is looked up in the current tree by threadGuid and
            // reloaded; if none is found the method returns early and leaves the store unchanged.
            val commentGuid = CommentTree.findParentComment(feedRepository.getItems(), threadGuid)?.guid
                    ?: return parent
            feedRepository.loadComment(commentGuid)
        } else {
            // When the store holds a downward CTA, the whole post list is reloaded from the
            // server; otherwise the reply is inserted locally, and isNewComment is always false in
            // this branch.
            if (feedRepository.hasDownCtaFor())
                feedRepository.loadComment(post.guid)
            else
                feedRepository.updateItems {
                    CommentTree.insertReply(feedRepository.getItems(), parent, threadGuid, isNewComment)
                }
        }

        return parent
    }

    /**
     * Reacts to TimeoutSetting events by reloading the post's comments; HttpExceptions are caught
     * here, but any other exception type reaches the scope's handler and stops the scope.
     */
    inner class PostFeedErrorCollector : FlowCollector<TimeoutSetting> {
        override suspend fun emit(value: TimeoutSetting) {
            try {
                feedRepository.loadComment(post.guid)
            } catch (exError: HttpException) {
                // 403 responses are expected here and are not logged
                if (exError.code() != 403) {
                    Logger.error(exError)
                }
            }
        }
    }

    inner class PostFeedEventCollector : FlowCollector<PostUpdateEvent> {
        override suspend fun emit(value: PostUpdateEvent) {
            // An event that is not highlighted removes the item by guid; a highlighted one
            // refetches the comment and replaces it, and a failure there is logged without ending
            // the collector.
            if (!value.isHighlighted) {
                feedRepository.updateItems { CommentTree.removeByGuid(feedRepository.getItems(), value.guid) }
            } else {
                try {
                    val model = containerApi.getContentByGuid(value.guid) as CommentFeedItemModel
                    feedRepository.updateItems { CommentTree.replaceComment(feedRepository.getItems(), model) }
                } catch (e: Exception) {
                    Logger.error(e)
                }
            }
        }
    }

    inner class PostFeedItemCollector : FlowCollector<CommentItem> {
        override suspend fun emit(value: CommentItem) {
            // Uses the list passed into the update lambda, while the other collectors read it
            // again through getItems().
            feedRepository.updateItems { CommentTree.replaceComment(it, value.comment) }
        }
    }

    inner class PostFeedUpdateCollector : FlowCollector<ReactionEvent> {
        override suspend fun emit(value: ReactionEvent) {
            // Merges the reaction's item into the current list through CommentTree.applyReaction.
            feedRepository.updateItems { CommentTree.applyReaction(it, value.item) }
        }
    }

    /**
     * Each filter wraps the bus flow and passes on only values of one type, dropping everything
     * else; this one feeds TimeoutSetting values to PostFeedErrorCollector.
     */
    class PostFeedErrorFilter(
            private val source: Flow<Any?>
    ) : Flow<TimeoutSetting> {
        override suspend fun collect(collector: FlowCollector<TimeoutSetting>) {
            source.collect(PostFeedErrorFilterCollector(collector))
        }

        class PostFeedErrorFilterCollector(
                private val collector: FlowCollector<TimeoutSetting>
        ) : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                if (value is TimeoutSetting) {
                    collector.emit(value)
                }
            }
        }
    }

    /**
     * Follows the same pattern, passing only PostUpdateEvent values on to PostFeedEventCollector.
     */
    class PostFeedEventFilter(
            private val source: Flow<Any?>
    ) : Flow<PostUpdateEvent> {
        override suspend fun collect(collector: FlowCollector<PostUpdateEvent>) {
            source.collect(PostFeedEventFilterCollector(collector))
        }

        class PostFeedEventFilterCollector(
                private val collector: FlowCollector<PostUpdateEvent>
        ) : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                if (value is PostUpdateEvent) {
                    collector.emit(value)
                }
            }
        }
    }

    /**
     * Follows the same pattern for CommentItem values consumed by PostFeedItemCollector.
     */
    class PostFeedItemFilter(
            private val source: Flow<Any?>
    ) : Flow<CommentItem> {
        override suspend fun collect(collector: FlowCollector<CommentItem>) {
            source.collect(PostFeedItemFilterCollector(collector))
        }

        class PostFeedItemFilterCollector(
                private val collector: FlowCollector<CommentItem>
        ) : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                if (value is CommentItem) {
                    collector.emit(value)
                }
            }
        }
    }

    /**
     * Follows the same pattern for ReactionEvent values consumed by PostFeedUpdateCollector.
     */
    class PostFeedUpdateFilter(
            private val source: Flow<Any?>
    ) : Flow<ReactionEvent> {
        override suspend fun collect(collector: FlowCollector<ReactionEvent>) {
            source.collect(PostFeedUpdateFilterCollector(collector))
        }

        class PostFeedUpdateFilterCollector(
                private val collector: FlowCollector<ReactionEvent>
        ) : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                if (value is ReactionEvent) {
                    collector.emit(value)
                }
            }
        }
    }

    /**
     * Registered under the CoroutineExceptionHandler key, so the scope built in startObservers
     * uses it for uncaught failures in any of its collectors.
     */
    private class PostFeedExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Logger.error(exception)
        }
    }
}
