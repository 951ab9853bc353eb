/*
 * A one-argument callback that passes a clicked feed list item unchanged to the fragment's
 * handleAction.
 */
package telvirix.hello.ui.feed.newfeed

internal class PinnedThreadClickFunction(private val receiver: MainFeedFragment) : (FeedListItem) -> Unit {
    fun handlePinnedThreadClick(feedItem: FeedListItem) {
        receiver.handleAction(feedItem)
    }

    override fun invoke(feedItem: FeedListItem) {
        handlePinnedThreadClick(feedItem)
    }
}
