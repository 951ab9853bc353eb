package profile2

import app.explore.comment.CommentItem
import app.feed.events.ReactionEvent
import app.core.FeedContent
import telvirix.hello.core.model.user.FriendsSummaryModel
import telvirix.hello.core.model.user.ProfileModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import logging.Logger

class ProfileFeedViewModel(
    dataStorage: UserDataStorage,
    cache: ProfileCache
) {
    /**
     * Passes on only the upstream values that are ReactionEvent. Every other value, null included,
     * is dropped without error.
     */
    class FilteredFeedFlow(
        private val upstream: Flow<Any?>
    ) : Flow<ReactionEvent> {
        override suspend fun collect(collector: FlowCollector<ReactionEvent>) {
            upstream.collect(FilteredFeedCollector(collector))
        }

        class FilteredFeedCollector(
            private val downstream: FlowCollector<ReactionEvent>
        ) : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                if (value is ReactionEvent) {
                    downstream.emit(value)
                }
            }
        }
    }

    /**
     * Passes on only the upstream values that are CommentItem. Every other value, null included,
     * is dropped without error.
     */
    class FeedItemFilterFlow(
        private val upstream: Flow<Any?>
    ) : Flow<CommentItem> {
        override suspend fun collect(collector: FlowCollector<CommentItem>) {
            upstream.collect(FeedItemFilterCollector(collector))
        }

        class FeedItemFilterCollector(
            private val downstream: FlowCollector<CommentItem>
        ) : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                if (value is CommentItem) {
                    downstream.emit(value)
                }
            }
        }
    }

    /**
     * Registered under CoroutineExceptionHandler.Key, so it replaces any other exception handler
     * in a context it is added to. Failures are only logged, never rethrown.
     */
    private val exceptionHandler = FeedExceptionHandler(CoroutineExceptionHandler.Key)
    private val borrowingScope = dataStorage.newInstance()

    private val profileState = MutableStateFlow<ProfileModel?>(null)
    /**
     * Skips the initial null, so collectors get nothing until a profile has been set.
     */
    val updates = profileState.filterNotNull()

    private val friendsSummary = MutableStateFlow<FriendsSummaryModel?>(null)
    /**
     * Emits nothing until a friends summary has been set.
     */
    val friendsSummaryState = friendsSummary.filterNotNull()

    val feedState = MutableStateFlow(FeedContent())

    private val feedItemMapper = FeedItemMapper(borrowingScope)

    val threadsCount = cache.sharedThreadObservable()

    class FeedExceptionHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Logger.error(exception)
        }
    }

    /**
     * Adds each collected comment to the current feed items and publishes the result.
     */
    class FeedItemCollector(private val viewModel: ProfileFeedViewModel) : FlowCollector<CommentItem> {
        override suspend fun emit(value: CommentItem) {
            handleProfile(value)
        }

        suspend fun handleProfile(comment: CommentItem) {
            // Builds from the current items plus the new comment, and always leaves the state as
            // Loaded, whatever it was before.
            viewModel.feedState.emit(
                FeedContent.Loaded(viewModel.feedItemMapper.addCommentItem(viewModel.feedState.value.items, comment.comment))
            )
        }
    }
}
