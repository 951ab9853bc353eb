package app.sharing

import android.content.Intent
import android.os.Looper
import app.container.AppContainer
import app.reaction.di.ReactionComponent
import backend.StandInServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import telvirix.hello.StandIn
import telvirix.hello.core.model.thread.ThreadCreateUpdateRequestModel
import telvirix.hello.ui.base.NavHostActivity

/** Share a thread outside the app: "other apps" opens the system chooser with the thread's invitation text. */
@RunWith(RobolectricTestRunner::class)
class ShareViewModelTest {
    private val server: StandInServer = StandIn.start()

    @After
    fun stop() = server.stop()

    @Test
    fun otherAppsGetTheInvitationTextThroughActionSend() {
        StandIn.signIn(server, "5550101")
        val thread = runBlocking { AppContainer.appComponent.threadFacade.createThread(ThreadCreateUpdateRequestModel(title = "Peaks")) }
        val activity = Robolectric.buildActivity(NavHostActivity::class.java).setup().visible().get()
        val model = ReactionComponent.launcher.launch(thread.id).build().create(ShareViewModel::class.java)

        shadowOf(Looper.getMainLooper()).idle()
        model.share(model.shareTargets.value!!.single { it.packageName == "OTHER" })
        val end = System.currentTimeMillis() + 5000
        var started: Intent? = null
        while (started == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            started = shadowOf(activity).nextStartedActivity
            Thread.sleep(20)
        }

        assertEquals(Intent.ACTION_CHOOSER, started!!.action)
        val send = started.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("Join \"Peaks\": " + server.url() + "?th=" + thread.id, send.getStringExtra(Intent.EXTRA_TEXT))
    }
}
