/*
 * Waits 200 ms, then refreshes the items, expands the app bar with animation and jumps the list to
 * position 0, but only if duration still equals fragment.lastReselectTime.
 */
package telvirix.hello.ui.feed.newfeed

import kotlinx.coroutines.delay

internal class ScrollToTopJob(
    private val duration: Long,
    private val fragment: MainFeedFragment,
) {
    suspend fun run() {
        delay(200)

        // Only act if no newer reselect happened while waiting.
        if (duration == fragment.lastReselectTime) {
            fragment.refreshItems()
            fragment.binding.appBar.setExpanded(true, true)
            fragment.binding.recyclerView.scrollToPosition(0)
        }
    }
}
