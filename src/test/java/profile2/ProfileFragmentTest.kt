package profile2

import android.content.Intent
import android.os.Looper
import app.container.AppContainer
import backend.StandInServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import telvirix.hello.StandIn
import telvirix.hello.ViewTree
import telvirix.hello.ui.base.NavHostActivity

/** Own profile: the profile screen shows the signed-in person's name from the server. */
@RunWith(RobolectricTestRunner::class)
class ProfileFragmentTest {
    private val server: StandInServer = StandIn.start()

    @After
    fun stop() = server.stop()

    @Test
    fun ownProfileShowsName() {
        val id = StandIn.signIn(server, "5550101")
        runBlocking { AppContainer.appComponent.personService.updateProfile(firstName = "Ada", lastName = "Lovelace") }
        val fragment = ProfileFragment.newInstance(id)
        val key = AppContainer.appComponent.activityArgsStorage().putActivityArgs(fragment)
        val activity = Robolectric.buildActivity(NavHostActivity::class.java, Intent().putExtra("extra_fragment_key", key)).setup().get()
        val screen = StringBuilder()
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            screen.setLength(0)
            ViewTree.dump(activity.window.decorView, screen)
            if (screen.contains("Ada Lovelace")) break
            Thread.sleep(100)
        }
        assertTrue(screen.toString(), screen.contains("Ada Lovelace"))
    }
}
