/*
 * Each invocation calls openMediaPicker(true) on the fragment's threadViewModel.
 */
package telvirix.hello.ui.feed.newfeed

internal class SetRefreshEnabledClickAction(
    private val fragment: MainFeedFragment,
) : () -> Unit {

    override fun invoke() {
        fragment.threadViewModel.openMediaPicker(true)
    }
}
