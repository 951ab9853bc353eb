/*
 * Builds a thread named Garden, owned by a second account, with the first account as a member and
 * two text posts in it. Then, signed in again as the first account, the test opens the thread from
 * the last pinned tile and waits until its title and both captions show.
 */
package pritenex

import androidx.recyclerview.widget.RecyclerView
import backend.StandInServer
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import telvirix.hello.OnHome
import telvirix.hello.R
import telvirix.hello.StandIn

/** A thread's feed (ThreadFeedFragment), opened from all threads: its header and the posts in it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1200dp")
class ThreadFeedFragmentTest {
    private val server: StandInServer = StandIn.start()

    @After
    fun stop() = server.stop()

    @Test
    fun showsTheThreadsPosts() {
        // Signing in first creates the member account and keeps its id for the thread's
        // members_to_add.
        val myId = OnHome.signIn(server, "5550101").id
        val ada = OnHome.signIn(server, "5550102")
        val garden = Regex("\"id\":(\\d+)").find(ada.call("hm/thread",
            "{\"title\":\"Garden\",\"details\":\"Tomatoes\",\"members_to_add\":[{\"person_id\":$myId}]}"))!!.groupValues[1]
        for (text in listOf("First seeds are in", "Bring water")) {
            ada.call("hm/post", "{\"thread_id\":$garden,\"lifespan\":\"FOREVER\",\"content\":{\"type\":\"BLANK\",\"caption_chunks\":[{\"type\":\"TEXT\",\"text\":\"$text\"}]}}")
        }
        // Signing in again makes the app run as the member, not as the thread's author.
        OnHome.signIn(server, "5550101")

        OnHome.open()
        OnHome.tapRow(R.id.pinnedRecyclerView, (OnHome.view(R.id.pinnedRecyclerView) as RecyclerView).adapter!!.itemCount - 1)
        OnHome.tapText("Garden")
        OnHome.waitFor("the thread's header and both posts") {
            listOf("Garden", "First seeds are in", "Bring water").all { OnHome.texts().contains("\"$it\"") }
        }
    }
}
