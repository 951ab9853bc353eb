/*
 * Signs in and opens home through OnHome. shownTab finds the single visible container among the
 * four tab containers and returns the single fragment in its host fragment's child manager.
 * Starting from the feed, each strip button is tapped in turn, and the test waits until that tab's
 * screen is shown and resumed. Ending on the feed button checks that a tab already created is
 * shown again.
 */
package app.home

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import app.content.ActivityFragment
import app.explore.ExploreFragment
import backend.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import profile2.ProfileFragment
import telvirix.hello.OnHome
import telvirix.hello.R
import telvirix.hello.StandIn
import telvirix.hello.ui.feed.newfeed.MainFeedFragment

/** Home tabs: each of the bottom strip's tab buttons shows its own screen, alone, in its tab. */
@RunWith(RobolectricTestRunner::class)
class MainTabsFragmentTest {
    private val server: StandInServer = StandIn.start()

    @After
    fun stop() = server.stop()

    @Test
    fun everyTabButtonShowsItsScreen() {
        StandIn.signIn(server, "5550101")
        val home = OnHome.open()
        val tabs = listOf(R.id.feedTabContainer, R.id.exploreTabContainer, R.id.activityTabContainer, R.id.profileTabContainer)
        // the screen of the one tab shown
        fun shownTab(): Fragment? {
            val shown = tabs.map { home.findViewById<FragmentContainerView>(it)!! }.filter { it.visibility == View.VISIBLE }
            // With singleOrNull at both levels, the result is null when several containers are
            // visible or a tab holds several fragments, so the comparison fails instead of picking
            // one.
            return shown.singleOrNull()?.getFragment<Fragment>()?.childFragmentManager?.fragments?.singleOrNull()
        }
        // The feed tab is the one shown at first.
        assertEquals(MainFeedFragment::class.java, shownTab()?.javaClass)

        for ((button, screen) in listOf(R.id.stripImageTwo to ExploreFragment::class.java, R.id.stripImageFour to ActivityFragment::class.java,
            R.id.stripImageFive to ProfileFragment::class.java, R.id.stripImageOne to MainFeedFragment::class.java)) {
            OnHome.tap(button)
            // isResumed rules out a screen that is present but not yet resumed.
            OnHome.waitFor("${screen.simpleName} shown") { shownTab()?.javaClass == screen && shownTab()!!.isResumed }
        }
    }
}
