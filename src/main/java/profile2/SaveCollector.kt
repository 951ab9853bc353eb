/*
 * Handles a post id event by having the mapper remove that post from the current feed items, then
 * emits the remaining items as new content.
 */
package profile2

import app.core.FeedContent
import app.feed.events.PostIdEvent
import kotlinx.coroutines.flow.FlowCollector

internal class SaveCollector(
    private val viewModel: ProfileFeedViewModel
) : FlowCollector<PostIdEvent> {

    override suspend fun emit(value: PostIdEvent) {
        viewModel._feedState.emit(
            value = FeedContent.Content(viewModel.mapper.removePost(
                    items = viewModel.feedItems,
                    postId = value.postId
                ))
        )
    }
}
