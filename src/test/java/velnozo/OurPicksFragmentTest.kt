/*
 * Opens the admin row "Our picks" from Settings as an admin and checks that the list shows
 * approved threads only. It expects the fixture's approved "Bird watchers", credited to its
 * creator, and not "Sourdough". It then removes "Bird watchers" through the row's button and the
 * confirming dialog and waits for the row to go. The tall screen qualifier gives the list room for
 * its rows.
 */
package velnozo

import app.settings.di.AdminSettings.click
import app.settings.di.AdminSettings.clickInDialog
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

/** Our picks (Settings' admin row): the threads an admin approved are listed; one is removed from the list. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class OurPicksFragmentTest {
    private val server: StandInServer = StandIn.start()

    @After
    fun stop() = server.stop()

    @Test
    fun ourPicksListsTheApprovedThreads() {
        val picks = open(settings(server, admin = true), "Our picks")
        waitFor(picks) { texts(picks).contains("Bird watchers") }
        // The texts themselves are the failure message, so a mismatch shows what the screen
        // actually held.
        assertTrue(texts(picks).toString(), texts(picks).containsAll(listOf("Bird watchers", "Created by: Bob Stone")))
        assertFalse(texts(picks).contains("Sourdough"))

        click(picks, "Remove")
        // The row's Remove only asks for confirmation; the removal happens on the dialog's own
        // Remove.
        clickInDialog("Remove")
        waitFor(picks) { !texts(picks).contains("Bird watchers") }
        assertFalse(texts(picks).contains("Bird watchers"))
    }
}
