package app.postshare

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import backend.StandInServer
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import telvirix.hello.Home
import telvirix.hello.R
import telvirix.hello.StandIn
import telvirix.hello.ui.base.customview.reaction.ReactionButton

/** Repost: a commented post's share button opens the reshare sheet with the post's caption; another thread picked and a comment added, that thread holds the reshare and shows its row. */
@RunWith(RobolectricTestRunner::class)
class PostShareFragmentTest {
    private val server: StandInServer = StandIn.start()

    @After
    fun stop() = server.stop()

    @Test
    fun reshareLandsInTheChosenThread() {
        val home = Home(server)
        val peaks = home.thread("Peaks")
        val rivers = home.thread("Rivers")
        val created = home.call("POST", "hm/post", "{\"thread_id\":$peaks,\"is_public\":true,\"lifespan\":\"FOREVER\",\"content\":{\"type\":\"BLANK\",\"caption_chunks\":[{\"type\":\"TEXT\",\"text\":\"the view\"}]}}")
        val post = Regex("\"id\":(\\d+)").find(created)!!.groupValues[1]
        // the post has a comment: the sheet shows the post's caption, not its comments
        home.call("POST", "hm/comment/content/${JsonParser.parseString(created).asJsonObject["content"].asJsonObject["id"].asLong}", "{\"type\":\"BLANK\",\"caption_chunks\":[{\"type\":\"TEXT\",\"text\":\"nice one\"}]}")
        home.open("Peaks")
        assertTrue(home.screen(), home.waitFor { home.text("the view") != null })

        // the post row's share button (the reaction panel's plain image)
        val panel = home.view<ViewGroup>(R.id.reactionPanel)!!
        home.tap((0 until panel.childCount).map { panel.getChildAt(it) }.first { it is ImageView && it !is ReactionButton })
        assertTrue(home.screen(), home.waitFor { home.view<View>(R.id.reshareButton) != null })
        assertTrue(home.screen(), home.waitFor { home.view<android.widget.TextView>(R.id.sharedContentTextView)?.text.toString() == "the view" })

        home.tap(home.view(R.id.threadSelectorTextView)!!)
        // the thread picker lists my threads under the pinned row's ones
        assertTrue(home.screen(), home.waitFor { home.views().count { it is android.widget.TextView && it.text.toString() == "Rivers" } == 2 })
        assertTrue(home.screen(), home.waitFor { home.view<View>(R.id.reshareButton) == null })
        home.click("Rivers")
        assertTrue(home.screen(), home.waitFor { home.view<android.widget.TextView>(R.id.threadSelectorTextView)?.text.toString() == "Rivers" })

        home.view<EditText>(R.id.editText)!!.setText("look at this")
        home.tap(home.view(R.id.reshareButton)!!)
        assertTrue(home.screen(), home.waitFor { home.call("GET", "hm/container/feed/thread-$rivers/initial?child_type=POST").contains("\"shared_post\"") })
        val feed = home.call("GET", "hm/container/feed/thread-$rivers/initial?child_type=POST")
        assertTrue(feed, feed.contains("\"text\":\"look at this\"") && feed.contains("\"shared_post\":{\"id\":$post,"))

        // the thread that holds the repost shows its row: my comment, with the shared post's card under it
        assertTrue(home.screen(), home.waitFor { home.view<View>(R.id.reshareButton) == null })
        home.click("Rivers")
        assertTrue(home.screen(), home.waitFor { home.text("look at this") != null && home.view<android.widget.TextView>(R.id.captionText)?.text.toString() == "the view" })
    }
}
