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
import kotlinx.coroutines.Dispatchers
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
import telvirix.hello.core.model.thread.ThreadCreateUpdateRequestModel
import telvirix.hello.ui.base.NavHostActivity

/** Editing a thread: the edit screen (ThreadDetailsFragment) saves a new title to the server and the local store. */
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

    /** Types [text] into the first Compose text field on screen (the edit screen's title). */
    private fun type(v: View, text: String): Boolean {
        if (v is RootForTest && setText(v.semanticsOwner.unmergedRootSemanticsNode, text)) return true
        return v is ViewGroup && (0 until v.childCount).any { type(v.getChildAt(it), text) }
    }

    private fun setText(n: SemanticsNode, text: String): Boolean {
        n.config.getOrElseNullable(SemanticsActions.SetText) { null }?.action?.let { return it(AnnotatedString(text)) }
        return n.children.any { setText(it, text) }
    }

    @Test
    fun savingSendsTheNewTitleAndStoresIt() {
        val threads = AppContainer.appComponent.serviceLocator.thread
        val store = AppContainer.databaseApi.threadsStore
        val thread = runBlocking { threads.createThread(ThreadCreateUpdateRequestModel(title = "Hikers", details = "Trails")) }
        runBlocking(Dispatchers.IO) { store.save(thread) }

        val key = AppContainer.appComponent.activityArgsStorage().putActivityArgs(ThreadDetailsFragment.newInstance(thread))
        val intent = Intent(RuntimeEnvironment.getApplication(), NavHostActivity::class.java).putExtra("extra_fragment_key", key)
        val screen: Activity = Robolectric.buildActivity(NavHostActivity::class.java, intent).setup().visible().get()
        waitFor { ViewTree.composeTexts(screen.window.decorView).contains("Save") }
        assertTrue(type(screen.window.decorView, "Hill walkers "))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ViewTree.clickCompose(screen.window.decorView, "Save"))

        waitFor { runBlocking(Dispatchers.IO) { store.getThread(thread.id) }?.title == "Hill walkers" }
        assertEquals("Hill walkers", runBlocking { threads.getThread(thread.id) }.title)
        assertEquals("Hill walkers", runBlocking(Dispatchers.IO) { store.getThread(thread.id) }?.title)
    }
}
