package app.factory

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.di3.ViewIds
import backend.StandInServer
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import telvirix.hello.StandIn
import telvirix.hello.ViewTree
import telvirix.hello.ui.base.customview.PhoneInputView
import telvirix.hello.ui.base.customview.CodeInputView

/** Sign-up with a phone number: start screen -> phone input -> SMS code -> signed in. */
@RunWith(RobolectricTestRunner::class)
class PhoneInputFragmentTest {
    private val server: StandInServer = StandIn.start()

    @After
    fun stop() = server.stop()

    private fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(30) }

    @Test
    fun signUpWithPhoneNumberAndSmsCode() {
        val login = Class.forName("telvirix.hello.ui.onboarding.login.LoginActivity").asSubclass(Activity::class.java)
        val activity = Robolectric.buildActivity(login).setup().visible().get() as FragmentActivity
        idle()
        fun screen() = activity.supportFragmentManager.findFragmentById(ViewIds.fragment_container)!!
        screen().requireView().findViewById<View>(ViewIds.submit_button)!!.performClick(); idle()
        screen().requireView().findViewById<View>(ViewIds.phone_input)!!.performClick(); idle()
        println("SCREEN " + screen().javaClass)
        val input = screen().requireView().findViewById<PhoneInputView>(ViewIds.phoneInput)!!
        input.setInput("5550101"); idle()
        println("INPUT '" + input.input + "' enabled=" + screen().requireView().findViewById<View>(ViewIds.phonePrimaryButton)!!.isEnabled)
        screen().requireView().findViewById<View>(ViewIds.phonePrimaryButton)!!.performClick()
        repeat(5) { idle() }
        println("SCREEN " + screen().javaClass)
        println("OUTBOX " + runCatching { server.outbox("+1 5550101") })
        screen().requireView().findViewById<CodeInputView>(ViewIds.codeInput)!!.setCode(server.outbox("+1 5550101"))
        repeat(10) { idle() }
        println("SCREEN " + screen().javaClass)
        val sb = StringBuilder(); ViewTree.dump(activity.window.decorView, sb); println(sb)
    }
}
