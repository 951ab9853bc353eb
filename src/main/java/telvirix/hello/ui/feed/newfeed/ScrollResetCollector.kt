/*
 * Each Unit event collected smoothly scrolls the fragment's recyclerView back to position 0. The
 * events carry no data.
 */
package telvirix.hello.ui.feed.newfeed

import kotlinx.coroutines.flow.FlowCollector

internal class ScrollResetCollector(
    private val fragment: MainFeedFragment,
) : FlowCollector<Unit> {

    suspend fun scrollToTop(value: Unit) {
        fragment.binding.recyclerView.smoothScrollToPosition(0)
    }

    override suspend fun emit(value: Unit) = scrollToTop(value)
}
