/*
 * A no-argument callback whose invoke goes through handleItemRemoved to the fragment's
 * onPlusIconClicked.
 */
package telvirix.hello.ui.feed.newfeed

internal class ItemRemovedFunction(private val receiver: MainFeedFragment) : () -> Unit {
    fun handleItemRemoved() {
        receiver.onPlusIconClicked()
    }

    override fun invoke() {
        handleItemRemoved()
    }
}
