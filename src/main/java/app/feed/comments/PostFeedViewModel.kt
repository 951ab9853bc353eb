/*
 * Holds one feed post as observable state and keeps it current while its screen is active.
 * startCollecting opens a main-dispatcher scope, loads the post once from the API, and starts
 * three collectors on the analytics event bus. Each collector reads the bus through a small Flow
 * wrapper that passes on only one event type, then writes a rewritten copy of the post into
 * postState. cancelJobs ends that scope. The remaining methods call the remote services directly
 * to reply, hide, mark the post read or fetch it.
 */
package app.feed.comments

import analytics.PostAnalytics
import app.analytics.AnalyticsEventBus
import app.feed.events.CommentEvent
import app.feed.events.PostHiddenEvent
import app.feed.events.ReactionEvent
import app.locale.LinkPreviewFetcher
import logging.Logger
import app.profile.UserProfileSession
import app.remote.FeedService
import app.remote.PostFacade
import telvirix.hello.core.model.content.caption.MentionCaptionChunk
import telvirix.hello.core.model.feed.MediaType
import telvirix.hello.core.model.feed.PostFeedItemModel
import telvirix.hello.core.model.feed.PostMediaModel
import telvirix.hello.core.model.content.caption.BaseCaptionChunk
import telvirix.hello.core.model.post.PendingPostModel
import telvirix.hello.core.model.post.PostCreateResponseModel
import telvirix.hello.core.model.user.ProfileModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import models.TimeoutSetting

