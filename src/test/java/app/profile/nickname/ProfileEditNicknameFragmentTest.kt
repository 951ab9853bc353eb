package app.profile.nickname

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.container.AppContainer
import app.profile2.ProfileEditFragment
import backend.StandInServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import telvirix.hello.R
import telvirix.hello.Screens
import telvirix.hello.StandIn

/**
 * Job 8: from the profile tab a signed-in user edits the nickname: a taken one is refused with
 * suggestions, a free one is saved.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileEditNicknameFragmentTest {
    private val server: StandInServer = StandIn.start()
    private val screens = Screens()

    @After
    fun stop() = server.stop()

    @Test
    fun takenNicknameBringsSuggestionsAndFreeOneIsSaved() {
        StandIn.signIn(server, "5550102")
        // This runs while the first account is signed in, so "grace" belongs to that account and
        // is taken for the second.
        runBlocking { AppContainer.appComponent.personService.updateProfile(nickname = "grace") }
        StandIn.signIn(server, "5550101")
        runBlocking { AppContainer.appComponent.personService.updateProfile(firstName = "Ada", lastName = "Lovelace") }

        screens.launch().tap(R.id.stripImageFive)
        // The last actionImageView in tree order is picked, and until waits until one exists
        // before it is tapped.
        screens.tap(screens.until("the profile header") { screens.views().lastOrNull { it.id == R.id.actionImageView } })
        screens.until("the edit-profile screen") { screens.screen() as? ProfileEditFragment }
        screens.tap(R.id.nicknameView)
        screens.until("the nickname screen") { screens.screen() as? ProfileEditNicknameFragment }

        screens.type(R.id.nicknameEditText, "grace")
        screens.until("the taken hint") { screens.view<TextView>(R.id.hintTextView).takeIf { it.text.toString() == "grace is taken" } }
        val suggestions = screens.view<RecyclerView>(R.id.suggestionList)
        // The wait ends only when the suggestion list shows exactly three rows.
        screens.until("suggestions shown") { suggestions.takeIf { it.childCount == 3 } }

        screens.type(R.id.nicknameEditText, "ada.l")
        screens.until("the free hint") { screens.view<TextView>(R.id.hintTextView).takeIf { it.text.toString() == "ada.l is available" } }
        // Tapping R.id.guidelinetop triggers the save, and the wait then polls the session's
        // nickname.
        screens.tap(R.id.guidelinetop)
        screens.until("the nickname saved") { AppContainer.appComponent.userProfileSession.nickname.takeIf { it == "ada.l" } }
        // The person is loaded again by id, so the check reads the stored nickname rather than
        // only the session copy.
        val me = runBlocking { AppContainer.appComponent.personService.loadPerson(AppContainer.appComponent.userProfileSession.id) }
        assertEquals("ada.l", me.nickname)
    }
}
