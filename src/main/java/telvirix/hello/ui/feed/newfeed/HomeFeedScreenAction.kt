/*
 * A no-argument callback that first logs the home-feed-screen-open analytics event and then asks
 * the fragment's view model to open the thread.
 */
package telvirix.hello.ui.feed.newfeed

import app.container.AppContainer

internal class HomeFeedScreenAction(private val fragment: MainFeedFragment) : () -> Unit {
    override fun invoke() {
        AppContainer.appComponent.threadScreenAnalytics.homeFeedScreenOpen()
        fragment.threadViewModel.openThread()
    }
}
