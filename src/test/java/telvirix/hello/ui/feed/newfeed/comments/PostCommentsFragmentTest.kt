package telvirix.hello.ui.feed.newfeed.comments

import android.widget.EditText
import backend.StandInServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import telvirix.hello.Home
import telvirix.hello.R
import telvirix.hello.StandIn

/** Comment on a post: the post row's add-comment opens the comments; a sent comment shows under the post. */
@RunWith(RobolectricTestRunner::class)
class PostCommentsFragmentTest {
    private val server: StandInServer = StandIn.start()

    @After
    fun stop() = server.stop()

    @Test
    fun sentCommentShowsUnderThePost() {
        val home = Home(server)
        val thread = home.thread("Peaks")
        val post = Regex("\"guid\":\"(post-\\d+)\"").find(home.call("POST", "hm/post",
            "{\"thread_id\":$thread,\"is_public\":true,\"lifespan\":\"FOREVER\",\"content\":{\"type\":\"BLANK\",\"caption_chunks\":[{\"type\":\"TEXT\",\"text\":\"the view\"}]}}"))!!.groupValues[1]
        home.open("Peaks")
        assertTrue(home.screen(), home.waitFor { home.text("the view") != null })
        home.tap(home.view(R.id.addCommentText)!!)
        home.started()
        assertTrue(home.screen(), home.waitFor { home.view<EditText>(R.id.commentInput) != null && home.text("the view") != null })

        home.view<EditText>(R.id.commentInput)!!.setText("nice one")
        home.tap(home.view(R.id.commentSendButton)!!)
        assertTrue(home.screen(), home.waitFor { home.text("nice one") != null && home.view<EditText>(R.id.commentInput)!!.text.isEmpty() })
        assertTrue(home.call("GET", "hm/container/feed/$post/initial?child_type=COMMENT").contains("\"text\":\"nice one\""))
    }
}