class PostFeedViewModel(
    private val post: PostFeedItemModel,
    private val postAnalytics: PostAnalytics,
    private val api: PostFacade,
    private val eventBus: AnalyticsEventBus,
    private val profileLiveModel: UserProfileSession,
    private val containerApi: FeedService
) {

    /**
     * The returned flow maps each value of the session's state to a ProfileModel through
     * ProfileFlow, and does no work until someone collects it.
     */
    fun getProfileFlow(): Flow<ProfileModel?> {
        return ProfileFlow(profileLiveModel.state)
    }

    /**
     * Seeded with the constructor's post so collectors have an id to compare before the fetch
     * returns. As a StateFlow it skips any emitted copy equal to the current value, so unchanged
     * rewrites reach no observer.
     */
    private val postState: MutableStateFlow<PostFeedItemModel> = MutableStateFlow(post)

    suspend fun fetchPost(id: Long) = api.getPost(id)

    /**
     * Hides content by the post's guid, then reports the hide to analytics with the flags true and
     * false; the analytics call runs only if the hide call does not throw.
     */
    suspend fun trackView() {
        containerApi.hideContentByGuid(post.guid)
        postAnalytics.hideUnhideIndividualPost(true, false)
    }

    fun getPostStateFlow(): Flow<PostFeedItemModel> {
        return postState
    }

    /**
     * Null until startCollecting runs, and cancelJobs does nothing while it is null.
     */
    private var viewModelScope: CoroutineScope? = null

    /**
     * Cancelling first keeps a second call from leaving the previous four coroutines running
     * beside the new ones. ErrorLogHandler logs uncaught failures from the launched coroutines.
     */
    fun startCollecting() {
        cancelJobs()
        viewModelScope = CoroutineScope(Dispatchers.Main + ErrorLogHandler(CoroutineExceptionHandler.Key))
        viewModelScope?.launch {
            try {
                // A failed fetch is only logged and postState keeps its last value; the three bus
                // collectors are launched separately and run regardless.
                postState.emit(api.getPost(post.id))
            } catch (e: Exception) {
                Logger.error(e)
            }
        }

        viewModelScope?.launch {
            val filtered: Flow<PostHiddenEvent> = FilteredFlow(eventBus.events)
            filtered.collect(PostIdFilterCollector())
        }
        viewModelScope?.launch {
            val filtered: Flow<ReactionEvent> = ReactionFilteredFlow(eventBus.events)
            filtered.collect(ReactionUpdateCollector())
        }
        viewModelScope?.launch {
            val filtered: Flow<TimeoutSetting> = MentionFilteredFlow(eventBus.events)
            filtered.collect(MentionUpdateCollector())
        }
    }
    private inner class PostIdFilterCollector : FlowCollector<PostHiddenEvent> {
        override suspend fun emit(value: PostHiddenEvent) {
            collectIfSamePost(value)
        }

        private suspend fun collectIfSamePost(value: PostHiddenEvent) {
            // Matches against the id in the current state, not the constructor's post, and
            // replaces the whole post with the event's copy.
            if (value.post.id == postState.value.id) {
                postState.emit(value.post)
            }
        }
    }

    // Passes on only the bus events of one type.
    private class FilteredFlow(private val source: Flow<Any?>) :
        Flow<PostHiddenEvent> {

        override suspend fun collect(collector: FlowCollector<PostHiddenEvent>) {
            source.collect(FilteredCollector(collector))
        }

        private class FilteredCollector(private val source: FlowCollector<PostHiddenEvent>) :
            FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                if (value is PostHiddenEvent) {
                    source.emit(value)
                }
            }
        }
    }

    private inner class ReactionUpdateCollector : FlowCollector<ReactionEvent> {
        override suspend fun emit(value: ReactionEvent) {
            applyReactionUpdate(value)
        }

        private suspend fun applyReactionUpdate(value: ReactionEvent) {
            if (value.item.entityId == postState.value.id) {
                val post = postState.value
                val currentImpressions = post.impressions

                // A null reaction clears the user's own reactions to an empty map; otherwise the
                // map holds exactly the one entry from the event.
                val newReactions = value.item.reaction?.let { mapOf(it) } ?: emptyMap()

                val updatedImpressions = currentImpressions.copy(
                    mine = newReactions
                )

                val updatedPost = post.copy(impressions = updatedImpressions)

                postState.emit(updatedPost)
            }
        }
    }

    /**
     * Same type filter as FilteredFlow, passing on only ReactionEvent values.
     */
    private class ReactionFilteredFlow(private val source: Flow<Any?>) :
        Flow<ReactionEvent> {
        override suspend fun collect(collector: FlowCollector<ReactionEvent>) {
            source.collect(ReactionFilteredCollector(collector))
        }

        private class ReactionFilteredCollector(private val source: FlowCollector<ReactionEvent>) :
            FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                if (value is ReactionEvent) {
                    source.emit(value)
                }
            }
        }
    }

    private inner class MentionUpdateCollector : FlowCollector<TimeoutSetting> {
        override suspend fun emit(value: TimeoutSetting) {
            applyMentionUpdate(value)
        }

        /**
         * Unlike the other collectors there is no post id check, so every TimeoutSetting on the
         * bus rewrites this post's captions.
         */
        private suspend fun applyMentionUpdate(value: TimeoutSetting) {
            val currentPost = postState.value
            val currentChunks = currentPost.captionChunks

            val updatedChunks = currentChunks?.map { chunk ->
                if (chunk is MentionCaptionChunk && chunk.person.id == value.timeoutMillis) {
                    chunk.copy(isActive = !value.isEnabled)
                } else {
                    chunk
                }
            }

            // Update the post with modified captionChunks
            val updatedPost = currentPost.copy(captionChunks = updatedChunks)
            postState.emit(updatedPost)
        }
    }

    private class MentionFilteredFlow(private val source: Flow<Any?>) :
        Flow<TimeoutSetting> {
        override suspend fun collect(collector: FlowCollector<TimeoutSetting>) {
            source.collect(MentionFilteredCollector(collector))
        }

        private class MentionFilteredCollector(private val source: FlowCollector<TimeoutSetting>) :
            FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                if (value is TimeoutSetting) {
                    source.emit(value)
                }
            }
        }
    }

    private class ProfileFlow(private val source: Flow<Any?>) : Flow<ProfileModel?> {
        override suspend fun collect(collector: FlowCollector<ProfileModel?>) {
            source.collect(ProfileMapCollector(collector))
        }

        private class ProfileMapCollector(private val source: FlowCollector<ProfileModel?>) :
            FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                // Every value from the session state is cast to UserProfileSession, and any other
                // type throws ClassCastException inside the collector.
                val profile = value as UserProfileSession
                source.emit(UserProfileSession.companion.toProfileModel(profile))
            }
        }
    }

    /**
     * Only marks the post read on the server; postState is not touched.
     */
    suspend fun refreshPost(id: Long) {
        api.markPostAsRead(id)
    }

    /**
     * Passing the key to the base class lets the coroutine context find this element as its
     * exception handler.
     */
    private class ErrorLogHandler(key: CoroutineExceptionHandler.Key) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Logger.error(exception)
        }
    }

    fun cancelJobs() {
        viewModelScope?.cancel()
    }

    suspend fun createPost(
        position: Long,
        request: List<BaseCaptionChunk>?,
        index: Int,
        lifespan: PendingPostModel.Lifespan
    ): PostCreateResponseModel {
        // If creation throws, no CommentEvent is posted and no analytics are sent.
        val model = api.createPost(request, position, originalPostId = post.id, lifespan = lifespan)
        eventBus.postEvent(CommentEvent(model.id, position))

        // Only the first URL-type media item is used for the link preview type.
        val previewUrl = post.media.firstOrNull { it.type == MediaType.URL }

        // Falls back to "undefined" when there is no URL media, its url is null or the fetcher
        // returns null.
        val type: String = previewUrl?.url?.let { url ->
            LinkPreviewFetcher.INSTANCE.fetchOpenGraphType(url)
        } ?: "undefined"

        postAnalytics.postReshare(index, type)

        return model
    }
}
