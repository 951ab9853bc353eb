/*
 * Sets up a thread, a second member and her post, and a comment on that post by the signed-in
 * user, then opens the thread. The test long-presses the comment to delete it, then opens the
 * author's profile to mute her. Before each next step it waits for the screen or the server, since
 * loads and requests land asynchronously.
 */
package app.profile.options

import backend.StandInServer
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import telvirix.hello.Home
import telvirix.hello.R
import telvirix.hello.StandIn

/** Comment and person options from a post row: my comment's options delete it; the post's author's profile options mute her. */
@RunWith(RobolectricTestRunner::class)
class CommentOptionsHandlerTest {
    private val server: StandInServer = StandIn.start()

    @After
    fun stop() = server.stop()

    @Test
    fun deleteMyCommentAndMuteTheAuthor() {
        val home = Home(server)
        val thread = home.thread("Peaks")
        // The returned id and key are passed to call below, so the post is made as her. The
        // comment call passes neither and is the signed-in user's own.
        val (maria, key) = home.person("5550102", "Maria", "Walker")
        home.call("POST", "hm/thread/$thread", "{\"members_to_add\":[{\"person_id\":$maria,\"member_role\":\"MEMBER\"}]}")
        val post = JsonParser.parseString(home.call("POST", "hm/post",
            "{\"thread_id\":$thread,\"is_public\":true,\"lifespan\":\"FOREVER\",\"content\":{\"type\":\"BLANK\",\"caption_chunks\":[{\"type\":\"TEXT\",\"text\":\"her view\"}]}}", maria, key)).asJsonObject
        home.call("POST", "hm/comment/content/${post["content"].asJsonObject["id"].asLong}", "{\"type\":\"BLANK\",\"caption_chunks\":[{\"type\":\"TEXT\",\"text\":\"my remark\"}]}")
        home.open("Peaks")
        assertTrue(home.screen(), home.waitFor { home.text("her view") != null })
        // A lambda, so each check fetches the post's comments afresh instead of reusing one
        // response.
        val comments = { home.call("GET", "hm/container/feed/${post["guid"].asString}/initial?child_type=COMMENT") }

        // my comment, from the post row's comments: its options delete it
        home.tap(home.view(R.id.addCommentText)!!)
        home.started()
        assertTrue(home.screen(), home.waitFor { home.text("my remark") != null })
        home.text("my remark")!!.performLongClick()
        assertTrue(home.screen(), home.waitFor { home.text("Delete comment") != null })
        home.click("Delete comment")
        // Checks the server's comment feed, not the screen, so the delete must have reached the
        // server.
        assertTrue(home.screen(), home.waitFor { !comments().contains("my remark") })

        // the post's author, from its row: her profile's options mute her
        home.click("Maria Walker")
        assertTrue(home.screen(), home.waitFor { home.views().any { it.id == R.id.settingsButton && it.isShown } })
        // Any shown match ends the wait above; the last shown one is tapped, should several be in
        // the tree.
        home.tap(home.views().last { it.id == R.id.settingsButton && it.isShown })
        assertTrue(home.screen(), home.waitFor { home.text("Mute") != null })
        home.click("Mute")
        assertTrue(home.screen(), home.waitFor { server.turnedOff("mute", home.me, maria) })
    }
}
