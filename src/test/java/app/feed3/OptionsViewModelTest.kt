/*
 * A thread is set up as the Home helper's user, and a second person is added as a member by
 * POSTing her id to the thread endpoint. One post is then created by each of them; her call passes
 * her id and key. After the feed opens, options buttons are found by view id in the order views()
 * returns them. Each action is checked on screen through text lookups and on the server through
 * the thread's initial feed.
 */
package app.feed3

import backend.StandInServer
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import telvirix.hello.Home
import telvirix.hello.R
import telvirix.hello.StandIn

/** Post options from a post row's options button: another's post is hidden (a hidden row stays), my own post is deleted. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1200dp")
class OptionsViewModelTest {
    private val server: StandInServer = StandIn.start()

    @After
    fun stop() = server.stop()

    @Test
    fun hideAnotherOnesPostAndDeleteMine() {
        val home = Home(server)
        val thread = home.thread("Peaks")
        val (maria, key) = home.person("5550102", "Maria", "Walker")
        home.call("POST", "hm/thread/$thread", "{\"members_to_add\":[{\"person_id\":$maria,\"member_role\":\"MEMBER\"}]}")
        // Builds the JSON body of a public post with a FOREVER lifespan and a single text caption
        // chunk.
        val post = { text: String -> "{\"thread_id\":$thread,\"is_public\":true,\"lifespan\":\"FOREVER\",\"content\":{\"type\":\"BLANK\",\"caption_chunks\":[{\"type\":\"TEXT\",\"text\":\"$text\"}]}}" }
        home.call("POST", "hm/post", post("her view"), maria, key)
        home.call("POST", "hm/post", post("my view"))
        home.open("Peaks")
        assertTrue(home.screen(), home.waitFor { home.text("her view") != null && home.text("my view") != null })
        // Fetches the feed again on each call, so later assertions see the server state after each
        // action.
        val feed = { home.call("GET", "hm/container/feed/thread-$thread/initial?child_type=POST") }

        // her post (the second row): hide it; the row turns into the hidden post's row
        home.tap(home.views().filter { it.id == R.id.optionsButton }[1])
        home.click("Hide single post")
        assertTrue(home.screen(), home.waitFor { home.text("Post hidden") != null && home.text("her view") == null })
        // Hiding keeps the post in the server feed, marked as hidden, rather than removing it.
        assertTrue(feed().contains("\"is_hidden\":true"))

        // my post: delete it
        home.tap(home.views().first { it.id == R.id.optionsButton })
        home.click("Delete post")
        assertTrue(home.screen(), home.waitFor { home.text("my view") == null })
        // Deleting, unlike hiding, removes the post from the server feed altogether.
        assertFalse(feed().contains("my view"))
    }
}
