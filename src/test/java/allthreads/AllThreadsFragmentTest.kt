/*
 * Builds all its data through the server's API before the app opens. The second account makes one
 * thread with the first account as a member and one without it, then the first account makes two
 * threads and pins one. The UI checks read the home screen's texts, and the last pin is checked on
 * the server's pinned list.
 */
package allthreads

import androidx.recyclerview.widget.RecyclerView
import backend.StandInServer
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import telvirix.hello.OnHome
import telvirix.hello.R
import telvirix.hello.StandIn

/**
 * All threads, from the end of the home feed's pinned row: the user's threads (their own and those
 * they were added to) under pinned and other, and a thread pinned from its row.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1200dp")
class AllThreadsFragmentTest {
    private val server: StandInServer = StandIn.start()

    @After
    fun stop() = server.stop()

    @Test
    fun listsMyThreadsAndPinsOne() {
        val myId = OnHome.signIn(server, "5550101").id
        val ada = OnHome.signIn(server, "5550102")
        ada.call("hm/thread", "{\"title\":\"Garden\",\"details\":\"Tomatoes\",\"members_to_add\":[{\"person_id\":$myId}]}")
        ada.call("hm/thread", "{\"title\":\"Secret\",\"details\":\"Ada's own\"}")
        val me = OnHome.signIn(server, "5550101")
        // Takes the first "id": digits match in the create response as the new thread's id: a
        // reply beginning {"id":42 gives "42", and no match fails the test at !!.
        val hikers = Regex("\"id\":(\\d+)").find(me.call("hm/thread", "{\"title\":\"Hikers\",\"details\":\"Trails\"}"))!!.groupValues[1]
        me.call("hm/thread", "{\"title\":\"Book club\",\"details\":\"Novels\"}")
        me.call("hm/thread/pinned/$hikers", "{}")

        OnHome.open()
        OnHome.waitFor("the pinned row") { OnHome.texts().contains("\"Hikers\"") }
        // The position is the adapter's last one, read at tap time: with three items in the row,
        // position 2 is tapped.
        OnHome.tapRow(R.id.pinnedRecyclerView, (OnHome.view(R.id.pinnedRecyclerView) as RecyclerView).adapter!!.itemCount - 1)
        OnHome.waitFor("all my threads") { listOf("Hikers", "Book club", "Garden").all { OnHome.texts().contains("\"$it\"") } }
        // Checked only after the wait above, so the list has loaded; the second account made
        // "Secret" without adding this account.
        assertFalse(OnHome.texts().contains("\"Secret\""))

        OnHome.tapInRow("Book club", R.id.pinImageView)
        OnHome.waitFor("Book club pinned") { me.call("hm/thread/pinned").contains("\"title\":\"Book club\"") }
    }
}
