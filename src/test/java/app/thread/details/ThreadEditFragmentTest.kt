package app.thread.details

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.AnnotatedString
import app.container.AppContainer
import backend.StandInServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import telvirix.hello.StandIn
import telvirix.hello.ViewTree
import telvirix.hello.ui.base.NavHostActivity

/** Creating a thread: the create screen (ThreadEditFragment) that ThreadNameFragment opens with the name. */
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

    /** Types [text] into the first Compose text field on screen (the create screen's title). */
    private fun type(v: View, text: String): Boolean {
        if (v is RootForTest && setText(v.semanticsOwner.unmergedRootSemanticsNode, text)) return true
        return v is ViewGroup && (0 until v.childCount).any { type(v.getChildAt(it), text) }
    }

    private fun setText(n: SemanticsNode, text: String): Boolean {
        n.config.getOrElseNullable(SemanticsActions.SetText) { null }?.action?.let { return it(AnnotatedString(text)) }
        return n.children.any { setText(it, text) }
    }

    @Test
    fun submittingCreatesTheNamedThreadWithTheFirstKeyword() {
        // ThreadNameFragment's Next opens this screen with the typed name
        val key = AppContainer.appComponent.activityArgsStorage().putActivityArgs(ThreadEditFragment.newInstance("Hikers"))
        val intent = Intent(RuntimeEnvironment.getApplication(), NavHostActivity::class.java).putExtra("extra_fragment_key", key)
        val screen: Activity = Robolectric.buildActivity(NavHostActivity::class.java, intent).setup().visible().get()
        waitFor { ViewTree.composeTexts(screen.window.decorView).contains("SUBMIT THREAD") }
        // the keyword groups arrive from the server; with none picked the first keyword is sent
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(type(screen.window.decorView, "Hill walkers"))
        assertTrue(ViewTree.clickCompose(screen.window.decorView, "SUBMIT THREAD"))

        val threads = AppContainer.appComponent.serviceLocator.thread
        waitFor { runBlocking { threads.getAllThreads(false) }.any { it.id != -2L } }
        val created = runBlocking { threads.getAllThreads(false) }.single { it.id != -2L }
        assertEquals("Hill walkers", created.title)
        assertEquals(listOf("hiking"), created.keywords)
    }
}
