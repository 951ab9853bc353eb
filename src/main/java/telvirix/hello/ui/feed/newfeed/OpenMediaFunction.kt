/*
 * A two-argument callback that passes a post and the index the user clicked, unchanged, to the
 * fragment's openMediaViewer.
 */
package telvirix.hello.ui.feed.newfeed

import app.feed.item.PostItem

internal class OpenMediaFunction(private val receiver: MainFeedFragment) : (PostItem, Int) -> Unit {
    fun handleOpenMedia(postItem: PostItem, clickedIndex: Int) {
        receiver.openMediaViewer(postItem, clickedIndex)
    }

    override fun invoke(postItem: PostItem, clickedIndex: Int) {
        handleOpenMedia(postItem, clickedIndex)
    }
}
