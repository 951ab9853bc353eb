/*
 * A no-argument callback that calls onPostAdded on the fragment's view model.
 */
package telvirix.hello.ui.feed.newfeed

internal class RefreshFeedAction(private val fragment: MainFeedFragment) : () -> Unit {
    override fun invoke() {
        fragment.threadViewModel.onPostAdded()
    }
}
