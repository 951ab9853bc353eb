package app.contacts.ui

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.chat.thread.PeoplePickerViewModel3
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import telvirix.hello.StandIn
import telvirix.hello.core.model.thread.MemberToAdd
import telvirix.hello.core.model.thread.ThreadCreateUpdateRequestModel
import telvirix.hello.core.model.thread.ThreadModel

/** Leaving / deleting a thread from its settings sheet (the view model the leave dialog confirms through). */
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

    /** Opens the thread's settings view model as the sheet does, waits for the thread, confirms. */
    private fun confirm(thread: ThreadModel) {
        runBlocking(Dispatchers.IO) { store.save(thread) }
        val viewModel = ViewModelProvider(ViewModelStore(), PostFactory.create(thread.id).createGraph())[PeoplePickerViewModel3::class.java]
        waitFor { viewModel.thread.value != null }
        assertEquals(thread.title, viewModel.thread.value?.title)
        var confirmed = false
        viewModel.closeSheet { confirmed = true }
        waitFor { confirmed }
        assertTrue(confirmed)
        assertNull(runBlocking(Dispatchers.IO) { store.getThread(thread.id) })
    }

    @Test
    fun aMemberLeavesTheThread() {
        val alice = StandIn.signIn(server, "5550102")
        StandIn.signIn(server, "5550101")
        val thread = runBlocking { threads.createThread(ThreadCreateUpdateRequestModel(title = "Hikers", membersToAdd = listOf(MemberToAdd(alice)))) }
        StandIn.signIn(server, "5550102")

        confirm(runBlocking { threads.getThread(thread.id) })

        assertTrue(runBlocking { threads.getAllThreads(false) }.isEmpty())
        StandIn.signIn(server, "5550101")
        assertEquals(1, runBlocking { threads.getThread(thread.id) }.membersCount)
    }

    @Test
    fun theCreatorDeletesTheThread() {
        StandIn.signIn(server, "5550101")
        val thread = runBlocking { threads.createThread(ThreadCreateUpdateRequestModel(title = "Hikers")) }

        confirm(thread)

        assertTrue(runBlocking { threads.getAllThreads(false) }.isEmpty())
    }
}
