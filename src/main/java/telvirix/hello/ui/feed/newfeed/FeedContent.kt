/*
 * Fades AnimatedEmptyContent in while threadViewModel.isBusy is true and fades it out when it
 * becomes false.
 */
package telvirix.hello.ui.feed.newfeed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable

internal class FeedContent(
    private val fragment: MainFeedFragment,
) {
    @Composable
    operator fun invoke() {
        renderFeed()
    }

    @Composable
    private fun renderFeed() {
        AnimatedVisibility(
            visible = fragment.threadViewModel.isBusy.value,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            // A new AnimatedEmptyContent is built on each composition and invoked with this
            // AnimatedVisibility scope.
            AnimatedEmptyContent(fragment)(this)
        }
    }
}
