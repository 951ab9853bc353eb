package alnemex

import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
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

/** A GIF in a post: the composer's GIF button opens the picker; a search, a GIF picked, the post carries that GIF. */
@RunWith(RobolectricTestRunner::class)
class GifPickerViewModelTest {
    private val server: StandInServer = StandIn.start()

    @After
    fun stop() = server.stop()

    @Test
    fun pickedGifIsPosted() {
        val home = Home(server)
        val thread = home.thread("Hiking club")
        home.open("Hiking club")
        home.tap(home.view(R.id.postOverlay)!!)
        home.waitFor { home.view<ImageView>(R.id.gifImageView) != null }
        home.tap(home.view(R.id.gifImageView)!!)

        // the picker's grid of GIFs (the first category's), then a search
        val grid = { home.views().filterIsInstance<RecyclerView>().lastOrNull { it.layoutManager is StaggeredGridLayoutManager } }
        assertTrue(home.screen(), home.waitFor { (grid()?.childCount ?: 0) > 0 })
        home.views().filterIsInstance<EditText>().last().setText("cat")
        assertTrue(home.screen(), home.waitFor { grid()?.adapter?.itemCount == 2 && grid()!!.childCount == 2 })
        home.tap(grid()!!.getChildAt(0))

        // back in the composer with the GIF: both media buttons off, the post carries the GIF
        assertTrue(home.screen(), home.waitFor { home.view<ImageView>(R.id.gifImageView)?.isEnabled == false })
        home.view<EditText>(R.id.postEditText)!!.setText("Look at this")
        home.tap(home.view(R.id.postButton)!!)
        assertTrue(home.screen(), home.waitFor(20) { home.text("Look at this") != null && home.view<EditText>(R.id.postEditText) == null })
        val feed = home.call("GET", "hm/container/feed/thread-$thread/initial?child_type=POST")
        assertTrue(feed, feed.contains("{\"guid\":\"gif-cat-1\",\"type\":\"GIF\""))
        assertFalse(feed.contains("\"status\":\"ERROR\""))
    }
}
