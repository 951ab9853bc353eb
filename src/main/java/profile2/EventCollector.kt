/*
 * Applies a post event to the profile feed: the mapper puts the event's post in place of its
 * counterpart in the current items, and the result is emitted as new content.
 */
package profile2

import app.core.FeedContent
import app.feed.events.PostEvent
import kotlinx.coroutines.flow.FlowCollector

internal class EventCollector(
    private val viewModel: ProfileFeedViewModel
) : FlowCollector<PostEvent> {

    override suspend fun emit(value: PostEvent) {
        viewModel._feedState.emit(
            value = FeedContent.Content(viewModel.mapper.replacePost(
                    items = viewModel.feedItems,
                    post = value.post
                ))
        )
    }
}
