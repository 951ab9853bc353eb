package telvirix.hello.notifications

import android.app.NotificationManager
import android.os.Looper
import backend.StandInServer
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import telvirix.hello.StandIn
import telvirix.hello.ViewTree
import telvirix.hello.ui.main.TrueActivity

/** Jobs 34 and 54: the app's push service shows pushes (tray in the background, banner in front) and registers a new token. */
@RunWith(RobolectricTestRunner::class)
class PushMessagingServiceTest {
    private val server: StandInServer = StandIn.start()

    @After
    fun stop() = server.stop()

    private fun until(condition: () -> Boolean): Boolean {
        for (i in 1..50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return true
            Thread.sleep(100)
        }
        return false
    }

    private fun push(service: PushMessagingService, id: Int, body: String) = service.onMessageReceived(
        RemoteMessage.Builder("sender@fcm.googleapis.com")
            .setData(mapOf("id" to "$id", "objId" to "3", "type" to "MESSAGE_ADDED", "title" to "Bob", "body" to body, "sound" to "messaging"))
            .build())

    @Test
    fun pushShowsInTheTrayInTheBackgroundAndAsABannerInFront() {
        StandIn.signIn(server, "5550101")
        val tray = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        val service = Robolectric.setupService(PushMessagingService::class.java)

        // the first push after the app's start
        push(service, 1, "hello alice")
        assertTrue(until { tray.allNotifications.size == 1 })

        val main = Robolectric.buildActivity(TrueActivity::class.java).setup().visible().get()
        push(service, 2, "are you there?")
        val texts = { StringBuilder().also { ViewTree.dump(main.window.decorView, it) }.toString() }
        assertTrue(texts(), until { texts().contains("are you there?") })
        assertEquals(1, tray.allNotifications.size)
    }

    @Test
    fun newTokenIsSentToProvisioning() {
        val alice = StandIn.signIn(server, "5550101")
        Robolectric.setupService(PushMessagingService::class.java).onNewToken("token-two")
        assertTrue(until { server.pushToken(alice) == "token-two" })
    }
}
