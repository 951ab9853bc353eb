/*
 * A thread is set up with a second member, whose post is created over HTTP, and the post's id is
 * read out of the response text with a regex. The post's options open the report flow. Once the
 * report activity is started, the configuration turns to landscape and the categories must still
 * be listed. Before the message screen the choreographer is paused, the comment and checkbox are
 * filled in, and the toolbar view is tapped. The server's single recorded report is then checked
 * field by field.
 */
package app.loading

import android.content.res.Configuration
import android.widget.CheckBox
import android.widget.EditText
import backend.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import telvirix.hello.Home
import telvirix.hello.R
import telvirix.hello.StandIn

/** Report a post: its options' "Report post" lists the server's categories; one picked, a comment written and sent files the report. */
@RunWith(RobolectricTestRunner::class)
class ReportCategoryFragmentTest {
    private val server: StandInServer = StandIn.start()

    @After
    fun stop() = server.stop()

    @Test
    fun reportingAPostFilesTheReport() {
        val home = Home(server)
        val thread = home.thread("Peaks")
        val (maria, key) = home.person("5550102", "Maria", "Walker")
        home.call("POST", "hm/thread/$thread", "{\"members_to_add\":[{\"person_id\":$maria,\"member_role\":\"MEMBER\"}]}")
        // Captures the digits of the first "id" that is directly followed by "guid" in the create
        // response.
        val post = Regex("\"id\":(\\d+),\"guid\"").find(home.call("POST", "hm/post",
            "{\"thread_id\":$thread,\"is_public\":true,\"lifespan\":\"FOREVER\",\"content\":{\"type\":\"BLANK\",\"caption_chunks\":[{\"type\":\"TEXT\",\"text\":\"spam here\"}]}}", maria, key))!!.groupValues[1].toLong()
        home.open("Peaks")
        assertTrue(home.screen(), home.waitFor { home.text("spam here") != null })

        home.tap(home.views().first { it.id == R.id.optionsButton })
        home.click("Report post")
        // Picks up the activity the Report click started, so that home.activity and
        // home.startedController refer to it below.
        home.started()
        assertTrue(home.screen(), home.waitFor { home.text("Spam or misinformation") != null })
        // turned to landscape, the screen stays and keeps its categories
        val upright = home.activity.resources.configuration
        // Swaps the copied configuration's width and height, so 400x800 dp becomes 800x400 dp and
        // the change is a full rotation, not just an orientation flag.
        val turned = Configuration(upright).apply {
            orientation = Configuration.ORIENTATION_LANDSCAPE
            screenWidthDp = upright.screenHeightDp
            screenHeightDp = upright.screenWidthDp
        }
        home.startedController.configurationChange(turned)
        assertTrue(home.screen(), home.waitFor { home.text("Spam or misinformation") != null })
        home.click("Spam or misinformation")
        // the report screen re-lays itself out on each global layout: no frames from here on
        ShadowChoreographer.setPaused(true)
        assertTrue(home.screen(), home.waitFor { home.view<EditText>(R.id.messageEditText) != null })
        home.view<EditText>(R.id.messageEditText)!!.setText("selling stuff")
        home.view<CheckBox>(R.id.checkBox)!!.isChecked = true
        home.tap(home.view(R.id.guidelinetop)!!) // the toolbar's Send
        // Waits until the server has recorded a report.
        assertTrue(home.waitFor { server.reports().isNotEmpty() })

        // single fails if sending filed more than one report.
        val report = server.reports().single()
        assertEquals("SPAM_MISINFORMATION", report.get("category").asString)
        assertEquals("POST", report.get("type").asString)
        assertEquals(post, report.get("id").asLong)
        assertEquals("selling stuff", report.get("comment").asString)
        // The reporter is the Home helper's own user, not the post's author.
        assertEquals(home.me, report.get("reporter").asLong)
    }
}
