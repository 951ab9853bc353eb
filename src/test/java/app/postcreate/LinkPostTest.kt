package app.postcreate

import android.view.View
import android.widget.EditText
import backend.StandInServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import telvirix.hello.Home
import telvirix.hello.R
import telvirix.hello.StandIn

/** A link in a post: the address typed in the composer shows the server's preview of it; the post carries the link and shows it in the thread. */
@RunWith(RobolectricTestRunner::class)
class LinkPostTest {
    private val server: StandInServer = StandIn.start()

    @After
    fun stop() = server.stop()

    @Test
    fun linkPostShowsItsPreview() {
        val home = Home(server)
        home.thread("Hiking club")
        home.open("Hiking club")
        home.tap(home.view(R.id.postOverlay)!!)
        home.waitFor { home.view<EditText>(R.id.postEditText) != null }

        home.view<EditText>(R.id.postEditText)!!.setText("Our route https://example.com/trail")
        assertTrue(home.screen(), home.waitFor { home.text("Trail map") != null && home.text("Routes, huts and water points of the lake trail") != null })
        home.tap(home.view(R.id.postButton)!!)

        assertTrue(home.screen(), home.waitFor(20) { home.view<EditText>(R.id.postEditText) == null && home.text("Trail map") != null })
        // its row shows the link card: the media block holds the card's title, description and domain
        fun bottom(v: View) = IntArray(2).also { v.getLocationInWindow(it) }[1] + v.height
        assertTrue(home.screen(), home.waitFor { listOf("Trail map", "Routes, huts and water points of the lake trail", "example.com")
            .all { home.text(it)?.run { height > 0 && bottom(this) <= bottom(home.view(R.id.mediaContainer)!!) } == true } })
        val feed = home.call("GET", "hm/container/feed/thread-2/initial?child_type=POST")
        assertTrue(feed, feed.contains("https://example.com/trail") && feed.contains("\"type\":\"URL"))
    }
}
