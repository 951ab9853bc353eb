/*
 * A no-argument callback that opens the media picker with a false flag and then shows the compose
 * toast message.
 */
package telvirix.hello.ui.feed.newfeed

import app.ui.base2.showToastRes as showToast
import app.di3.StringRes

internal class ShowComposeAction(private val fragment: MainFeedFragment) : () -> Unit {
    override fun invoke() {
        fragment.threadViewModel.openMediaPicker(false)
        fragment.showToast(StringRes.composeToastMessage)
    }
}
