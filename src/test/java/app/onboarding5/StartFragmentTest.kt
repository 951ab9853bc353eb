package app.onboarding5

import android.app.Activity
import android.os.Looper
import backend.StandInServer
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import telvirix.hello.StandIn
import telvirix.hello.ViewTree

@RunWith(RobolectricTestRunner::class)
class StartFragmentTest {
    private val server: StandInServer = StandIn.start()

    @After
    fun stop() = server.stop()

    @Test
    fun startScreenShowsItsButtonsAndLinks() {
        val login = Class.forName("telvirix.hello.ui.onboarding.login.LoginActivity").asSubclass(Activity::class.java)
        val activity = Robolectric.buildActivity(login).setup().visible().get()
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        val sb = StringBuilder()
        ViewTree.dump(activity.window.decorView, sb)
        println(sb)
    }
}
