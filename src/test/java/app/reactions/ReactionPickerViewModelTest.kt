package app.reactions

import android.view.ViewGroup
import android.widget.TextView
import backend.StandInServer
import com.aghajari.rlottie.AXrLottieImageView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import telvirix.hello.Home
import telvirix.hello.R
import telvirix.hello.StandIn
import telvirix.hello.ui.base.customview.reaction.ReactionButton
import telvirix.hello.ui.base.customview.reaction.ReactionCounterView

/** React to a post: the row's like button opens the sticker picker, a picked sticker is the reaction, counted once on the row; a second tap takes it back. */
@RunWith(RobolectricTestRunner::class)
class ReactionPickerViewModelTest {
    private val server: StandInServer = StandIn.start()

    @After
    fun stop() = server.stop()

    @Test
    fun likeSendsLoveAndTakesItBack() {
        val home = Home(server)
        val thread = home.thread("Peaks")
        val contentId = Regex("\"content\":\\{.*?\"id\":(\\d+)").find(home.call("POST", "hm/post",
            "{\"thread_id\":$thread,\"is_public\":true,\"lifespan\":\"FOREVER\",\"content\":{\"type\":\"BLANK\",\"caption_chunks\":[{\"type\":\"TEXT\",\"text\":\"the view\"}]}}"))!!.groupValues[1].toLong()
        home.open("Peaks")
        assertTrue(home.screen(), home.waitFor { home.text("the view") != null })
        val like = { home.view<ViewGroup>(R.id.reactionPanel)!!.let { p -> (0 until p.childCount).map { p.getChildAt(it) }.first { it is ReactionButton } } }

        // with no reaction of mine, like opens the picker: its first sticker is LOVE (no favourites yet)
        home.tap(like())
        assertTrue(home.screen(), home.waitFor { home.views().any { it is AXrLottieImageView } })
        assertEquals(emptyList<String>(), server.reactions(contentId))
        home.tap(home.views().first { it is AXrLottieImageView })
        assertTrue(home.waitFor { server.reactions(contentId).isNotEmpty() })
        assertEquals(listOf("${home.me}:LOVE"), server.reactions(contentId))
        // the row, loaded afresh from the server, counts that one reaction (mine) once
        home.open("Peaks")
        val count = { home.views().filterIsInstance<ReactionCounterView>().lastOrNull { it.rootView == home.activity.window.decorView }
            ?.let { c -> (0 until c.childCount).map { c.getChildAt(it) }.filterIsInstance<TextView>().singleOrNull()?.text?.toString() } }
        assertTrue(home.screen(), home.waitFor { count() != null })
        assertEquals("1", count())

        // tapping the like again takes the reaction back (a tap while the first reaction's request still runs is skipped by design)
        assertTrue(home.waitFor { home.tap(like()); server.reactions(contentId).isEmpty() })
    }
}
