package app.profilesync

import app.di3.ViewIds
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import telvirix.hello.Screens
import telvirix.hello.StandIn
import telvirix.hello.ui.main.TrueActivity

/** The app started from its launcher while its server can't be reached: the home screen's conversations,
 *  combined with the friends' presences it can't load, leave it shown (the failed load ended the app). */
@RunWith(RobolectricTestRunner::class)
class PresenceProviderTest {
    @Test
    fun startWithTheServerGoneKeepsTheHomeScreen() {
        val server = StandIn.start()
        StandIn.signIn(server, "5550101")
        server.stop()
        val screens = Screens().launch()
        screens.until("the main screen") { screens.activity as? TrueActivity }
        screens.idle(3000)
        assertTrue(screens.activity is TrueActivity && !screens.activity.isFinishing)
        assertTrue(screens.views().any { it.id == ViewIds.stripImageFive })
    }
}
