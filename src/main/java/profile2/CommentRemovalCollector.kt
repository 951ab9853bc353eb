/*
 * Refetches a feed post through the view model when an update event names a comment shown in that
 * post's preview.
 */
package profile2

import telvirix.hello.core.model.feed.PostFeedItemModel
import app.feed.events.PostUpdateEvent
import kotlinx.coroutines.flow.FlowCollector

internal class CommentRemovalCollector(
    private val viewModel: ProfileFeedViewModel
) : FlowCollector<PostUpdateEvent> {

    override suspend fun emit(value: PostUpdateEvent) {
        // Reload the post whose comment preview contains the affected comment
        viewModel.feedItems.filterIsInstance<PostFeedItemModel>().firstOrNull { post ->
            post.comments?.comments?.any { comment -> comment.guid == value.guid } == true
        }?.let { viewModel.fetchPost(it.id) }
    }
}
