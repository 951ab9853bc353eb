package app.onboarding5

import android.text.Spanned
import android.widget.TextView
import app.browser.BrowserFragment
import app.mediaui.LinkSpan
import backend.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import telvirix.hello.R
import telvirix.hello.Screens
import telvirix.hello.StandIn
import telvirix.hello.ui.main.TrueActivity
import telvirix.hello.ui.onboarding.login.LoginActivity

/** Job 1: the launcher shows the start screen to a signed-out user (its links open), and the main screen to a signed-in one. */
@RunWith(RobolectricTestRunner::class)
class StartFragmentTest {
    private val server: StandInServer = StandIn.start()
    private val screens = Screens()

    @After
    fun stop() = server.stop()

    @Test
    fun launcherShowsStartScreenWhoseTermsLinkOpens() {
        screens.launch()
        assertEquals(LoginActivity::class.java, screens.activity.javaClass)
        assertEquals(StartFragment::class.java, screens.screen()!!.javaClass)
        assertNull("no sign-in-first alert on a plain start", ShadowDialog.getLatestDialog())
        assertEquals("Sign up", screens.view<TextView>(R.id.submit_button).text.toString())

        val terms = screens.view<TextView>(R.id.country_code_text)
        val text = terms.text as Spanned
        val span = text.getSpans(0, text.length, LinkSpan::class.java)
            .first { text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString() == "Terms" }
        span.onClick(terms)
        screens.idle()
        assertEquals(BrowserFragment::class.java, screens.screen()!!.javaClass)
    }

    @Test
    fun launcherTakesSignedInUserToMainScreen() {
        StandIn.signIn(server, "5550101")
        screens.launch()
        screens.until("the main screen") { screens.activity as? TrueActivity }
    }
}
