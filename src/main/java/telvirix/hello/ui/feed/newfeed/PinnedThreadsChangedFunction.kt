/*
 * A no-argument callback whose invoke reaches the fragment's onItemsChangedFeed through
 * handlePinnedThreadsChanged.
 */
package telvirix.hello.ui.feed.newfeed

internal class PinnedThreadsChangedFunction(private val receiver: MainFeedFragment) : () -> Unit {
    fun handlePinnedThreadsChanged() {
        receiver.onItemsChangedFeed()
    }

    override fun invoke() {
        handlePinnedThreadsChanged()
    }
}
