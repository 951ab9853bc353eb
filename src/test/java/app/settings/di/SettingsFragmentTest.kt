package app.settings.di

import android.widget.TextView
import app.container.AppContainer
import app.di3.ViewIds
import backend.StandInServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import telvirix.hello.R
import telvirix.hello.Screens
import telvirix.hello.StandIn
import telvirix.hello.core.model.user.PersonPrivacySettingsModel.SearchAndFriendingType
import telvirix.hello.core.ui.navigation.AppRouter
import telvirix.hello.ui.onboarding.login.LoginActivity

/** Settings from the profile tab's settings button: a privacy choice in its sheet reaches the server,
 *  Log out signs out; deleting the account (account settings row) removes it on the server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1200dp")
class SettingsFragmentTest {
    private val server: StandInServer = StandIn.start()
    private val screens = Screens()

    @After
    fun stop() = server.stop()

    private fun openSettings(): Long {
        val id = StandIn.signIn(server, "5550101")
        screens.launch()
        screens.until("the home tabs") { screens.views().firstOrNull { it.id == ViewIds.stripImageFive } }.performClick()
        // the settings button answers once the profile is shown
        screens.until("the profile") { screens.views().firstOrNull { it.id == R.id.subtitleView && (it as TextView).text.isNotEmpty() } }
        screens.tap(R.id.settingsButton)
        screens.until("Settings") { AppRouter.currentScreen() as? SettingsFragment }
        // the privacy rows show the server's choices once loaded
        screens.until("privacy loaded") { screens.texts().firstOrNull { it == screens.app.getString(R.string.privacy_anyone) } }
        return id
    }

    @Test
    fun privacyChoiceIsSavedAndLogOutSignsOut() {
        val id = openSettings()
        screens.tapCompose(screens.app.getString(R.string.settings_search_and_friending))
        screens.tapCompose(screens.app.getString(R.string.privacy_last_option) + " 🙅")
        val person = AppContainer.appComponent.personService
        screens.until("NO_ONE saved") { runBlocking { person.getPrivacySettings() }.takeIf { it.searchAndFriending == SearchAndFriendingType.NO_ONE } }

        screens.tapCompose(screens.app.getString(R.string.logout))
        screens.until("the start screen") { screens.activity as? LoginActivity }
        assertNotEquals(id, AppContainer.appComponent.userProfileSession.id)
    }

    @Test
    fun deletingTheAccountRemovesIt() {
        val id = openSettings()
        screens.tapCompose(screens.app.getString(R.string.settings_account_settings))
        screens.tapCompose(screens.app.getString(R.string.settings_delete_account))
        screens.until("the start screen") { screens.activity as? LoginActivity }
        assertEquals(0L, AppContainer.appComponent.userProfileSession.id)
        // the server no longer knows the number: signing in again makes a new account
        assertNotEquals(id, StandIn.signIn(server, "5550101"))
    }
}
