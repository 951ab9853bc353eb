/*
 * A no-argument callback that asks the fragment to request notification permission.
 */
package telvirix.hello.ui.feed.newfeed

internal class RefreshAction(private val fragment: MainFeedFragment) : () -> Unit {
    override fun invoke() {
        fragment.requestNotificationPermission()
    }
}
