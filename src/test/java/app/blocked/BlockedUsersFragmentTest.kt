/*
 * Bob's account signs in first and names itself, then the other account signs in and opens Bob's
 * profile through TrueActivity's profile extra. blocked() asks the server for the signed-in
 * account's blocked ids. The block is therefore confirmed on the server before the test goes back
 * to its own profile and Settings' blocked list, where the UI must show him.
 */
package app.blocked

import android.content.Intent
import android.widget.TextView
import app.container.AppContainer
import app.di3.ViewIds
import backend.StandInServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import profile2.ProfileFragment
import telvirix.hello.R
import telvirix.hello.Screens
import telvirix.hello.StandIn
import telvirix.hello.core.ui.navigation.AppRouter
import telvirix.hello.ui.main.TrueActivity

/** Blocking: Bob's profile (as his link opens it) -> more -> Block user -> the confirm sheet's Block
 *  blocks him on the server; Settings' blocked people row then lists him. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1200dp")
class BlockedUsersFragmentTest {
    private val server: StandInServer = StandIn.start()
    private val screens = Screens()

    @After
    fun stop() = server.stop()

    /**
     * Blocks the test thread on the service call and keeps only the ids, in the order returned, so
     * the comparisons below mean exactly Bob, once.
     */
    private fun blocked() = runBlocking { AppContainer.appComponent.personService.getBlockedUsers().map { it.id } }

    @Test
    fun blockedFromTheProfileSheetsAndListed() {
        val bob = StandIn.signIn(server, "5550102")
        // Runs while Bob is the signed-in account, giving the name the blocked list later shows as
        // "Bob Stone".
        runBlocking { AppContainer.appComponent.personService.updateProfile(firstName = "Bob", lastName = "Stone") }
        StandIn.signIn(server, "5550101")
        screens.launch(Intent(screens.app, TrueActivity::class.java).putExtra(TrueActivity.profileExtraKey, bob))
        screens.until("Bob's profile") { screens.views().firstOrNull { it.id == R.id.subtitleView && (it as TextView).text.isNotEmpty() } }
        screens.tap(R.id.settingsButton)
        screens.tap(screens.app.getString(R.string.block_user))
        screens.tap(screens.app.getString(R.string.I))
        // takeIf yields null until the server's list is exactly [bob], which keeps until waiting.
        screens.until("Bob blocked") { blocked().takeIf { it == listOf(bob) } }

        screens.activity.onBackPressed()
        screens.backBelow()
        screens.tap(ViewIds.stripImageFive)
        // Waits for the router's current screen to be a ProfileFragment with a filled subtitle, so
        // the settings button tapped next is the own profile's.
        screens.until("own profile") { (AppRouter.currentScreen() as? ProfileFragment)?.view?.findViewById<TextView>(R.id.subtitleView)?.text?.takeIf { it.isNotEmpty() } }
        screens.tap(R.id.settingsButton)
        screens.tapCompose(screens.app.getString(R.string.settings_user_list))
        screens.until("the blocked list") { AppRouter.currentScreen() as? BlockedUsersFragment }
        screens.until("Bob listed") { screens.texts().takeIf { "Bob Stone" in it } }
        assertEquals(listOf(bob), blocked())
    }
}
