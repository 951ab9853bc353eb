/*
 * Two Robolectric tests of commenting on a post, each with its own StandIn server. Each test first
 * seeds data through home.call (thread, member, post, comments), then opens the thread in the UI,
 * drives it through Home's view helpers and checks both the screen and the server's comment feed.
 * The first test covers blank input, a mention picked from search, a GIF from the picker and the
 * GIF's picture in the home feed row; the second checks how a row summarises more comments than it
 * shows.
 */
package telvirix.hello.ui.feed.newfeed.comments

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.TransitionDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.Button
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import backend.StandInServer
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import telvirix.hello.Home
import telvirix.hello.R
import telvirix.hello.StandIn

/** Comment on a post: the post row's add-comment opens the comments; blank text can't be sent; a comment with a member mentioned, then a GIF, show under the post (the feed row shows the GIF); a row holds a post's last two comments and counts the rest. */
@RunWith(RobolectricTestRunner::class)
class PostCommentsFragmentTest {
    private val server: StandInServer = StandIn.start()

    @After
    fun stop() = server.stop()

    @Test
    fun sentCommentShowsUnderThePost() {
        val home = Home(server)
        val thread = home.thread("Peaks")
        val (maria, _) = home.person("5550102", "Maria", "Walker")
        // The second person joins the thread as a MEMBER before the comment screen opens; the
        // mention search later lists them.
        home.call("POST", "hm/thread/$thread", "{\"members_to_add\":[{\"person_id\":$maria,\"member_role\":\"MEMBER\"}]}")
        // The post's guid, like "post-7", keys the comment feed queried below.
        val post = Regex("\"guid\":\"(post-\\d+)\"").find(home.call("POST", "hm/post",
            "{\"thread_id\":$thread,\"is_public\":true,\"lifespan\":\"FOREVER\",\"content\":{\"type\":\"BLANK\",\"caption_chunks\":[{\"type\":\"TEXT\",\"text\":\"the view\"}]}}"))!!.groupValues[1]
        home.open("Peaks")
        assertTrue(home.screen(), home.waitFor { home.text("the view") != null })
        home.tap(home.view(R.id.addCommentText)!!)
        home.started()
        assertTrue(home.screen(), home.waitFor { home.view<EditText>(R.id.commentInput) != null && home.text("the view") != null })
        val input = home.view<EditText>(R.id.commentInput)!!
        // A lambda, so each use fetches the server's current comment list.
        val comments = { home.call("GET", "hm/container/feed/$post/initial?child_type=COMMENT") }

        // Whitespace-only text must leave the send button disabled.
        input.setText("   ")
        home.idle()
        assertFalse(home.view<Button>(R.id.commentSendButton)!!.isEnabled)

        // "@Ma" typed key by key lists Maria; picked, she replaces the query
        input.setText("")
        // Inserts at the cursor one character at a time, advancing the clock 50 ms between, so
        // each keystroke reaches the text listeners as its own edit.
        for (ch in "nice one @Ma") {
            input.text.insert(input.selectionStart, ch.toString())
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)) // the search waits for a pause in typing
        assertTrue(home.screen(), home.waitFor { home.text("Maria Walker") != null })
        home.click("Maria Walker")
        // The typed "@Ma" is replaced by the lower-case handle plus a trailing space.
        assertEquals("nice one @maria ", input.text.toString())
        home.tap(home.view(R.id.commentSendButton)!!)
        assertTrue(home.screen(), home.waitFor { home.text("nice one @maria") != null && input.text.isEmpty() })
        // The server stored an active MENTION chunk naming the second person's id.
        assertTrue(comments(), comments().contains("\"type\":\"MENTION\",\"is_active\":true,\"person\":{\"id\":$maria,"))

        // a GIF from the picker, sent on its own
        home.tap(home.view(R.id.gifImageView)!!)
        // The GIF picker's grid is the last shown list laid out by a StaggeredGridLayoutManager;
        // it is looked up again on each call, as the list may be rebuilt.
        val grid = { home.views().filterIsInstance<RecyclerView>().lastOrNull { it.layoutManager is StaggeredGridLayoutManager } }
        assertTrue(home.screen(), home.waitFor { (grid()?.childCount ?: 0) > 0 })
        // Picks the first GIF in the grid.
        home.tap(grid()!!.getChildAt(0))
        assertTrue(home.screen(), home.waitFor { home.view<Button>(R.id.commentSendButton)!!.isEnabled })
        home.tap(home.view(R.id.commentSendButton)!!)
        assertTrue(home.screen(), home.waitFor { comments().contains("\"type\":\"GIF\"") })

        // the post's row in the home feed shows the GIF comment's picture, not the notice that its media can't be shown
        val notice = home.activity.getString(R.string.commentMediaUnavailable)
        // True when an ImageView directly inside mediaSpace, somewhere under commentsLayout, holds
        // a loaded bitmap or a cross-fade TransitionDrawable.
        val feedGif = { home.views().filterIsInstance<ImageView>().any { v -> (v.parent as View).id == R.id.mediaSpace &&
            generateSequence(v.parent) { it.parent }.any { (it as? View)?.id == R.id.commentsLayout } && (v.drawable is BitmapDrawable || v.drawable is TransitionDrawable) } }
        // Waits for either outcome, advancing the clock 100 ms per try, so an unavailable-media
        // notice ends the wait early instead of running out the timeout.
        assertTrue(home.screen(), home.waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); feedGif() || home.screen().contains(notice) })
        // A further second lets a late notice or a dropped picture show before the final check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        assertTrue(home.screen(), feedGif() && !home.screen().contains(notice))
    }

    @Test
    fun aPostWithMoreCommentsThanItsRowHoldsCountsTheRest() {
        val home = Home(server)
        val thread = home.thread("Peaks")
        // The comment endpoint takes the post content's numeric id, not the guid.
        val content = JsonParser.parseString(home.call("POST", "hm/post",
            "{\"thread_id\":$thread,\"is_public\":true,\"lifespan\":\"FOREVER\",\"content\":{\"type\":\"BLANK\",\"caption_chunks\":[{\"type\":\"TEXT\",\"text\":\"the view\"}]}}"))
            .asJsonObject["content"].asJsonObject["id"].asLong
        for (text in listOf("first", "second", "third"))
            home.call("POST", "hm/comment/content/$content", "{\"type\":\"BLANK\",\"caption_chunks\":[{\"type\":\"TEXT\",\"text\":\"$text\"}]}")
        home.open("Peaks")
        assertTrue(home.screen(), home.waitFor { home.text("third") != null })
        // With three comments and two shown in the row, the rest counts as 3 - 2 = 1.
        assertTrue(home.screen(), home.text("View all comments") != null && home.text("1 more comments") != null)
    }
}
