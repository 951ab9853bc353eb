package telvirix.hello.ui.feed.newfeed

/**
 * Forwards pinned-thread clicks to the fragment, keeping it referenced while stored.
 */
internal class PinnedThreadClickFunction(private val receiver: MainFeedFragment) : (PinnedThreadModel) -> Unit {
    fun handlePinnedThreadClick(feedItem: PinnedThreadModel) {
        receiver.pinnedThreadsAdapterItemClicked(feedItem)
    }

    override fun invoke(feedItem: PinnedThreadModel) {
        handlePinnedThreadClick(feedItem)
    }
}
