/*
 * Click action that smoothly scrolls recyclerView1 to the position fixed when the action was
 * constructed.
 */
package telvirix.hello.ui.feed.newfeed

import app.ui.binding2.FeedScreenBinding

internal class ScrollToPositionAction(
    private val binding: FeedScreenBinding,
    private val position: Int,
) : () -> Unit {

    override fun invoke() {
        binding.recyclerView1.smoothScrollToPosition(position)
    }
}
