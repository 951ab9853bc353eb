package app.factory

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.di3.ViewIds
import backend.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import telvirix.hello.StandIn
import telvirix.hello.ui.base.customview.PhoneInputView
import telvirix.hello.ui.base.customview.CodeInputView

/** Sign-up with a phone number: start screen -> Sign up -> phone input -> the SMS code screen. */
@RunWith(RobolectricTestRunner::class)
class PhoneInputFragmentTest {
    private val server: StandInServer = StandIn.start()

    @After
    fun stop() = server.stop()

    private fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(30) }

    /** Taps the view, or the clickable view inside it (OnboardingButton holds its listener on its inner button). */
    private fun tap(v: View): Boolean = if (v.hasOnClickListeners()) v.performClick()
        else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).any { tap(g.getChildAt(it)) } } ?: false

    @Test
    fun signUpWithPhoneNumberAndSmsCode() {
        val login = Class.forName("telvirix.hello.ui.onboarding.login.LoginActivity").asSubclass(Activity::class.java)
        val activity = Robolectric.buildActivity(login).setup().visible().get() as FragmentActivity
        idle()
        fun screen() = activity.supportFragmentManager.findFragmentById(ViewIds.fragment_container)!!
        screen().requireView().findViewById<View>(ViewIds.submit_button)!!.performClick(); idle()
        screen().requireView().findViewById<View>(ViewIds.phone_input)!!.performClick(); idle()
        val input = screen().requireView().findViewById<PhoneInputView>(ViewIds.phoneInput)!!
        input.setInput("5550101"); idle()
        tap(screen().requireView().findViewById<View>(ViewIds.phonePrimaryButton)!!)
        repeat(5) { idle() }
        assertEquals("app.onboarding6.VerificationCodeFragment", screen().javaClass.name)
    }
}
