/*
 * Reaches video settings the way a user would, waiting at each step for the next screen. It goes
 * through the profile tab, then the profile's settings button, then the compose row titled with
 * settings_video, until the router's current screen is a VideoSettingsFragment. It then checks the
 * switch, the tap and the stored preferences, in that order.
 */
package app.autoplay

import android.content.Context
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import app.di3.ViewIds
import backend.StandInServer
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import telvirix.hello.R
import telvirix.hello.Screens
import telvirix.hello.StandIn
import telvirix.hello.core.ui.navigation.AppRouter

/** Video settings from Settings' video row: tapping the auto-play row turns the switch off and stores it in video_preferences. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1200dp")
class VideoSettingsFragmentTest {
    private val server: StandInServer = StandIn.start()
    private val screens = Screens()

    @After
    fun stop() = server.stop()

    @Test
    fun tappingAutoPlayRowStoresTheSetting() {
        StandIn.signIn(server, "5550101")
        screens.launch()
        screens.until("the home tabs") { screens.views().firstOrNull { it.id == ViewIds.stripImageFive } }.performClick()
        // A non-empty subtitle is taken as the profile having loaded before its settings button is
        // tapped.
        screens.until("the profile") { screens.views().firstOrNull { it.id == R.id.subtitleView && (it as TextView).text.isNotEmpty() } }
        screens.tap(R.id.settingsButton)
        screens.tapCompose(screens.app.getString(R.string.settings_video))
        screens.until("video settings") { AppRouter.currentScreen() as? VideoSettingsFragment }

        assertTrue(screens.view<SwitchCompat>(R.id.firstSwitch).isChecked)
        screens.tap(R.id.autoPlayOverlay)
        assertFalse(screens.view<SwitchCompat>(R.id.firstSwitch).isChecked)
        val prefs = screens.app.getSharedPreferences("video_preferences", Context.MODE_PRIVATE)
        // The default true means this passes only if false was actually written;
        // cellular_auto_play, read the same way below, must not have been turned off by this tap.
        assertFalse(prefs.getBoolean("auto_play", true))
        assertTrue(prefs.getBoolean("cellular_auto_play", true))
    }
}
