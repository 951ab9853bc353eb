package profile2

import app.core.FeedContent
import app.feed.events.FeedSourceEvent
import kotlinx.coroutines.flow.FlowCollector

internal class PostHideCollector(
    private val viewModel: ProfileFeedViewModel
) : FlowCollector<FeedSourceEvent> {

    /**
     * When no post has the event's source id, nothing is emitted. Otherwise that post goes back
     * into the items with isHidden set.
     */
    override suspend fun emit(value: FeedSourceEvent) {
        viewModel.mapper.findPost(
            items = viewModel.feedItems,
            postId = value.sourceId
        )?.let { item ->
            viewModel._feedState.emit(
                value = FeedContent.Content(viewModel.mapper.replacePost(
                        items = viewModel.feedItems,
                        post = item.copy(
                            isHidden = true
                        )
                    ))
            )
        }
    }
}
