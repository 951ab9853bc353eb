/*
 * A no-argument callback that forwards to the fragment view model's onPostAdded.
 */
package telvirix.hello.ui.feed.newfeed

internal class ClearFeedAction(private val fragment: MainFeedFragment) : () -> Unit {
    override fun invoke() {
        fragment.threadViewModel.onPostAdded()
    }
}
