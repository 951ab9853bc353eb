/*
 * A no-argument callback that forwards directly to the fragment's onPlusIconClicked.
 */
package telvirix.hello.ui.feed.newfeed

internal class ReloadFeedAction(private val fragment: MainFeedFragment) : () -> Unit {
    override fun invoke() {
        fragment.onPlusIconClicked()
    }
}
