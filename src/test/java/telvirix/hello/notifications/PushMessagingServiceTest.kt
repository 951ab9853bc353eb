/*
 * Robolectric tests of PushMessagingService against the StandIn server, which is started fresh for
 * each test and stopped after it. Pushes are delivered by calling onMessageReceived directly with
 * a RemoteMessage built from a data map, and new tokens by calling onNewToken. The tests then poll
 * the main looper until the notification tray, the activity's dumped view texts or the server's
 * stored token show the result.
 */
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
import app.conversation.ConversationFragment
import telvirix.hello.Home
import telvirix.hello.StandIn
import telvirix.hello.core.ui.navigation.AppRouter
import telvirix.hello.ui.base.NavHostActivity
import telvirix.hello.ViewTree
import telvirix.hello.ui.main.TrueActivity

/** Jobs 34 and 54: the app's push service shows pushes (tray in the background, banner in front, which opens it) and registers a new token. */
@RunWith(RobolectricTestRunner::class)
class PushMessagingServiceTest {
    /**
     * JUnit builds a new instance per test method, so this initializer starts one server for each
     * test.
     */
    private val server: StandInServer = StandIn.start()

    @After
    fun stop() = server.stop()

    /**
     * Up to 200 rounds of draining the main looper and sleeping 100 ms, about 20 s of wall clock;
     * returns false instead of failing so the caller's assert reports it.
     */
    private fun until(condition: () -> Boolean): Boolean {
        for (i in 1..200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return true
            Thread.sleep(100)
        }
        return false
    }

    private fun push(service: PushMessagingService, id: Int, body: String, conversation: String = "3") = service.onMessageReceived(
        RemoteMessage.Builder("sender@fcm.googleapis.com")
            .setData(mapOf("id" to "$id", "objId" to conversation, "type" to "MESSAGE_ADDED", "title" to "Bob", "body" to body, "sound" to "messaging"))
            .build())

    @Test
    fun pushShowsInTheTrayInTheBackgroundAndAsABannerInFrontThatOpensIt() {
        val home = Home(server)
        val (bob, password) = home.person("5550102", "Bob", "Lane")
        // Takes the first run of digits after "conversation_id" in the JSON reply as the
        // conversation's id.
        val conversation = Regex("\"conversation_id\":(\\d+)").find(home.call("POST", "hm/messenger/conversation", "{\"members_to_add\":[${home.me}]}", bob, password))!!.groupValues[1]
        val tray = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        val service = Robolectric.setupService(PushMessagingService::class.java)

        // the first push after the app's start
        push(service, 1, "hello alice")
        // No activity is built yet, so this push should appear as a tray notification.
        assertTrue(until { tray.allNotifications.size == 1 })

        // Built after the first push so the second one arrives while an activity is in front.
        val main = Robolectric.buildActivity(TrueActivity::class.java).setup().visible().get()
        push(service, 2, "are you there?", conversation)
        val texts = { StringBuilder().also { ViewTree.dump(main.window.decorView, it) }.toString() }
        // The dumped screen is the assertion message, shown if the text never appears.
        assertTrue(texts(), until { texts().contains("are you there?") })
        // Still one notification: the push shown in front adds no tray entry.
        assertEquals(1, tray.allNotifications.size)

        // a tap on the banner opens the conversation
        home.tap(home.text("are you there?")!!)
        assertTrue(until { shadowOf(main).peekNextStartedActivity() != null })
        // Robolectric does not launch started activities itself, so the intent recorded by the tap
        // is built here.
        Robolectric.buildActivity(NavHostActivity::class.java, shadowOf(main).nextStartedActivity).setup().visible()
        assertTrue(until { AppRouter.currentScreen() is ConversationFragment })
    }

    @Test
    fun newTokenIsSentToProvisioning() {
        val alice = StandIn.signIn(server, "5550101")
        Robolectric.setupService(PushMessagingService::class.java).onNewToken("token-two")
        // Polls until the server has stored the new token under the signed-in person's id.
        assertTrue(until { server.pushToken(alice) == "token-two" })
    }
}
