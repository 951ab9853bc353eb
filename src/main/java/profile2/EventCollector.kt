package profile2

import core.FeedState.FeedContent
import app.feed.events.PostEvent
import kotlinx.coroutines.flow.FlowCollector

internal class EventCollector(
    private val viewModel: ProfileFeedViewModel
) : FlowCollector<PostEvent> {

    /**
     * Swaps the matching post in the current items for the event's post, then republishes.
     */
    override suspend fun emit(value: PostEvent) {
        viewModel.feedState.emit(
            value = FeedContent(
                items = viewModel.feedItemMapper.replacePost(
                    items = viewModel.feedItems,
                    model = value.post
                )
            )
        )
    }
}
