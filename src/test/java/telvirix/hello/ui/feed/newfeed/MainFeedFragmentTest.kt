package telvirix.hello.ui.feed.newfeed

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import telvirix.hello.OnHome
import telvirix.hello.R
import telvirix.hello.StandIn
import telvirix.hello.core.ui.navigation.PersistentBottomSheetNavHostFragment

/**
 * Home feed: the pinned threads stand in the pinned row, a thread with news for the user has its
 * dot, and selecting one shows it in the feed's header without opening any sheet and marks it read.
 */
@RunWith(RobolectricTestRunner::class)
class MainFeedFragmentTest {
    private val server: StandInServer = StandIn.start()

    @After
    fun stop() = server.stop()

    @Test
    fun selectingPinnedThreadsShowsEachInTheHeader() {
        val myId = OnHome.signIn(server, "5550101").id
        val ada = OnHome.signIn(server, "5550102")
        val garden = Regex("\"id\":(\\d+)").find(ada.call("hm/thread",
            "{\"title\":\"Garden\",\"details\":\"Tomatoes\",\"members_to_add\":[{\"person_id\":$myId}]}"))!!.groupValues[1]
        val me = OnHome.signIn(server, "5550101")
        val book = Regex("\"id\":(\\d+)").find(me.call("hm/thread", "{\"title\":\"Book club\",\"details\":\"Novels\"}"))!!.groupValues[1]
        me.call("hm/thread/pinned/$book", "{}")
        me.call("hm/thread/pinned/$garden", "{}")

        val home = OnHome.open()
        // the row: the create control, the pinned threads (Garden is new for me: its dot shows), all threads
        OnHome.waitFor("both pinned threads") { OnHome.texts().contains("\"Garden\"") && OnHome.texts().contains("\"Book club\"") }
        val row = OnHome.view(R.id.pinnedRecyclerView) as RecyclerView
        fun item(title: String) = (0 until row.childCount).map { row.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.labelText)?.text == title }
        fun dot(title: String) = item(title).findViewById<View>(R.id.dividerView)!!.visibility
        assertEquals(View.GONE, dot("Book club"))
        assertEquals(View.VISIBLE, dot("Garden"))

        for (title in listOf("Garden", "Book club")) {
            OnHome.tapRow(R.id.pinnedRecyclerView, row.getChildAdapterPosition(item(title)))
            OnHome.waitFor("$title in the header") { (OnHome.view(R.id.threadNameTextView) as TextView).text == title }
            assertTrue(home.supportFragmentManager.fragments.filterIsInstance<PersistentBottomSheetNavHostFragment>()
                .all { it.childFragmentManager.fragments.isEmpty() })
        }
        // the read mark reaches the server (the dot itself may come back from a thread load that raced the mark)
        OnHome.waitFor("Garden read") { me.call("hm/thread/$garden").contains("\"is_unread\":false") }
    }
}
