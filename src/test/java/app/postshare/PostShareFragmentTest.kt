package app.postshare

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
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
import telvirix.hello.core.model.feed.FeedItemType
import telvirix.hello.core.model.feed.PostFeedItemModel
import telvirix.hello.core.model.thread.ThreadCreateUpdateRequestModel
import telvirix.hello.databinding.FragmentPostShareBinding
import telvirix.hello.ui.base.NavHostActivity

/** Reshare a post: pick another thread, add a comment, share; that thread then holds the reshare. */
@RunWith(RobolectricTestRunner::class)
class PostShareFragmentTest {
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

    private fun <T : View> find(view: View, type: Class<T>, test: (T) -> Boolean = { true }): T? = when {
        type.isInstance(view) && test(type.cast(view)) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type, test) }
        else -> null
    }

    @Test
    fun reshareLandsInTheChosenThread() {
        StandIn.signIn(server, "5550101")
        val app = AppContainer.appComponent
        val (post, other) = runBlocking {
            val source = app.threadFacade.createThread(ThreadCreateUpdateRequestModel(title = "Peaks"))
            val other = app.threadFacade.createThread(ThreadCreateUpdateRequestModel(title = "Rivers"))
            app.postFacade.getPost(app.postFacade.createPost(listOf(TextCaptionChunk(text = "the view")), source.id).id) to other
        }
        val screen = PostShareFragment.newInstance(FeedComponent.create(post))
        val key = app.activityArgsStorage().putActivityArgs(screen)
        val activity = Robolectric.buildActivity(NavHostActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), NavHostActivity::class.java).putExtra("extra_fragment_key", key)).setup().visible().get()
        waitFor { screen.isResumed }
        val binding = { FragmentPostShareBinding.bind(screen.requireView()) }

        binding().threadSelectorTextView.performClick()
        waitFor { activity.supportFragmentManager.fragments.any { it is PostThreadSelectionFragment } }
        val picker = activity.supportFragmentManager.fragments.first { it is PostThreadSelectionFragment }
        val rivers = { find(picker.requireView(), TextView::class.java) { it.text.toString() == "Rivers" } }
        waitFor { rivers() != null }
        val row = generateSequence(rivers() as View) { it.parent as? View }.first { it.parent is RecyclerView }
        row.performClick()
        waitFor { screen.view != null && binding().threadSelectorTextView.text.toString() == "Rivers" }

        binding().editText.setText("look at this")
        binding().reshareButton.performClick()
        val feed = { runBlocking { app.feedService.getInitialFeedSliceByParent(other.guid!!, FeedItemType.POST) } }
        waitFor { feed().isNotEmpty() }

        val reshare = feed().single() as PostFeedItemModel
        assertEquals(post.id, reshare.sharedPost!!.id)
        assertEquals(listOf(TextCaptionChunk(text = "look at this")), reshare.captionChunks)
    }
}
