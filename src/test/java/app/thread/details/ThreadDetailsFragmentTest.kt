package app.thread.details

import androidx.compose.ui.state.ToggleableState.On
import app.container.AppContainer
import backend.StandInServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import telvirix.hello.OnHome
import telvirix.hello.R
import telvirix.hello.StandIn

/**
 * Editing a thread from home: its people sheet's settings icon opens the edit screen
 * (ThreadDetailsFragment) for the thread's creator, which saves a new title to the server and the
 * local store, and keeps the private thread private.
 */
@RunWith(RobolectricTestRunner::class)
class ThreadDetailsFragmentTest {
    private val server: StandInServer = StandIn.start()

    @After
    fun stop() = server.stop()

    @Test
    fun theCreatorRenamesTheThread() {
        val me = OnHome.signIn(server, "5550101")
        val thread = Regex("\"id\":(\\d+)").find(me.call("hm/thread", "{\"title\":\"Hikers\",\"details\":\"Trails\"}"))!!.groupValues[1]
        me.call("hm/thread/pinned/$thread", "{}")

        OnHome.open()
        OnHome.tapRow(R.id.pinnedRecyclerView, 1)
        OnHome.waitFor("the thread's header") { OnHome.texts().contains("\"Hikers\"") }
        OnHome.tap(R.id.membersView)
        OnHome.tap(R.id.settingsImageView)

        val screen = OnHome.started()
        assertTrue((screen as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.any { it is ThreadDetailsFragment })
        OnHome.waitFor("the edit screen") { OnHome.texts().contains("\"${screen.getString(R.string.save)}\"") }
        // nothing is changed yet (the server sends no searchable flag), so there is nothing to save
        assertFalse(OnHome.canClick(screen.getString(R.string.save)))
        // the thread was made private (no is_public): its "Private thread" switch shows it, and saving keeps it private
        assertEquals(On, OnHome.switches().first())
        OnHome.type(0, "Hill walkers")
        OnHome.click(screen.getString(R.string.save))

        OnHome.waitFor("the new title on the server") { me.call("hm/thread/$thread").contains("\"title\":\"Hill walkers\"") }
        assertTrue(me.call("hm/thread/$thread").contains("\"is_locked\":true"))
        val store = AppContainer.databaseApi.threadsStore
        OnHome.waitFor("the new title stored") { runBlocking(Dispatchers.IO) { store.getThread(thread.toLong()) }?.title == "Hill walkers" }
        assertEquals("Trails", runBlocking(Dispatchers.IO) { store.getThread(thread.toLong()) }?.details)
    }
}
