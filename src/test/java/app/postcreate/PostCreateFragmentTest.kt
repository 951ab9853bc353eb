package app.postcreate

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.container.AppContainer
import app.thread.di.PostThreadSelectionFragment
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
import telvirix.hello.core.model.post.PendingPostModel
import telvirix.hello.core.model.thread.ThreadCreateUpdateRequestModel
import telvirix.hello.ui.base.NavHostActivity

/** Create a post: pick the thread, write a caption, post; the upload chain puts it on the server. */
@RunWith(RobolectricTestRunner::class)
class PostCreateFragmentTest {
    private val server: StandInServer = StandIn.start()

    @After
    fun stop() = server.stop()

    private fun waitFor(seconds: Int = 5, what: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (!what() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun recycler(view: android.view.View): RecyclerView? = when (view) {
        is RecyclerView -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { recycler(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun textPostReachesTheChosenThread() {
        StandIn.signIn(server, "5550101")
        val app = AppContainer.appComponent
        val thread = runBlocking { app.threadFacade.createThread(ThreadCreateUpdateRequestModel(title = "Hikers")) }
        val screen = PostCreateFragment.newInstance(
            PostCreateFactory.INSTANCE.create(PostCreateInitialModel(thread.id, emptyList<Any>()), null, null), "test")
        val key = app.activityArgsStorage().putActivityArgs(screen)
        val intent = Intent(RuntimeEnvironment.getApplication(), NavHostActivity::class.java).putExtra("extra_fragment_key", key)
        val activity = Robolectric.buildActivity(NavHostActivity::class.java, intent).setup().visible().get()
        waitFor { screen.isResumed }

        // the thread picker lists my threads; choosing one goes back to the post
        screen.binding.groupNameTextView.performClick()
        waitFor { activity.supportFragmentManager.fragments.any { it is PostThreadSelectionFragment } }
        val picker = activity.supportFragmentManager.fragments.first { it is PostThreadSelectionFragment }
        val list = recycler(picker.requireView())!!
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitFor { screen.view != null && screen.binding.groupNameTextView.text.toString() == "Hikers" }
        assertEquals("Hikers", screen.binding.groupNameTextView.text.toString())

        screen.binding.postEditText.setText("hello hikers")
        screen.binding.postButton.performClick()
        waitFor(15) { app.pendingPostStore.getPendingPosts().firstOrNull()?.state == PendingPostModel.State.SUCCEED }
        val pending = app.pendingPostStore.getPendingPosts().single()
        assertEquals(PendingPostModel.State.SUCCEED, pending.state)
        val post = runBlocking { app.postFacade.getPost(pending.realPostId) }
        assertEquals(thread.id, post.thread!!.id)
        assertEquals(listOf(TextCaptionChunk(text = "hello hikers")), post.captionChunks)
    }
}
