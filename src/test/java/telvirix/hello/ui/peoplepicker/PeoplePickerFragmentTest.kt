package telvirix.hello.ui.peoplepicker

import android.content.ClipboardManager
import android.widget.EditText
import app.thread2.ThreadFragment
import backend.StandInServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import telvirix.hello.OnHome
import telvirix.hello.R
import telvirix.hello.StandIn
import telvirix.hello.ViewTree
import telvirix.hello.core.ui.navigation.AppRouter

/**
 * Inviting to a thread from home: the thread's header opens its people sheet, a person found by
 * name is added when the add button's countdown ends, and the sheet copies the thread's invite link.
 * The header's person-plus opens the thread sheet, which holds that thread's people sheet.
 */
@RunWith(RobolectricTestRunner::class)
class PeoplePickerFragmentTest {
    private val server: StandInServer = StandIn.start()

    @After
    fun stop() = server.stop()

    @Test
    fun addsAPersonFoundByNameAndCopiesTheInviteLink() {
        val ada = OnHome.signIn(server, "5550102")
        ada.call("hm/person/profile", "{\"first_name\":\"Ada\",\"last_name\":\"Byron\"}")
        val me = OnHome.signIn(server, "5550101")
        val thread = Regex("\"id\":(\\d+)").find(me.call("hm/thread", "{\"title\":\"Hikers\",\"details\":\"Trails\"}"))!!.groupValues[1]
        me.call("hm/thread/pinned/$thread", "{}")

        val home = OnHome.open()
        OnHome.tapRow(R.id.pinnedRecyclerView, 1)
        OnHome.waitFor("the thread's header") { OnHome.texts().contains("\"Hikers\"") }
        OnHome.tap(R.id.membersView)
        OnHome.waitFor("the people sheet") { OnHome.view(R.id.searchInput) != null }
        // the sheet opens on its invite tab; the first tab lists the thread's people and finds others; each names its search
        val hint = { (OnHome.view(R.id.searchInput) as EditText?)?.hint?.toString() }
        OnHome.waitFor("the invite tab's search hint") { hint() == home.getString(R.string.invite_search_hint) }
        OnHome.tap(R.id.fieldPlace)
        OnHome.waitFor("the first tab's search hint") { hint() == home.getString(R.string.true_search_hint) }
        (OnHome.view(R.id.searchInput) as EditText).setText("Ada")
        val row = OnHome.tapInRow("Ada Byron", R.id.smallTextButton)
        // the countdown updates Ada's row in place
        OnHome.pass(1_000)
        assertTrue(row.isAttachedToWindow && "\"Ada Byron\"" in StringBuilder().also { ViewTree.dump(row, it) }.toString())
        OnHome.pass(5_000)
        OnHome.waitFor("Ada in the thread") { me.call("hm/thread/$thread").contains("\"first_name\":\"Ada\"") }

        OnHome.tapText(home.getString(R.string.copyLabel))
        val clipboard = home.getSystemService(ClipboardManager::class.java)!!
        OnHome.waitFor("the invite link copied") { clipboard.primaryClip?.getItemAt(0)?.text?.contains("invite?t=") == true }
        val token = Regex("invite\\?t=(\\S+)").find(clipboard.primaryClip!!.getItemAt(0).text)!!.groupValues[1]
        assertTrue(me.call("hm/invitation/preview/$token").contains("\"thread_title\":\"Hikers\""))

        assertTrue(AppRouter.back())
        OnHome.waitFor("the people sheet closed") { OnHome.view(R.id.searchInput) == null }
        OnHome.tap(R.id.inviteButton)
        OnHome.waitFor("the thread's people sheet (its title, its creator) in the thread sheet") {
            ViewTree.fragments(home.supportFragmentManager).filterIsInstance<ThreadFragment>().any { sheet -> sheet.childFragmentManager.fragments.any {
                it is PeoplePickerFragment && it.isResumed && it.requireArguments().getLong("arg_thread_id") == thread.toLong() } &&
                StringBuilder().also { ViewTree.dump(sheet.requireView(), it) }.let { "\"Hikers\"" in it && "\"Creator\"" in it } }
        }
    }
}
