package app

import android.content.Intent
import backend.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import telvirix.hello.Home
import telvirix.hello.R
import telvirix.hello.StandIn

/** Share outside the app: the thread's copy-link button and Settings' "Share app" open the system chooser with their text. */
@RunWith(RobolectricTestRunner::class)
class ShareOutsideTest {
    private val server: StandInServer = StandIn.start()

    @After
    fun stop() = server.stop()

    private fun chooser(home: Home): Intent {
        var started: Intent? = null
        home.waitFor { (shadowOf(home.activity).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)?.also { started = it } != null }
        assertEquals(Intent.ACTION_CHOOSER, started!!.action)
        val send = started!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        return send
    }

    @Test
    fun threadLinkAndAppLinkGoOutThroughTheChooser() {
        val home = Home(server)
        home.thread("Hiking club")
        home.open("Hiking club")

        // the thread header's copy link: the thread's invite link, to any app
        home.tap(home.view(R.id.copyLinkButton)!!)
        val link = chooser(home).getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(link, link.matches(Regex("https://.*invite\\?t=invite-\\d+")))

        // Settings (from the profile tab) -> Share app: the app's store page
        home.tap(home.view(R.id.stripImageFive)!!)
        home.waitFor { home.view<android.view.View>(R.id.settingsButton) != null }
        home.tap(home.view(R.id.settingsButton)!!)
        home.clickCompose("Share the app")
        assertEquals("https://play.google.com/store/apps/details?id=telvirix.hello", chooser(home).getStringExtra(Intent.EXTRA_TEXT))
    }
}
