package app.home

import android.os.Looper
import android.view.View
import app.content.ActivityFragment
import app.di3.ViewIds
import backend.StandInServer
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import telvirix.hello.R
import telvirix.hello.StandIn
import telvirix.hello.ui.feed.newfeed.MainFeedFragment
import telvirix.hello.ui.main.TrueActivity

/** Home tabs: the feed tab opens first; tapping the activity tab shows the activity screen in its own tab. */
@RunWith(RobolectricTestRunner::class)
class MainTabsFragmentTest {
    private val server: StandInServer = StandIn.start()

    @After
    fun stop() = server.stop()

    @Test
    fun activityTabShowsTheActivityScreen() {
        StandIn.signIn(server, "5550101")
        val activity = Robolectric.buildActivity(TrueActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val tabs = activity.supportFragmentManager.fragments.filterIsInstance<MainTabsFragment>().single()
        fun tabScreen(tab: String) = tabs.childFragmentManager.findFragmentByTag(tab)!!.childFragmentManager.fragments
        assertTrue(tabScreen("FEED").single() is MainFeedFragment)

        activity.findViewById<View>(ViewIds.stripImageFour)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(tabScreen("ACTIVITY").single() is ActivityFragment)
        assertTrue(activity.findViewById<View>(R.id.activityTabContainer)!!.visibility == View.VISIBLE)
        assertFalse(activity.findViewById<View>(R.id.feedTabContainer)!!.visibility == View.VISIBLE)
    }
}
