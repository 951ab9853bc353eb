/*
 * Takes the sign-up flow to the code step and feeds it SMS broadcasts. The shadow makes the SMS
 * retriever's start calls succeed at once. sms() then sends SMS_RETRIEVED with a success status
 * and a message, as the retriever would, and lets the looper run. A message without the code must
 * leave the input empty; one with it must fill the code cells and move on to the name step.
 */
package app.provider3

import android.content.Context
import android.content.Intent
import android.widget.TextView
import app.onboarding6.VerificationCodeFragment
import app.post.factory.NameInputFragment
import backend.StandInServer
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import telvirix.hello.R
import telvirix.hello.Screens
import telvirix.hello.StandIn

/**
 * Job 3: on the code screen the app starts the SMS retriever and reads the code from the SMS it
 * hands over. Play services don't run here: the retriever's start succeeds as on a phone (shadow
 * below), and the test delivers SMS_RETRIEVED as the retriever does, holding its send permission.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SmsCodeListenerTest.StartedRetriever::class])
class SmsCodeListenerTest {
    private val server: StandInServer = StandIn.start()
    private val screens = Screens()

    @After
    fun stop() = server.stop()

    @Implements(SmsRetriever::class)
    class StartedRetriever {
        companion object {
            @JvmStatic
            @Implementation
            fun getClient(context: Context): SmsRetrieverClient = object : SmsRetrieverClient(context) {
                // Tasks.forResult returns an already completed, successful task.
                override fun startSmsRetriever(): Task<Void> = Tasks.forResult(null)
                override fun startSmsUserConsent(sender: String?): Task<Void> = Tasks.forResult(null)
            }
        }
    }

    private fun sms(message: String) {
        shadowOf(screens.app).grantPermissions(SmsRetriever.SEND_PERMISSION)
        screens.app.sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
            .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
            .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, message))
        screens.idle()
    }

    @Test
    fun codeFromSmsFillsTheCellsAndSignsUp() {
        screens.launch()
        screens.tap(R.id.submit_button).tap(R.id.phone_input).type(R.id.phoneInput, "5550101").tap(R.id.phonePrimaryButton)
        // The code is taken from what the server sent to the number, so the SMS below carries the
        // real one.
        val code = screens.until { server.outbox("1 5550101") }
        screens.until("the code step") { screens.screen() as? VerificationCodeFragment }

        sms("Your Hello code is on its way")
        // A message without the code must leave the input untouched.
        assertEquals("", screens.view<TextView>(R.id.inputText).text.toString())
        sms("<#> Your Hello code: $code\nFA+9qCX9VSu")
        assertEquals(code.substring(0, 1), screens.view<TextView>(R.id.formRowOne).text.toString())
        // For a six-digit code such as 482913, row one must show 4, and row six, from index 5,
        // must show 3.
        assertEquals(code.substring(5), screens.view<TextView>(R.id.formRowSix).text.toString())
        screens.until("the name step") { screens.screen() as? NameInputFragment }
    }
}
