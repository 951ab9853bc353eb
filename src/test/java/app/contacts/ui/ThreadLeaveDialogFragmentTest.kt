package app.contacts.ui

import android.widget.TextView
import backend.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import telvirix.hello.OnHome
import telvirix.hello.R
import telvirix.hello.StandIn
import telvirix.hello.ViewTree
import telvirix.hello.ui.main.TrueActivity

/**
 * A thread's settings from home, through its people sheet: a member finds the private thread's
 * members on its locked-thread sheet, unpins it and leaves it from the settings screen
 * (ThreadSettingsFragment, then ThreadLeaveDialogFragment, which closes); its creator deletes it
 * from the edit screen.
 */
@RunWith(RobolectricTestRunner::class)
class ThreadLeaveDialogFragmentTest {
    private val server: StandInServer = StandIn.start()

    @After
    fun stop() = server.stop()

    /** Opens the pinned thread's people sheet from the home feed's header. */
    private fun openPeopleSheet(title: String): TrueActivity {
        val home = OnHome.open()
        OnHome.tapRow(R.id.pinnedRecyclerView, 1)
        OnHome.waitFor("the thread's header") { OnHome.texts().contains("\"$title\"") }
        OnHome.tap(R.id.membersView)
        return home
    }

    /** Confirms the leave dialog, which names the thread and its act. */
    private fun confirm(title: String, act: Int) {
        OnHome.waitFor("the leave dialog") { (OnHome.view(R.id.timeText) as TextView?)?.text == title }
        val button = OnHome.view(R.id.confirmButton) as TextView
        assertEquals(button.context.getString(act), button.text)
        OnHome.tap(R.id.confirmButton)
    }

    @Test
    fun aMemberUnpinsAndLeavesTheThread() {
        val myId = OnHome.signIn(server, "5550102").id
        val ada = OnHome.signIn(server, "5550101")
        ada.call("hm/person/profile", "{\"first_name\":\"Ada\",\"last_name\":\"Byron\"}")
        val thread = Regex("\"id\":(\\d+)").find(ada.call("hm/thread",
            "{\"title\":\"Garden\",\"details\":\"Tomatoes\",\"members_to_add\":[{\"person_id\":$myId}]}"))!!.groupValues[1]
        val me = OnHome.signIn(server, "5550102")
        me.call("hm/thread/pinned/$thread", "{}")

        val home = openPeopleSheet("Garden")
        // Ada's thread is private: the locked-thread sheet opens over its people sheet and lists its members
        OnHome.waitFor("the locked sheet's members") { ViewTree.fragments(home.supportFragmentManager).filterIsInstance<LockedThreadFragment>()
            .any { sheet -> sheet.isResumed && StringBuilder().also { ViewTree.dump(sheet.requireView(), it) }.contains("\"Ada Byron\"") } }
        OnHome.tap(R.id.pinButton)
        OnHome.waitFor("the thread unpinned") { me.call("hm/thread/pinned") == "[]" }
        // the locked-thread sheet's settings open in the sheet and name the thread private
        OnHome.tap(R.id.settingsImageView)
        val settings = RuntimeEnvironment.getApplication()
        val leaveRow = settings.getString(R.string.threadSettingsRowTitle)
        OnHome.waitFor("the settings screen") { OnHome.texts().contains("\"$leaveRow\"") }
        assertTrue(OnHome.texts().contains("\"${settings.getString(R.string.privateTitleOn)}\""))
        OnHome.click(leaveRow)
        confirm("Garden", R.string.thread_leave)

        OnHome.waitFor("left the thread") { !me.call("hm/thread").contains("\"title\":\"Garden\"") }
        OnHome.waitFor("the leave dialog closed") { OnHome.view(R.id.confirmButton) == null }
        assertTrue(ada.call("hm/thread/$thread").contains("\"member_count\":1,"))
    }

    @Test
    fun theCreatorDeletesTheThread() {
        val me = OnHome.signIn(server, "5550101")
        val thread = Regex("\"id\":(\\d+)").find(me.call("hm/thread", "{\"title\":\"Hikers\",\"details\":\"Trails\"}"))!!.groupValues[1]
        me.call("hm/thread/pinned/$thread", "{}")

        openPeopleSheet("Hikers")
        OnHome.tap(R.id.settingsImageView)
        val screen = OnHome.started()
        OnHome.click(screen.getString(R.string.delete))
        confirm("Hikers", R.string.thread_delete)

        OnHome.waitFor("the thread deleted") { me.call("hm/thread/$thread").contains("NOT_FOUND") }
    }
}
