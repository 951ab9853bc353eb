package app.post.factory

import android.view.ViewGroup
import android.view.View
import app.nickname.NicknameFragment
import backend.StandInServer
import okhttp3.Credentials
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import app.container.AppContainer
import telvirix.hello.R
import telvirix.hello.Screens
import telvirix.hello.StandIn

/** Job 5: after the code a new user gives a first and last name (both needed), which the account then carries. */
@RunWith(RobolectricTestRunner::class)
class NameInputFragmentTest {
    private val server: StandInServer = StandIn.start()
    private val screens = Screens()

    @After
    fun stop() = server.stop()

    @Test
    fun bothNamesAreNeededAndSaved() {
        screens.launch().signUpByPhone(server, "5550101")
        screens.until("the name step") { screens.screen() as? NameInputFragment }
        // This is a function rather than a value, so each call looks the button up again in the
        // current view tree.
        fun next(): View = screens.view<ViewGroup>(R.id.nextButton).findViewById<View>(R.id.action_button)!!
        screens.type(R.id.firstNameEditText, "Ada")
        // With only the first name typed, the inner action button stays disabled.
        assertFalse(next().isEnabled)
        screens.type(R.id.lastNameEditText, "Lovelace")
        screens.tap(next())
        screens.until("the nickname step") { screens.screen() as? NicknameFragment }

        val session = AppContainer.appComponent.userProfileSession
        val profile = OkHttpClient().newCall(Request.Builder().url(server.url() + "hm/person/${session.id}/profile")
            .header("Authorization", Credentials.basic(session.id.toString(), session.label)).build()).execute().body!!.string()
        // The check matches the exact serialized pair, so it needs first_name directly before
        // last_name with no spaces; the body doubles as the failure message.
        assertTrue(profile, profile.contains("\"first_name\":\"Ada\",\"last_name\":\"Lovelace\""))
    }
}
