package app.thread.details

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.container.AppContainer
import backend.StandInServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import telvirix.hello.StandIn

/** Creating a thread: the create screen's view model (ThreadEditFragment's content) posts the thread. */
@RunWith(RobolectricTestRunner::class)
class ThreadEditFragmentTest {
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
    fun submittingCreatesTheThreadWithTheChosenKeyword() {
        val viewModel = ThreadViewModel(SavedStateHandle(mapOf("arg_thread_title" to "Hikers")))
        waitFor { viewModel.keywordGroupsState.value.isNotEmpty() }
        val group = viewModel.keywordGroupsState.value.first()
        viewModel.toggleKeyword(group, group.keywords.last())
        viewModel.body = "Trails near town"
        viewModel.onSubmitClicked()

        val threads = AppContainer.appComponent.serviceLocator.thread
        waitFor { runBlocking { threads.getAllThreads(false) }.isNotEmpty() }
        val created = runBlocking { threads.getAllThreads(false) }.single()
        assertEquals("Hikers", created.title)
        assertEquals("Trails near town", created.details)
        assertEquals(listOf(group.keywords.last().value), created.keywords)
    }
}
