package app.factory

import android.widget.TextView
import app.container.AppContainer
import app.onboarding6.VerificationCodeFragment
import app.post.factory.NameInputFragment
import backend.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import telvirix.hello.R
import telvirix.hello.Screens
import telvirix.hello.StandIn

/**
 * Job 2: from the launcher a new user signs up with a phone number and the SMS code (a wrong code is
 * refused); logging in later with the same number reaches the same account. Job 55: a user who came
 * without an invite link is recorded as not invited.
 */
@RunWith(RobolectricTestRunner::class)
class PhoneInputFragmentTest {
    private val server: StandInServer = StandIn.start()
    private val screens = Screens()

    @After
    fun stop() = server.stop()

    @Test
    fun signUpWithPhoneAndCodeThenLogInToSameAccount() {
        screens.launch()
        screens.tap(R.id.submit_button).tap(R.id.phone_input)
        assertFalse(screens.view<android.view.View>(R.id.phonePrimaryButton).isEnabled)
        screens.type(R.id.phoneInput, "5550101").tap(R.id.phonePrimaryButton)
        screens.until("the code step") { screens.screen() as? VerificationCodeFragment }
        val code = screens.until { server.outbox("1 5550101") }

        screens.type(R.id.codeInput, if (code == "000000") "111111" else "000000")
        screens.until("the wrong code refused") { screens.views().firstOrNull { it is TextView && it.text.toString() == screens.app.getString(R.string.code_invalid_title) } }
        screens.type(R.id.codeInput, code)
        screens.until("the name step") { screens.screen() as? NameInputFragment }
        val id = AppContainer.appComponent.userProfileSession.id
        assertEquals(0, screens.app.getSharedPreferences("analytics_preferences", 0).getInt("user_invited", -1))

        screens.launch()
        screens.tap(R.id.secondary_button).tap(R.id.phone_input).type(R.id.phoneInput, "5550101").tap(R.id.phonePrimaryButton)
        screens.until("the code step again") { screens.screen() as? VerificationCodeFragment }
        screens.type(R.id.codeInput, screens.until { server.outbox("1 5550101") })
        screens.until("the name step again") { screens.screen() as? NameInputFragment }
        assertEquals(id, AppContainer.appComponent.userProfileSession.id)
    }
}
