package app.ui.base

import android.app.Activity
import android.os.Looper
import android.view.View
import app.di3.ViewIds
import backend.StandInServer
import java.net.ConnectException
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import telvirix.hello.R
import telvirix.hello.StandIn
import telvirix.hello.ViewTree
import telvirix.hello.ui.main.BridgingActivity
import timber.log.Timber

/**
 * Handled coroutine errors: Settings, opened from the profile tab after the server has gone, shows
 * its rows; its failed loads go to the view model's error handler, which logs them and reports
 * them to Crashlytics, and the app goes on.
 */
@RunWith(RobolectricTestRunner::class)
class ExceptionHandlerTest {
    private val server: StandInServer = StandIn.start()

    private fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(30) }

    @Test
    fun failedLoadIsLoggedAndReportedAndSettingsStays() {
        StandIn.signIn(server, "5550101")
        val logged = mutableListOf<Throwable>()
        Timber.plant(object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { if (t != null) logged += t }
        })
        val start = Robolectric.buildActivity(BridgingActivity::class.java).setup().get()
        val next = shadowOf(start).nextStartedActivity
        val main = Robolectric.buildActivity(Class.forName(next.component!!.className).asSubclass(Activity::class.java), next).setup().get()
        idle()
        main.findViewById<View>(ViewIds.stripImageFive)!!.performClick()
        repeat(3) { idle() }
        server.stop()
        main.findViewById<View>(R.id.settingsButton)!!.performClick()
        // Crashlytics keeps each non-fatal report as an event file until it can send it
        val events = RuntimeEnvironment.getApplication().filesDir.resolve(".crashlytics.v3")
        fun reported() = events.walk().any { it.name.startsWith("event") && it.readText().contains("java.net.ConnectException") }
        for (i in 0 until 50) {
            idle()
            if (logged.any { it is ConnectException } && reported()) break
        }
        assertTrue(ViewTree.composeTexts(main.window.decorView).contains("Notifications"))
        assertTrue(logged.toString(), logged.any { it is ConnectException })
        assertTrue(reported())
        assertFalse(main.isFinishing)
    }
}
