/*
 * Click action that calls threadViewModel.openMediaPicker(true) each time it is invoked.
 */
package telvirix.hello.ui.feed.newfeed

internal class SetRefreshEnabledAction(
    private val fragment: MainFeedFragment,
) : () -> Unit {

    override fun invoke() {
        fragment.threadViewModel.openMediaPicker(true)
    }
}
