package telvirix.hello.ui.feed.newfeed.comments

import android.content.Intent
import android.os.Looper
import app.container.AppContainer
import app.feed.item.CommentItem
import backend.StandInServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import telvirix.hello.StandIn
import telvirix.hello.core.model.content.caption.TextCaptionChunk
import telvirix.hello.core.model.thread.ThreadCreateUpdateRequestModel
import telvirix.hello.ui.base.NavHostActivity

/** Comment on a post: the sent comment shows under the post and the server counts it. */
@RunWith(RobolectricTestRunner::class)
class PostCommentsFragmentTest {
    private val server: StandInServer = StandIn.start()

    @After
    fun stop() = server.stop()

    private fun waitFor(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!what() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun sentCommentShowsUnderThePost() {
        StandIn.signIn(server, "5550101")
        val app = AppContainer.appComponent
        val post = runBlocking {
            val thread = app.threadFacade.createThread(ThreadCreateUpdateRequestModel(title = "Peaks"))
            app.postFacade.getPost(app.postFacade.createPost(listOf(TextCaptionChunk(text = "the view")), thread.id).id)
        }
        val screen = PostCommentsFragment.newInstance(CommentsComponent.create(post), "test")
        val key = app.activityArgsStorage().putActivityArgs(screen)
        Robolectric.buildActivity(NavHostActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), NavHostActivity::class.java).putExtra("extra_fragment_key", key)).setup().visible()
        waitFor { screen.isResumed }
        val comments = { screen.viewModel.items.value.orEmpty().filterIsInstance<CommentItem>() }

        screen.viewModel.ensureCommentVisible(listOf(TextCaptionChunk(text = "nice one")), 0)
        waitFor { comments().isNotEmpty() }

        assertEquals(listOf(TextCaptionChunk(text = "nice one")), comments().single().text)
        assertEquals(1, runBlocking { app.postFacade.getPost(post.id) }.comments.count)
    }
}
