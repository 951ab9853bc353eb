package app.comments

import android.view.ViewGroup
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

/** Stickers: the picker a post's like opens puts the person's favourite (most used) sticker first; picking it reacts with it. */
@RunWith(RobolectricTestRunner::class)
class StickerPickViewModelTest {
    private val server: StandInServer = StandIn.start()

    @After
    fun stop() = server.stop()

    @Test
    fun favouriteStickerComesFirst() {
        val home = Home(server)
        val thread = home.thread("Peaks")
        val post = { text: String -> Regex("\"content\":\\{.*?\"id\":(\\d+)").find(home.call("POST", "hm/post",
            "{\"thread_id\":$thread,\"is_public\":true,\"lifespan\":\"FOREVER\",\"content\":{\"type\":\"BLANK\",\"caption_chunks\":[{\"type\":\"TEXT\",\"text\":\"$text\"}]}}"))!!.groupValues[1].toLong() }
        val old = post("last week")
        val new = post("today")
        // reacted before (another device): FIRE is this person's favourite
        home.call("POST", "hm/reaction/content/$old", "{\"type\":\"EMOJI\",\"emoji\":\"FIRE\"}")
        home.open("Peaks")
        assertTrue(home.screen(), home.waitFor { home.text("today") != null })

        // the newest post's like (the first row) opens the picker; its first sticker is FIRE
        val panel = home.views().first { it.id == R.id.reactionPanel } as ViewGroup
        home.tap((0 until panel.childCount).map { panel.getChildAt(it) }.first { it is ReactionButton })
        assertTrue(home.screen(), home.waitFor { home.views().any { it is AXrLottieImageView } })
        home.tap(home.views().first { it is AXrLottieImageView })
        assertTrue(home.waitFor { server.reactions(new).isNotEmpty() })
        assertEquals(listOf("${home.me}:FIRE"), server.reactions(new))
    }
}
