/*
 * Builds the display list for one thread's feed and passes user actions on to the feed presenter,
 * the pinned-thread repository and remote services. observeFeed merges five flows into a single
 * list of view items: the thread header, then this thread's unfinished uploads, then the loaded
 * posts and calls to action. Most other methods hand off directly to the presenter.
 * syncPinnedThreads and uploadMedia run several calls in a fixed order. start and clear call the
 * presenter's onStart and onStop.
 */
package app

import app.container.AppContainer
import app.core.FeedContent
import app.feed.FeedPresenter
import app.feed.ThreadRepository
import app.feed.item.CtaItem
import app.feed.item.DefaultFeedItem
import app.feed.item.HiddenPostItem
import app.feed.item.PostItem
import app.feed.item.PostUploadItem
import app.feed.item.ThreadHeaderItem
import app.prefs.SyncSettingsStore
import app.remote.ServiceLocator
import threads.ThreadsStore
import telvirix.hello.core.model.feed.CtaModel
import telvirix.hello.core.model.feed.PostFeedItemModel
import telvirix.hello.core.model.post.PendingModel
import telvirix.hello.core.model.post.PendingPostModel
import telvirix.hello.core.model.thread.ThreadCreateUpdateRequestModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class ThreadFeedCoordinator(
    private val mainFeedRepository: FeedPresenter,
    private val videoPreferences: SyncSettingsStore,
    private val pinnedThreadsRepository: ThreadRepository,
    private val api: ServiceLocator,
    private val threadsStore: ThreadsStore
) {
    /**
     * Resolved from the global container on first access rather than injected, so constructing the
     * coordinator does not touch the container.
     */
    private val feedProvider by lazy {
        AppContainer.preferencesApi.cacheStore
    }

    suspend fun observeFeed(): Flow<List<Any>> {
        pinnedThreadsRepository.observePinnedThreads(true)
        // combine emits only after each of the five flows has produced a value, and rebuilds the
        // list whenever any of them changes. transformLatest cancels the previous thread load when
        // a new cached feed arrives.
        return combine(
            feedProvider.getFlow().transformLatest { timestampedFeed ->
                emitAll(pinnedThreadsRepository.loadThread(timestampedFeed))
            },
            mainFeedRepository.feedState,
            videoPreferences.enabledFlow,
            mainFeedRepository.observePendingPosts(),
            mainFeedRepository.updates
        ) { feed, state, autoplay, allPendingPosts, profile ->
            when (state) {
                is FeedContent.Content -> mutableListOf<Any>(
                    ThreadHeaderItem.Companion.create(feed, true, 0, profile)
                ).apply {
                    // Only uploads of this thread that are still in progress or have failed
                    addAll(
                        allPendingPosts
                            .filter {
                                // With a null feed, only pending posts with a null threadId could
                                // match. The matching uploads are then reversed so they appear in
                                // the opposite order above the posts.
                                it.threadId == feed?.id &&
                                        it.state in listOf(
                                    PendingPostModel.State.RUNNING,
                                    PendingPostModel.State.REMOTE_PROCESSING,
                                    PendingPostModel.State.FAILED
                                )
                            }
                            .reversed()
                            .map { pendingPost -> PostUploadItem(pendingPost) })
                    // Hidden posts become placeholders. Only PostFeedItemModel and CtaModel are
                    // mapped, and any other item type throws, which terminates the combined flow.
                    addAll(state.items.map { item ->
                        when (item) {
                            is PostFeedItemModel -> if (item.isHidden) {
                                HiddenPostItem.Companion.fromPost(item, null)
                            } else {
                                PostItem.factory.fromModel(item, autoplay, profile)
                            }
                            is CtaModel -> CtaItem(item.ctaType)
                            else -> throw UnsupportedOperationException("Cannot find feed event for type ${item.type}")
                        }
                    })
                }
                is FeedContent.Blank -> listOf(
                    ThreadHeaderItem.Companion.create(
                        feed,
                        true,
                        0,
                        profile
                    ), DefaultFeedItem()
                )
                is FeedContent.Empty -> listOf()
            }
        }
    }

    suspend fun getPost(postId: Long) = mainFeedRepository.findPost(postId)

    suspend fun loadMore() = mainFeedRepository.loadMore()

    suspend fun hidePostsOfUser(threadId: Long) {
        mainFeedRepository.hidePost(threadId)
    }

    fun clear() {
        mainFeedRepository.onStop()
    }

    fun loadStates(): Flow<FeedContent> {
        return mainFeedRepository.feedState
    }

    suspend fun refresh() {
        mainFeedRepository.refresh()
    }

    suspend fun syncPinnedThreads() {
        // The pinned thread is refreshed with the cache timestamp read before load() runs. After
        // that the cache is reloaded and the presenter refreshed.
        pinnedThreadsRepository.refreshThread(feedProvider.timestamp)
        feedProvider.load()
        mainFeedRepository.refresh()
    }

    fun start() {
        mainFeedRepository.onStart()
    }

    suspend fun unhidePost(threadId: Long) {
        mainFeedRepository.openPost(threadId)
    }

    /**
     * Sends the file at photo.filePath as a JPEG in the multipart field "file". It then sets the
     * returned id as the thread's cover on the server and writes the new cover and thumbnail into
     * the local store. All of this runs on the IO dispatcher, and a failing call throws and skips
     * the later steps.
     */
    suspend fun uploadMedia(threadId: Long, photo: PendingModel.Media) {
        val photoAsFile = File(photo.filePath)

        return withContext(Dispatchers.IO) {
            val response =
                api.getUpload().uploadPicture(
                    MultipartBody.Part.createFormData(
                        "file",
                        photoAsFile.name,
                        photoAsFile.asRequestBody("image/jpeg".toMediaType())
                    )
                )

            val request = ThreadCreateUpdateRequestModel(
                coverPhotoGuid = response.id
            )

            // The local store is updated with the id from the server response, not with the
            // threadId argument.
            val threadModel =
                api.getThread().updateThread(threadId, request)

            threadsStore.updateThreadCover(
                threadModel.id,
                threadModel.coverPhoto,
                threadModel.coverThumbnail
            )
        }
    }
}
