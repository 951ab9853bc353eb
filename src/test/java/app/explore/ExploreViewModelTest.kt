/*
 * Threads are created through the app's use cases while one number is signed in; then a second
 * number signs in and the home activity is built against the StandIn server. The helpers poll by
 * idling the main looper and passing the decor view to ViewTree.frame, and they read Compose texts
 * from the decor view. The search field is reached by walking View children down to a Compose
 * root, then through its semantics tree to the first node with a SetText action. The join screen
 * is built from the intent the home activity recorded. The last checks read threads back through
 * the same use cases and ask the router for its current screen.
 */
package app.explore

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.AnnotatedString
import app.container.AppContainer
import app.di3.ViewIds
import backend.StandInServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pritenex.ThreadFeedFragment
import telvirix.hello.StandIn
import telvirix.hello.ViewTree
import telvirix.hello.core.model.thread.ThreadCreateUpdateRequestModel
import telvirix.hello.core.ui.navigation.AppRouter
import telvirix.hello.ui.main.TrueActivity
import java.time.Duration

/**
 * Explore tab: another member's public threads are suggested, a title search finds one, and tapping it
 * opens the join screen, whose accept makes the thread mine and opens its feed.
 */
@RunWith(RobolectricTestRunner::class)
class ExploreViewModelTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own server, which
     * stop shuts down afterwards.
     */
    private val server: StandInServer = StandIn.start()

    @After
    fun stop() = server.stop()

    private fun waitFor(screen: Activity, condition: () -> Boolean) {
        // Polls for up to 20 seconds of wall-clock time. Running out of time is not a failure
        // here, so each call is followed by an assert on the same condition.
        val end = System.currentTimeMillis() + 20_000
        do {
            // Each pass runs main-looper work due within the next 50 ms of its clock. It then
            // sleeps 20 ms of real time so work on other threads can progress. Because this is a
            // do-while, at least one pass runs even if the condition already holds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            ViewTree.frame(screen.window.decorView)
            Thread.sleep(20)
        } while (!condition() && System.currentTimeMillis() < end)
    }

    private fun texts(screen: Activity) = ViewTree.composeTexts(screen.window.decorView)

    /** Types [text] into the first Compose text field on screen (the search bar). */
    private fun type(v: View, text: String): Boolean {
        // The unmerged tree is searched so that each node keeps its own actions and is not folded
        // into a parent.
        if (v is RootForTest && setText(v.semanticsOwner.unmergedRootSemanticsNode, text)) return true
        // Otherwise the search goes depth-first into child views. any stops at the first subtree
        // that handled the text, and a view that is neither a Compose root nor a ViewGroup yields
        // false.
        return v is ViewGroup && (0 until v.childCount).any { type(v.getChildAt(it), text) }
    }

    private fun setText(n: SemanticsNode, text: String): Boolean {
        // getOrElseNullable yields null when the node has no SetText action. When the action is
        // present, its result is returned at once, so the search ends at this node even if the
        // action returned false.
        n.config.getOrElseNullable(SemanticsActions.SetText) { null }?.action?.let { return it(AnnotatedString(text)) }
        // Children are tried in order, so the first text field in tree order gets the text.
        return n.children.any { setText(it, text) }
    }

    @Test
    fun searchFindsAPublicThreadAndJoiningMakesItMine() {
        StandIn.signIn(server, "5550102")
        val useCases = AppContainer.appComponent.serviceLocator.useCases
        runBlocking {
            // runBlocking lets all three creations finish before the second sign-in switches the
            // session; the threads belong to the first number's account.
            useCases.createThread(ThreadCreateUpdateRequestModel(title = "Hiking club", details = "Weekend trails", isPrivate = false))
            useCases.createThread(ThreadCreateUpdateRequestModel(title = "Chess nights", isPrivate = false))
            useCases.createThread(ThreadCreateUpdateRequestModel(title = "Family", isPrivate = true))
        }
        StandIn.signIn(server, "5550101")
        val home = Robolectric.buildActivity(TrueActivity::class.java).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Tapping the strip's second button switches to the explore tab.
        home.findViewById<View>(ViewIds.stripImageTwo)!!.performClick()
        waitFor(home) { texts(home).containsAll(listOf("Hiking club", "Chess nights")) }
        assertTrue(texts(home).containsAll(listOf("Hiking club", "Chess nights")))
        assertFalse(texts(home).contains("Family"))

        // This is true only if some semantics node took the text.
        assertTrue(type(home.window.decorView, "hik"))
        // Waits until the non-matching public thread drops out of the results.
        waitFor(home) { !texts(home).contains("Chess nights") }
        assertFalse(texts(home).toString(), texts(home).contains("Chess nights"))
        assertTrue(ViewTree.clickCompose(home.window.decorView, "Hiking club"))
        shadowOf(Looper.getMainLooper()).idle()

        // Robolectric records the started intent rather than launching it, so the test builds that
        // activity itself from the recorded component's class name.
        val started = shadowOf(home).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val join = Robolectric.buildActivity(Class.forName(started.component!!.className) as Class<Activity>, started).setup().visible().get()
        waitFor(join) { texts(join).contains("ACCEPT") }
        assertTrue(texts(join).toString(), texts(join).contains("Hiking club"))
        assertTrue(ViewTree.clickCompose(join.window.decorView, "ACCEPT"))
        waitFor(join) { runBlocking { useCases.getAllThreads(false) }.any { it.title == "Hiking club" } }
        // Once rows with id -2 are dropped, only the joined thread is left, so joining did not add
        // the other public thread.
        assertEquals(listOf("Hiking club"), runBlocking { useCases.getAllThreads(false) }.filter { it.id != -2L }.map { it.title })
        // the joined thread's feed opens in place of the join screen
        waitFor(join) { AppRouter.currentScreen() is ThreadFeedFragment }
        assertTrue(AppRouter.currentScreen().toString(), AppRouter.currentScreen() is ThreadFeedFragment)
    }
}
