/*
 * Loads the parent post named by a comment event from the post API, then emits the feed state's
 * items with that post added by the mapper.
 */
package profile2

import app.core.FeedContent
import app.feed.events.CommentEvent
import kotlinx.coroutines.flow.FlowCollector

internal class RefreshCollector(
    private val viewModel: ProfileFeedViewModel
) : FlowCollector<CommentEvent> {

    override suspend fun emit(value: CommentEvent) {
        val state = viewModel._feedState
        val mapper = viewModel.mapper
        val items = state.value.items
        viewModel.postApi.getPost(value.parentId).let { post ->
            state.emit(
                value = FeedContent.Content(mapper.addPost(items, post))
            )
        }
    }
}
