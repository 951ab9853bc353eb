package app.thread.details

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.container.AppContainer
import app.thread.ThreadEditViewModel
import backend.StandInServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import telvirix.hello.StandIn
import telvirix.hello.core.model.thread.ThreadCreateUpdateRequestModel
import telvirix.hello.core.model.thread.ThreadPreferencesModel

/** Editing a thread: the edit screen's view model (ThreadDetailsFragment's content) saves title and notifications. */
@RunWith(RobolectricTestRunner::class)
class ThreadDetailsFragmentTest {
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = StandIn.start()
        StandIn.signIn(server, "5550101")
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

    @Test
    fun savingSendsTheNewTitleAndPreferencesAndStoresTheTitle() {
        val threads = AppContainer.appComponent.serviceLocator.thread
        val store = AppContainer.databaseApi.threadsStore
        val thread = runBlocking { threads.createThread(ThreadCreateUpdateRequestModel(title = "Hikers", details = "Trails")) }
        runBlocking(Dispatchers.IO) { store.save(thread) }
        runBlocking { threads.updateThreadPreferences(thread.id, ThreadPreferencesModel(true, false, true, true)) }

        val viewModel = ThreadEditViewModel(SavedStateHandle(mapOf("arg_thread" to thread)))
        waitFor { !viewModel.preferences.mention }
        viewModel.title = "Hill walkers "
        viewModel.preferences = viewModel.preferences.copy(newPosts = false)
        viewModel.save()

        waitFor { runBlocking(Dispatchers.IO) { store.getThread(thread.id) }?.title == "Hill walkers" }
        assertEquals("Hill walkers", runBlocking { threads.getThread(thread.id) }.title)
        assertFalse(runBlocking { threads.getThreadPreferences(thread.id) }.newPosts)
        assertEquals("Hill walkers", runBlocking(Dispatchers.IO) { store.getThread(thread.id) }?.title)
    }
}
