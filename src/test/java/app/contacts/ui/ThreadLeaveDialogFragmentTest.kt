package app.contacts.ui

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import app.container.AppContainer
import app.post.PostFactory
import backend.StandInServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import telvirix.hello.R
import telvirix.hello.StandIn
import telvirix.hello.core.model.thread.MemberToAdd
import telvirix.hello.core.model.thread.ThreadCreateUpdateRequestModel
import telvirix.hello.core.model.thread.ThreadModel
import telvirix.hello.core.ui.navigation.AppRouter
import telvirix.hello.ui.base.NavHostActivity

/** Leaving / deleting a thread: its settings screen, the leave dialog over it, the confirm button. */
@RunWith(RobolectricTestRunner::class)
class ThreadLeaveDialogFragmentTest {
    private lateinit var server: StandInServer
    private val threads get() = AppContainer.appComponent.serviceLocator.thread
    private val store get() = AppContainer.databaseApi.threadsStore

    @Before
    fun start() {
        server = StandIn.start()
    }

    @After
    fun stop() = server.stop()

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Opens the thread's settings, then the leave dialog as the settings sheet does, and confirms. */
    private fun confirm(thread: ThreadModel, expectedButton: Int) {
        runBlocking(Dispatchers.IO) { store.save(thread) }
        val key = AppContainer.appComponent.activityArgsStorage().putActivityArgs(ThreadSettingsFragment.create(PostFactory.create(thread.id)))
        val intent = Intent(RuntimeEnvironment.getApplication(), NavHostActivity::class.java).putExtra("extra_fragment_key", key)
        val activity = Robolectric.buildActivity(NavHostActivity::class.java, intent).setup().visible().get()
        val dialog = ThreadLeaveDialogFragment.create(PostFactory.create(thread.id))
        AppRouter.openModalBottomSheet(dialog)
        waitFor { dialog.view?.findViewById<TextView>(R.id.timeText)?.text == thread.title }
        val view = dialog.requireView()
        assertEquals(thread.title, view.findViewById<TextView>(R.id.timeText)!!.text)
        assertEquals(activity.getString(expectedButton), view.findViewById<TextView>(R.id.confirmButton)!!.text)

        view.findViewById<TextView>(R.id.confirmButton)!!.performClick()
        waitFor { dialog.isAdded.not() }
        assertNull(runBlocking(Dispatchers.IO) { store.getThread(thread.id) })
    }

    @Test
    fun aMemberLeavesTheThread() {
        val alice = StandIn.signIn(server, "5550102")
        StandIn.signIn(server, "5550101")
        val thread = runBlocking { threads.createThread(ThreadCreateUpdateRequestModel(title = "Hikers", membersToAdd = listOf(MemberToAdd(alice)))) }
        StandIn.signIn(server, "5550102")

        confirm(runBlocking { threads.getThread(thread.id) }, R.string.thread_leave)

        assertTrue(runBlocking { threads.getAllThreads(false) }.none { it.id == thread.id })
        StandIn.signIn(server, "5550101")
        assertEquals(1, runBlocking { threads.getThread(thread.id) }.membersCount)
    }

    @Test
    fun theCreatorDeletesTheThread() {
        StandIn.signIn(server, "5550101")
        val thread = runBlocking { threads.createThread(ThreadCreateUpdateRequestModel(title = "Hikers")) }

        confirm(thread, R.string.thread_delete)

        assertTrue(runBlocking { threads.getAllThreads(false) }.none { it.id == thread.id })
    }
}
