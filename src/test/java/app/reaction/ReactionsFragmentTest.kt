/*
 * Posts in a thread, has two more people react to it with different emojis, opens the thread and
 * taps the row's reaction count. The list that opens is then read row by row. It checks the names
 * in order, and that each emoji shows as a drawable with its name as content description and no
 * text.
 */
package app.reaction

import android.view.ViewGroup
import android.widget.TextView
import backend.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import telvirix.hello.Home
import telvirix.hello.R
import telvirix.hello.StandIn
import telvirix.hello.core.ui.base.customview.OfficialTitleView
import telvirix.hello.ui.base.customview.reaction.ReactionCounterView

/** Who reacted: the post row's reaction count opens the list of the people who reacted, each with the sticker of their emoji. */
@RunWith(RobolectricTestRunner::class)
class ReactionsFragmentTest {
    private val server: StandInServer = StandIn.start()

    @After
    fun stop() = server.stop()

    @Test
    fun listsThePeopleWhoReacted() {
        val home = Home(server)
        val thread = home.thread("Peaks")
        // The lazy .*? stops at the first id after "content":{. So a response holding
        // "content":{"type":"BLANK","id":17 yields 17, kept as text for the path.
        val contentId = Regex("\"content\":\\{.*?\"id\":(\\d+)").find(home.call("POST", "hm/post",
            "{\"thread_id\":$thread,\"is_public\":true,\"lifespan\":\"FOREVER\",\"content\":{\"type\":\"BLANK\",\"caption_chunks\":[{\"type\":\"TEXT\",\"text\":\"the view\"}]}}"))!!.groupValues[1]
        val (maria, mariaKey) = home.person("5550102", "Maria", "Reactor")
        val (mark, markKey) = home.person("5550103", "Mark", "Reactor")
        home.call("POST", "hm/reaction/content/$contentId", "{\"type\":\"EMOJI\",\"emoji\":\"LOVE\"}", maria, mariaKey)
        home.call("POST", "hm/reaction/content/$contentId", "{\"type\":\"EMOJI\",\"emoji\":\"FIRE\"}", mark, markKey)
        home.open("Peaks")
        assertTrue(home.screen(), home.waitFor { home.text("the view") != null })

        val panel = home.view<ViewGroup>(R.id.reactionPanel)!!
        // Taps the panel's first ReactionCounterView, the count, not any other child of the panel.
        home.tap((0 until panel.childCount).map { panel.getChildAt(it) }.first { it is ReactionCounterView })
        assertTrue(home.screen(), home.waitFor { home.views().count { it.id == R.id.nameTitleView } == 2 })

        // Each row is the parent of its name view, so both lookups below stay within one person's
        // row.
        val rows = home.views().filter { it.id == R.id.nameTitleView }.map { it.parent as ViewGroup }
        // The later reactor comes first.
        assertEquals(listOf("Mark Reactor", "Maria Reactor"), rows.map { it.findViewById<OfficialTitleView>(R.id.nameTitleView)!!.text.toString() })
        // each row shows its emoji's sticker, not the emoji's name
        val emojis = rows.map { it.findViewById<TextView>(R.id.reactionTextView)!! }
        assertEquals(listOf("", ""), emojis.map { it.text.toString() })
        // Same order as the names: the FIRE reaction came from the second reactor.
        assertEquals(listOf("FIRE", "LOVE"), emojis.map { it.contentDescription.toString() })
        emojis.forEach { assertNotNull(it.compoundDrawablesRelative[0]) }
    }
}
