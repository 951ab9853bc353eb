/*
 * Launches the app and taps the primary button to reach the e-mail step. It checks that the
 * entrance animation ends with three views fully opaque and that they stay so after another second
 * of idling. Next stays disabled for "ada@example" and is tapped once a full address is typed, and
 * the mailed code is read from the server's outbox. After a wrong code and then the right one, the
 * server's provisioning endpoint is fetched with the session's credentials to confirm an e-mail
 * account exists.
 */
package app.onboarding

import android.widget.TextView
import app.container.AppContainer
import app.post.factory.NameInputFragment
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
import telvirix.hello.R
import telvirix.hello.Screens
import telvirix.hello.StandIn

/** Job 6: a new user signs up with an e-mail address from the start screen (a malformed address and a wrong code refused). */
@RunWith(RobolectricTestRunner::class)
class EmailInputFragmentTest {
    private val server: StandInServer = StandIn.start()
    private val screens = Screens()

    @After
    fun stop() = server.stop()

    @Test
    fun signUpWithEmailAndCode() {
        screens.launch().tap(R.id.primary_button)
        screens.until("the e-mail screen") { screens.screen() as? EmailInputFragment }
        // its entrance fades the description, the field and Next in, and they stay shown
        val faded = listOf(R.id.description_text_view, R.id.email_edit_text, R.id.next_button)
        screens.until("the e-mail step faded in") { faded.takeIf { ids -> ids.all { screens.view<android.view.View>(it).alpha == 1f } } }
        screens.idle(1000)
        assertTrue(faded.all { screens.view<android.view.View>(it).alpha == 1f })
        assertFalse(screens.view<android.view.View>(R.id.next_button).isEnabled)
        screens.type(R.id.email_edit_text, "ada@example")
        assertFalse(screens.view<android.view.View>(R.id.next_button).isEnabled)
        screens.type(R.id.email_edit_text, "ada@example.org").tap(R.id.next_button)
        val code = screens.until("the code mailed") { server.outbox("ada@example.org") }

        // Types a code that differs from the mailed one: 111111 when the mailed code is 000000,
        // otherwise 000000. This way the wrong attempt can never be right by chance.
        screens.type(R.id.codeInput, if (code == "000000") "111111" else "000000")
        // Waits for a TextView that shows the invalid-code title.
        screens.until("the wrong code refused") { screens.views().firstOrNull { it is TextView && it.text.toString() == screens.app.getString(R.string.code_invalid_title) } }
        screens.type(R.id.codeInput, code)
        screens.until("the name step") { screens.screen() as? NameInputFragment }

        val session = AppContainer.appComponent.userProfileSession
        val accounts = OkHttpClient().newCall(Request.Builder().url(server.url() + "hm/provisioning")
            .header("Authorization", Credentials.basic(session.id.toString(), session.label)).build()).execute().body!!.string()
        // Matches a fragment of the raw JSON, so it relies on the server writing type before
        // email, with no spaces.
        assertTrue(accounts, accounts.contains("\"type\":\"EMAIL\",\"email\":\"ada@example.org\""))
    }
}
