/*
 * Opens a thread's composer on the home screen through Home and checks that whitespace-only text
 * leaves the post button disabled. It then posts with a one-week lifespan and confirms the text
 * both on screen and in the server's thread feed.
 */
package app.postcreate

import android.widget.Button
import android.widget.EditText
import backend.StandInServer
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import telvirix.hello.Home
import telvirix.hello.R
import telvirix.hello.StandIn

/** Create a post: from the thread's header on the home screen, write, post; the upload chain puts it in the thread. */
@RunWith(RobolectricTestRunner::class)
class PostCreateFragmentTest {
    private val server: StandInServer = StandIn.start()

    @After
    fun stop() = server.stop()

    @Test
    fun textPostShowsInTheThread() {
        val home = Home(server)
        home.thread("Hiking club")
        home.open("Hiking club")
        home.tap(home.view(R.id.postOverlay)!!)
        home.waitFor { home.view<EditText>(R.id.postEditText) != null }

        // blank text is no post: the button stays off
        home.view<EditText>(R.id.postEditText)!!.setText("   ")
        // Idling lets the text watcher update the button before its state is read.
        home.idle()
        assertFalse(home.view<Button>(R.id.postButton)!!.isEnabled)

        home.view<EditText>(R.id.postEditText)!!.setText("Saturday walk to the lake")
        home.tap(home.view(R.id.lifespanImageView)!!)
        home.waitFor { home.view<Button>(R.id.weekPopupButton) != null }
        home.tap(home.view(R.id.weekPopupButton)!!)
        // The week's confirmation text shows that the lifespan choice took effect before posting.
        home.waitFor { home.text("This post disappears after a week") != null }
        home.tap(home.view(R.id.postButton)!!)

        // The larger waitFor argument leaves room for the upload chain, and the check passes once
        // the composer is gone and the post's text is shown.
        assertTrue(home.screen(), home.waitFor(20) { home.view<EditText>(R.id.postEditText) == null && home.text("Saturday walk to the lake") != null })
        assertTrue(home.call("GET", "hm/container/feed/thread-2/initial?child_type=POST").contains("\"text\":\"Saturday walk to the lake\""))
    }
}
