/*
 * Holds the currently selected thread for a reshare and forwards feed reading and post creation to
 * PostFeedViewModel. As a ThreadMediator it exposes the thread as a MutableStateFlow and replaces
 * its value whenever handle receives a new model, so collectors see the latest selection.
 * getPostFeed wraps the repository's feed flow in MappedPostFlow, which turns each model into a
 * PostItem. sharePendingPosts reads the current thread id at call time.
 */
package app.postshare

import app.feed.comments.PostFeedViewModel
import app.feed.item.PostItem
import app.thread.di.ThreadMediator
import telvirix.hello.core.model.content.caption.BaseCaptionChunk
import telvirix.hello.core.model.feed.PostFeedItemModel
import telvirix.hello.core.model.post.PendingPostModel.Lifespan
import telvirix.hello.core.model.thread.SimpleThreadModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class PostShareInteractor(
        initialThread: SimpleThreadModel,
        private val postRepository: PostFeedViewModel
) : ThreadMediator {

    private val threadState = MutableStateFlow(initialThread)

    override fun getEvents(): MutableStateFlow<SimpleThreadModel>
        = threadState

    override suspend fun handle(model: SimpleThreadModel) {
        threadState.value = model
    }

    fun getPostFeed(): Flow<PostItem> {
        return MappedPostFlow(postRepository.getPostStateFlow())
    }

    suspend fun sharePendingPosts(mentions: List<BaseCaptionChunk>?,
                                  threeDots: Int,
                                  lifespan: Lifespan) {
        // The thread id from the most recent handle call is sent as position, and mentions may
        // arrive as null.
        postRepository.createPost(
                position = threadState.value.id,
                request = mentions,
                index = threeDots,
                lifespan = lifespan
        )

    }


    // Maps every feed item of the source flow to a PostItem.
    private class MappedPostFlow(private val source: Flow<PostFeedItemModel?>) : Flow<PostItem> {
        override suspend fun collect(collector: FlowCollector<PostItem>) {
            source.collect(MappedPostCollector(collector))
        }

        /**
         * Each value, null included, goes to PostItem.factory.fromModel with false and null, and
         * the result is emitted downstream in the same order it arrived.
         */
        class MappedPostCollector(private val collector: FlowCollector<PostItem>) : FlowCollector<PostFeedItemModel?> {
            override suspend fun emit(value: PostFeedItemModel?) {
                collector.emit(
                        PostItem.factory.fromModel(
                                value,
                                false,
                                null
                        )
                )
            }
        }
    }
}
