package telvirix.hello.ui.feed.newfeed.comments

import app.container.AppContainer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Each call loads postId once and installs the resulting comments component on the fragment.
 */
class LoadPostAction(
    private val postId: Long,
    private val fragment: PostCommentsFragment
) {
    // Leaves the screen on the main thread when the post can't be loaded
    suspend operator fun invoke() {
        // Any exception, from the fetch or from setComponent, ends in a back press.
        try {
            val post = AppContainer.appComponent.getPostFacade()
                .getPost(postId)
            fragment.setComponent(CommentsComponent.create(post))
        } catch (e: Exception) {
            // The activity is touched on Main.
            withContext(Dispatchers.Main) { BackPressAction(fragment)() }
        }
    }
}
