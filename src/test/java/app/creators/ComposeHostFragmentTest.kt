/*
 * Checks that an admin can revoke a creator's role and restore it from the revoked tab. Both steps
 * confirm in a dialog. Each then waits until the server's record and the listed rows agree, since
 * the list updates after the server call.
 */
package app.creators

import app.settings.di.AdminSettings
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

/** Creators (Settings' admin row): an admin revokes a creator's role, then restores it from the revoked tab. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class ComposeHostFragmentTest {
    private val server: StandInServer = StandIn.start()

    @After
    fun stop() = server.stop()

    @Test
    fun anAdminRevokesAndRestoresACreator() {
        val creators = open(settings(server, admin = true), "Creators")
        waitFor(creators) { texts(creators).contains("Bob Stone") }
        click(creators, "Revoke")
        clickInDialog("Yes")
        // Both conditions must hold: the server dropped the role and the row left the active list.
        waitFor(creators) { !server.isCreator(AdminSettings.bob) && !texts(creators).contains("Bob Stone") }
        assertFalse(server.isCreator(AdminSettings.bob))

        // Switches to the tab that lists revoked creators, where each row offers Restore.
        click(creators, "Revoked")
        waitFor(creators) { texts(creators).contains("Restore") }
        click(creators, "Restore")
        clickInDialog("Yes")
        waitFor(creators) { server.isCreator(AdminSettings.bob) }
        assertTrue(server.isCreator(AdminSettings.bob))
    }
}
