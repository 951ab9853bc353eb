package telvirix.hello.notifications

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import androidx.core.app.NotificationCompat
import backend.StandInServer
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import telvirix.hello.StandIn

/** Job 34: a push that arrives while the app is in the background is shown in the tray; a new token reaches the server. */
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

    @Test
    fun friendRequestPushIsShownInTheTray() {
        StandIn.signIn(server, "5550101")
        val service = Robolectric.setupService(PushMessagingService::class.java)
        service.onMessageReceived(RemoteMessage.Builder("app@fcm").setData(mapOf(
            "id" to "41", "objId" to "7", "type" to "FRIEND_REQUEST", "title" to "Bob", "body" to "wants to be your friend")).build())
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        until { shadowOf(manager).allNotifications.isNotEmpty() }
        val shown = shadowOf(manager).allNotifications.single()
        assertEquals("Bob", shown.extras.getCharSequence(NotificationCompat.EXTRA_TITLE).toString())
        assertEquals("wants to be your friend", shown.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString())
    }

    @Test
    fun newTokenIsRegisteredWithTheServer() {
        val me = StandIn.signIn(server, "5550101")
        Robolectric.setupService(PushMessagingService::class.java).onNewToken("token-1")
        until { server.pushToken(me) != null }
        assertEquals("token-1", server.pushToken(me))
    }
}
