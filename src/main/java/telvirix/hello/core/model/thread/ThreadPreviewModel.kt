/*
 * Pairs one ThreadModel with a list of post feed items, immutably.
 */
package telvirix.hello.core.model.thread

import telvirix.hello.core.model.feed.PostFeedItemModel

data class ThreadPreviewModel(
    val thread: ThreadModel,
    val posts: List<PostFeedItemModel>
)
