/*
 * Opens Settings through AdminSettings with a plain member signed in, on the tall screen that
 * helper needs. It checks that none of the admin section's labels appear among the screen's
 * Compose texts.
 */
package app.settings.di

import app.settings.di.AdminSettings.settings
import app.settings.di.AdminSettings.texts
import backend.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import telvirix.hello.StandIn

/** Settings' admin rows (our picks, creators, keyword stats) are an admin's only. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class AdminRowsTest {
    private val server: StandInServer = StandIn.start()

    @After
    fun stop() = server.stop()

    @Test
    fun aMemberWhoIsNoAdminSeesNoAdminRows() {
        // With admin false, the helper signs in a third number after the admin grant, so Settings
        // opens as that member.
        val home = settings(server, admin = false)
        assertEquals(emptyList<String>(), texts(home).filter { it in listOf("ADMIN", "Our picks", "Creators", "Keyword stats") })
    }
}
