package feedback

import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import app.container.AppContainer
import backend.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import telvirix.hello.R
import telvirix.hello.StandIn
import telvirix.hello.ui.base.NavHostActivity

/** Feedback: the typed message goes out through the upload worker as a support ticket. */
@RunWith(RobolectricTestRunner::class)
class FeedbackFragmentTest {
    private val server: StandInServer = StandIn.start()

    @After
    fun stop() = server.stop()

    @Test
    fun sentMessageReachesSupport() {
        StandIn.signIn(server, "5550101")
        val fragment = FeedbackFragment.newInstance(FeedbackComponent.create())
        val key = AppContainer.appComponent.activityArgsStorage().putActivityArgs(fragment)
        Robolectric.buildActivity(NavHostActivity::class.java, Intent().putExtra("extra_fragment_key", key)).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val view = fragment.requireView()
        view.findViewById<EditText>(R.id.messageEditText)!!.setText("  The feed does not refresh  ")
        view.findViewById<Button>(R.id.guidelinetop)!!.performClick()
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (server.supportTickets().isNotEmpty()) break
            Thread.sleep(100)
        }
        assertEquals(listOf("The feed does not refresh"), server.supportTickets().map { it.get("content").asString })
    }
}
