package app.autoplay

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import app.container.AppContainer
import app.settings.di.SettingsComponent
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import telvirix.hello.R
import telvirix.hello.ui.base.NavHostActivity

/** Video settings: tapping the auto-play row turns the switch off and stores it in video_preferences. */
@RunWith(RobolectricTestRunner::class)
class VideoSettingsFragmentTest {
    @Test
    fun tappingAutoPlayRowStoresTheSetting() {
        val fragment = VideoSettingsFragment.newInstance(SettingsComponent.COMPANION.create())
        val key = AppContainer.appComponent.activityArgsStorage().putActivityArgs(fragment)
        Robolectric.buildActivity(NavHostActivity::class.java, Intent().putExtra("extra_fragment_key", key)).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val view = fragment.requireView()
        assertTrue(view.findViewById<SwitchCompat>(R.id.firstSwitch)!!.isChecked)
        view.findViewById<View>(R.id.autoPlayOverlay)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(view.findViewById<SwitchCompat>(R.id.firstSwitch)!!.isChecked)
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("video_preferences", Context.MODE_PRIVATE)
        assertFalse(prefs.getBoolean("auto_play", true))
        assertTrue(prefs.getBoolean("cellular_auto_play", true))
    }
}
