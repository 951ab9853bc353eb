/*
 * Signs in an admin account and opens Keyword stats from Settings. It checks the tab switch: after
 * "Another Keywords" is clicked, the second list's first entry appears and the first list's entry
 * is gone.
 */
package keywords.stats

import app.settings.di.AdminSettings.click
import app.settings.di.AdminSettings.open
import app.settings.di.AdminSettings.settings
import app.settings.di.AdminSettings.texts
import app.settings.di.AdminSettings.waitFor
import backend.StandInServer
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import telvirix.hello.StandIn

/** Keyword stats (Settings' admin row): its first list shows, and the other tab shows the other list. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class KeywordsStatsFragmentTest {
    private val server: StandInServer = StandIn.start()

    @After
    fun stop() = server.stop()

    @Test
    fun keywordStatsShowsBothLists() {
        val stats = open(settings(server, admin = true), "Keyword stats")
        waitFor(stats) { texts(stats).contains("Some Keyword 0") }
        assertTrue(texts(stats).contains("Some Keyword 0"))
        click(stats, "Another Keywords")
        waitFor(stats) { texts(stats).contains("Another Keyword 0") }
        assertTrue(texts(stats).contains("Another Keyword 0"))
        // The first list must be replaced, not shown alongside the second.
        assertFalse(texts(stats).contains("Some Keyword 0"))
    }
}
