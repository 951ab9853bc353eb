/*
 * run suspends until scrollEvents completes or the calling coroutine is cancelled.
 */
package telvirix.hello.ui.feed.newfeed

internal class ScrollResetJob(private val fragment: MainFeedFragment) {
    suspend fun run() {
        fragment.threadViewModel.scrollEvents
            .collect(ScrollResetCollector(fragment))
    }
}
