/*
 * Builds the display list for one thread's feed by combining six flows from the sync manager and
 * the settings store, and forwards user actions to the sync manager. observeFeed returns a flow
 * that casts each combined array by position, publishes the thread model and event id through
 * state and events, and then maps the feed content to item objects. Pending uploads pass through a
 * filter that keeps only this coordinator's thread and the running, remote-processing or failed
 * states before they join the combination. The state and events flows are updated only while the
 * feed flow is being collected.
 */
package pritenex

import analytics.Analytics
import app.core.FeedContent
import app.feed.item.CtaItem
import app.feed.item.DefaultFeedItem
import app.feed.item.HiddenPostItem
import app.feed.item.PostItem
import app.feed.item.PostUploadItem
import app.feed.item.ThreadHeaderItem
import app.feed2.ThreadSyncManager
import app.prefs.SyncSettingsStore
import telvirix.hello.core.model.feed.CtaModel
import telvirix.hello.core.model.feed.PostFeedItemModel
import telvirix.hello.core.model.post.PendingPostModel
import telvirix.hello.core.model.post.PendingPostModel.State.FAILED
import telvirix.hello.core.model.post.PendingPostModel.State.REMOTE_PROCESSING
import telvirix.hello.core.model.post.PendingPostModel.State.RUNNING
import telvirix.hello.core.model.thread.ThreadModel
import telvirix.hello.core.model.user.ProfileModel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.*

class FeedCoordinator(
        private val threadId: Long,
        private val threadFeedRepository: ThreadSyncManager,
        private val videoPreferences: SyncSettingsStore,
        private val analytics: Analytics
) {
    private val feedState = MutableStateFlow<ThreadModel?>(null)
    // Same object as feedState, so holders can read the latest thread model; it stays null until
    // the first combined value.
    val state: MutableStateFlow<ThreadModel?> = feedState

    // A replay of one with drop-oldest keeps only the latest event id, emit never suspends, and a
    // new collector receives the most recent id at once.
    private val feedEvents: MutableSharedFlow<Long> = MutableSharedFlow(
            replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val events: MutableSharedFlow<Long> = feedEvents

    // This threadId parameter shadows the constructor's, so the id passed in is used, not this
    // coordinator's thread; the same holds for unhidePost and hideAuthorPosts.
    suspend fun loadFeedPage(threadId: Long) = threadFeedRepository.findPost(threadId)

    suspend fun unhidePost(threadId: Long) {
        threadFeedRepository.openPost(threadId)
    }

    suspend fun syncRemote() {
        threadFeedRepository.loadMore()
    }

    suspend fun hideAuthorPosts(threadId: Long) {
        threadFeedRepository.hidePost(threadId)
    }

    suspend fun syncPending() {
        threadFeedRepository.refresh()
    }

    fun stopObserving() {
        threadFeedRepository.onStart()
    }

    suspend fun observeFeed(): Flow<List<Any>> {
        // The array order fixes the indices that combine casts by, so reordering the flows here
        // breaks those casts.
        return FeedCombinedFlow(
                arrayOf(
                        threadFeedRepository.getThreadData(),
                        threadFeedRepository.getPinnedThreadsCountData(),
                        threadFeedRepository.feedState,
                        threadFeedRepository.updates,
                        PendingPostFlow(threadFeedRepository.observePendingPosts()),
                        videoPreferences.getEnabledFlow()
                )
        )
    }


    private inner class FeedCombinedFlow(
            private val flows: Array<Flow<Any?>>
    ) : Flow<List<Any>> {

        override suspend fun collect(collector: FlowCollector<List<Any>>) {
            // combineTransform waits until every flow has emitted once, then runs again on each
            // new value from any of them with the latest of all the others.
            combineTransform(*flows) {
                emit(combine(it))
            }.collect(collector)
        }

        private suspend fun combine(array: Array<Any?>): List<Any> {
            val data = array[0] as ThreadModel
            // Any numeric type is accepted and widened, e.g. an Int count of 3 becomes 3L.
            val eventId = (array[1] as Number).toLong()
            var content = array[2] as FeedContent
            val currentUser = array[3] as ProfileModel
            val pendingPosts = array[4] as List<PendingPostModel>
            val isVideoEnabled = array[5] as Boolean

            // The thread with the reserved id -2 reports its member count to analytics
            if (data.id == ThreadModel.FRIENDS) {
                // Reports one fewer than the member count, e.g. 5 members report 4.
                analytics.onInviteAccepted(data.membersCount - 1)
            }

            // State and event are published before the list is built, so observers see them even
            // for Empty or Blank content or when an item later throws.
            feedState.emit(data)
            feedEvents.emit(eventId)

            // Empty content yields no items and Blank yields a single default item; only Content
            // gets a header, uploads and posts.
            return when (content) {
                is FeedContent.Empty -> listOf()
                is FeedContent.Blank -> listOf(DefaultFeedItem())
                is FeedContent.Content -> mutableListOf<Any>().apply {
                    add(ThreadHeaderItem.Companion.create(data, true, 12, currentUser))

                    // asReversed shows pending uploads in reverse of the source order, e.g. a, b,
                    // c appear as c, b, a, between the header and the posts.
                    addAll(pendingPosts.asReversed().map {
                        PostUploadItem(it)
                    })

                    // Any item model other than a CTA or a post throws, which ends collection of
                    // the whole feed flow.
                    addAll(content.items.map { model ->
                        when (model) {
                            is CtaModel -> CtaItem(model.ctaType)
                            is PostFeedItemModel -> {
                                // Hidden posts become placeholder items and skip the video setting
                                // and current user.
                                if (model.isHidden) {
                                    HiddenPostItem.Companion.fromPost(model, null)
                                } else {
                                    PostItem.factory.fromModel(
                                            model,
                                            isVideoEnabled,
                                            currentUser
                                    )
                                }
                            }

                            else -> throw UnsupportedOperationException("Cannot find feed event for type ${model.type}")
                        }
                    })
                }
            }
        }
    }

    private inner class PendingPostFlow(
            private val source: Flow<List<PendingPostModel>>
    ) : Flow<List<PendingPostModel>> {

        override suspend fun collect(collector: FlowCollector<List<PendingPostModel>>) {
            // Wraps the downstream collector so each list is filtered before it is passed on.
            source.collect(PendingPostFilter(collector))
        }

        private inner class PendingPostFilter(
                private val collector: FlowCollector<List<PendingPostModel>>
        ) : FlowCollector<List<PendingPostModel>> {
            override suspend fun emit(value: List<PendingPostModel>) {
                collector.emit(value.filterForThreadId())
            }
        }

        private fun List<PendingPostModel>.filterForThreadId(): List<PendingPostModel> {
            // Here threadId is the coordinator's own property, since nothing shadows it; a post in
            // any other state, or from another thread, is dropped.
            return filter { model ->
                model.threadId == threadId && model.state in listOf(
                        RUNNING,

                        REMOTE_PROCESSING,

                        // upload failed
                        FAILED
                )
            }
        }
    }

    fun startObserving() {
        threadFeedRepository.onStop()
    }
}
