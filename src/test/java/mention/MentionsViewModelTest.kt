/*
 * Builds a thread with two members, maria and mark, plus a third person whose first name also
 * starts with "Ma" but who is not added. The test types "@Ma" into the post composer one character
 * at a time. The mention list must show just the two members. Picking one rewrites the query to
 * "@maria ", and the posted caption must carry an active MENTION chunk for her id.
 */
package mention

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import backend.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration
import telvirix.hello.Home
import telvirix.hello.R
import telvirix.hello.StandIn

/** Mention in a caption: "@Ma" typed lists the thread's members whose names match; the one picked replaces the query and is posted as a mention. */
@RunWith(RobolectricTestRunner::class)
class MentionsViewModelTest {
    private val server: StandInServer = StandIn.start()

    @After
    fun stop() = server.stop()

    @Test
    fun pickedMemberReplacesTheQuery() {
        val home = Home(server)
        val thread = home.thread("Hiking club")
        val (maria, _) = home.person("5550102", "Maria", "Walker")
        val (mark, _) = home.person("5550103", "Mark", "Stone")
        // This person is not a member, so the list's count of 2 shows the search keeps to the
        // thread's members.
        home.person("5550104", "Mabel", "Outsider")
        home.call("POST", "hm/thread/$thread", "{\"members_to_add\":[{\"person_id\":$maria,\"member_role\":\"MEMBER\"},{\"person_id\":$mark,\"member_role\":\"MEMBER\"}]}")
        home.open("Hiking club")
        home.tap(home.view(R.id.postOverlay)!!)
        home.waitFor { home.view<EditText>(R.id.postEditText) != null }

        // typed key by key, as a keyboard does
        val edit = home.view<EditText>(R.id.postEditText)!!
        edit.requestFocus()
        for (ch in "Hi @Ma") {
            // Each character is inserted at the cursor and the looper idles 50 ms, so every text
            // change reaches the mention search on its own.
            edit.text.insert(edit.selectionStart, ch.toString())
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)) // the search waits for a pause in typing
        val list = { home.view<RecyclerView>(R.id.mentionsRecyclerView) }
        assertTrue(home.screen(), home.waitFor { (list()?.childCount ?: 0) == 2 })
        assertTrue(home.screen(), home.text("Maria Walker") != null && home.text("Mark Stone") != null)
        home.click("Maria Walker")
        // The query "@Ma" becomes "@maria" with a space after it, ready for more text.
        assertEquals("Hi @maria ", edit.text.toString())

        edit.text.append("see you")
        home.tap(home.view(R.id.postButton)!!)
        // The composer's edit field going away is taken as the post having been sent.
        assertTrue(home.screen(), home.waitFor(20) { home.view<EditText>(R.id.postEditText) == null })
        val feed = { home.call("GET", "hm/container/feed/thread-$thread/initial?child_type=POST") }
        val mention = Regex("\"type\":\"MENTION\",\"is_active\":true,\"person\":\\{\"id\":$maria,")
        assertTrue(feed(), home.waitFor(20) { mention.containsMatchIn(feed()) })
    }
}
