package app.thread.details

import androidx.compose.ui.state.ToggleableState.Off
import androidx.compose.ui.state.ToggleableState.On
import androidx.test.platform.app.InstrumentationRegistry
import app.container.AppContainer
import backend.StandInServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import telvirix.hello.OnHome
import telvirix.hello.R
import telvirix.hello.StandIn

/**
 * Creating a thread from home: the create control at the start of the pinned row, its name sheet (ThreadNameFragment), the create
 * screen (ThreadEditFragment) with its switches, and the keyword the user picks before it submits; a private thread submits at once.
 */
@RunWith(RobolectricTestRunner::class)
class ThreadEditFragmentTest {
    private val server: StandInServer = StandIn.start()

    @After
    fun stop() = server.stop()

    @Test
    fun createsTheNamedFollowOnlyThreadWithThePickedKeyword() {
        StandIn.signIn(server, "5550101")
        val home = OnHome.open()
        val submit = home.getString(R.string.submitThread).uppercase()
        // the create screen of a thread named [name], its cover dialog dismissed and its details typed
        fun createScreen(name: String, details: String): android.app.Activity {
            // the pinned row starts with the create control
            OnHome.tapRow(R.id.pinnedRecyclerView, 0)
            OnHome.waitFor("the name sheet") { OnHome.texts().contains(home.getString(R.string.thread_name_next)) }
            // the sheet focuses its name field 100 ms after it shows; the user types once it has
            OnHome.pass(200)
            OnHome.type(0, name)
            OnHome.click(home.getString(R.string.thread_name_next))
            val screen = OnHome.started()
            OnHome.waitFor("the create screen") { OnHome.texts().contains(submit) }
            OnHome.click(screen.getString(R.string.coverDialogDismiss).uppercase())
            OnHome.type(1, details)
            return screen
        }

        val screen = createScreen("Hill walkers", "Trails on weekends")
        // Private thread, Follow only: each switch shows its own state
        assertEquals(listOf(Off, Off), OnHome.switches().take(2))
        OnHome.flip(1)
        assertEquals(listOf(Off, On), OnHome.switches().take(2))

        OnHome.click(submit)
        OnHome.waitFor("the keyword selector") { OnHome.texts().contains("\"camping\"") }
        OnHome.click("camping")
        OnHome.click(screen.getString(R.string.keyword_selector_action).uppercase())

        val threads = AppContainer.appComponent.serviceLocator.thread
        OnHome.waitFor("the thread on the server") { runBlocking { threads.getAllThreads(false) }.any { it.title == "Hill walkers" } }
        val created = runBlocking { threads.getAllThreads(false) }.single { it.title == "Hill walkers" }
        assertEquals("Trails on weekends", created.details)
        assertEquals(listOf("camping"), created.keywords)
        assertTrue(created.followOnly)
        OnHome.waitFor("the create screen closed") { screen.isFinishing }
        // as on a device, the closed screen pauses and goes and home is in front again (Robolectric leaves both as they were)
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        instrumentation.callActivityOnPause(screen)
        screen.windowManager.removeViewImmediate(screen.window.decorView)
        instrumentation.callActivityOnResume(home)

        // A private thread takes no keywords: its submit button creates it at once, with no keyword selector
        val second = createScreen("Book circle", "One novel a month")
        OnHome.flip(0)
        assertEquals(On, OnHome.switches().first())
        OnHome.click(second.getString(R.string.submitAnonymous).uppercase())
        OnHome.waitFor("the private thread on the server") { runBlocking { threads.getAllThreads(false) }.any { it.title == "Book circle" } }
        // the server keeps it with is_public false, which it reports as locked
        assertTrue(runBlocking { threads.getAllThreads(false) }.single { it.title == "Book circle" }.isPrivate)
        OnHome.waitFor("the second create screen closed") { second.isFinishing }
    }
}
