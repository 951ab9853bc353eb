package app.onboarding5

import android.app.Activity
import android.os.Looper
import android.text.Spanned
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.di3.ViewIds
import app.mediaui.LinkSpan
import backend.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import telvirix.hello.StandIn
import telvirix.hello.ViewTree

/** The start screen in LoginActivity: its sign-up/log-in buttons and its terms, privacy and guidelines links. */
@RunWith(RobolectricTestRunner::class)
class StartFragmentTest {
    private val server: StandInServer = StandIn.start()

    @After
    fun stop() = server.stop()

    private fun idle() = repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(30) }

    @Test
    fun startScreenShowsButtonsAndLinks() {
        val login = Class.forName("telvirix.hello.ui.onboarding.login.LoginActivity").asSubclass(Activity::class.java)
        val activity = Robolectric.buildActivity(login).setup().visible().get() as FragmentActivity
        idle()
        val screen = activity.supportFragmentManager.findFragmentById(ViewIds.fragment_container)!!
        assertEquals(StartFragment::class.java, screen.javaClass)
        val view = screen.requireView()
        assertEquals("Sign up", view.findViewById<Button>(ViewIds.submit_button)!!.text.toString())
        assertEquals("Log in", view.findViewById<Button>(ViewIds.secondary_button)!!.text.toString())
        val terms = view.findViewById<TextView>(ViewIds.country_code_text)!!.text as Spanned
        assertEquals(3, terms.getSpans(0, terms.length, LinkSpan::class.java).size)
        val sb = StringBuilder(); ViewTree.dump(activity.window.decorView, sb); println(sb)
    }
}
