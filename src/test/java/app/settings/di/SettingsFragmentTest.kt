package app.settings.di

import android.os.Looper
import app.container.AppContainer
import backend.StandInServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import telvirix.hello.StandIn
import telvirix.hello.core.model.user.PersonPrivacySettingsModel.SearchAndFriendingType

/** Profile settings: a privacy choice reaches the server; deleting the account removes it and signs out. */
@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {
    private val server: StandInServer = StandIn.start()

    @After
    fun stop() = server.stop()

    private fun waitFor(condition: () -> Boolean) {
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(100)
        }
    }

    private fun viewModel() = SettingsComponent.COMPANION.create().build().create(ProfileSettingsViewModel::class.java)

    @Test
    fun searchAndFriendingChoiceIsSaved() {
        StandIn.signIn(server, "5550101")
        val viewModel = viewModel()
        waitFor { viewModel.privacySettingsFlow.value != null }
        viewModel.updateSearchAndFriending(SearchAndFriendingType.NO_ONE)
        val person = AppContainer.appComponent.personService
        waitFor { runBlocking { person.getPrivacySettings().searchAndFriending } == SearchAndFriendingType.NO_ONE }
        assertEquals(SearchAndFriendingType.NO_ONE, runBlocking { person.getPrivacySettings().searchAndFriending })
    }

    @Test
    fun deletingTheAccountSignsOut() {
        val id = StandIn.signIn(server, "5550101")
        val session = AppContainer.appComponent.userProfileSession
        viewModel().deleteAccount()
        waitFor { session.id != id }
        assertNotEquals(id, session.id)
        // the server no longer knows the number: signing in again makes a new account
        assertNotEquals(id, StandIn.signIn(server, "5550101"))
    }
}
