package telvirix.hello.ui.main

import android.app.NotificationManager
import android.content.Intent
import com.google.firebase.messaging.RemoteMessage
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.container.AppContainer
import app.conversation.ConversationFragment
import app.notificationsettings.NotificationSettingsFragment
import app.thread2.ThreadFragment
import backend.StandInServer
import com.ellania.core.controller.AuthController
import com.ellania.core.controller.dto.AuthenticationRequestDto
import com.ellania.core.controller.dto.PhoneRequestDto
import com.ellania.core.controller.dto.ValidationRequestDto
import kotlinx.coroutines.runBlocking
import okhttp3.Credentials
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import telvirix.hello.StandIn
import telvirix.hello.ViewTree
import telvirix.hello.core.model.thread.ThreadCreateUpdateRequestModel
import telvirix.hello.notifications.PushMessagingService
import telvirix.hello.core.ui.navigation.AppRouter
import telvirix.hello.ui.base.NavHostActivity
import telvirix.hello.ui.feed.newfeed.MainFeedFragment
import telvirix.hello.ui.peoplepicker.PeoplePickerFragment

/**
 * Job 35: tapping the tray notification of a message push opens that conversation over the main screen, and that of an
 * invitee-joined push the thread's sheet with its people; routes given at start.
 */
@RunWith(RobolectricTestRunner::class)
class MainIntentHandlerTest {
    /**
     * JUnit makes a new instance for each test method, so every test starts on an empty server
     * with no accounts, threads or conversations.
     */
    private val server: StandInServer = StandIn.start()
    private val http = OkHttpClient()

    @After
    fun stop() = server.stop()

    /**
     * Polls up to 200 times, idling the main looper before each check and sleeping 100 ms after a
     * miss, so it gives up after about 20 seconds and returns null. Callers either apply !! or
     * assert non-null, so a timeout surfaces as a failure at the call site.
     */
    private fun <T> until(value: () -> T?): T? {
        for (i in 1..200) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(100)
        }
        return null
    }

    /** Bob signs up with his own client; returns his Basic credentials. */
    private fun bob(): String = runBlocking {
        // Bob signs up through the app's own AuthController interface rather than through the
        // app's session, so he has credentials without becoming the signed-in user that alice
        // later becomes.
        val auth = Retrofit.Builder().baseUrl(server.url()).client(http)
            .addConverterFactory(GsonConverterFactory.create()).build().create(AuthController::class.java)
        val request = AuthenticationRequestDto(null, PhoneRequestDto("+1", "5550102"))
        auth.signUp(request)
        // The server files the code under the dial code and number joined by a space ("+1
        // 5550102"), so outbox must be read with that exact key.
        val bob = auth.validate(ValidationRequestDto(request, server.outbox("+1 5550102")))
        Credentials.basic(bob.id.toString(), bob.password)
    }

    @Test
    fun messageNotificationOpensTheConversation() {
        val bob = bob()
        val alice = StandIn.signIn(server, "5550101")
        // Bob's Basic credentials go straight on the request, so the conversation is his and alice
        // is its only other member.
        val created = http.newCall(Request.Builder().url(server.url() + "hm/messenger/conversation").header("Authorization", bob)
            .post("{\"members_to_add\":[$alice]}".toRequestBody("application/json".toMediaType())).build()).execute().body!!.string()
        // Takes the first conversation_id number in the response body; it becomes objId in the
        // push so the notification targets this conversation.
        val conversation = Regex("\"conversation_id\":(\\d+)").find(created)!!.groupValues[1]

        // a push while the app is in the background, then the user taps its tray notification
        Robolectric.setupService(PushMessagingService::class.java).onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com")
            .setData(mapOf("id" to "1", "objId" to conversation, "type" to "MESSAGE_ADDED", "title" to "Bob", "body" to "hello alice")).build())
        val tray = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        // The service may post its notification after onMessageReceived returns, so the tray is
        // polled rather than read once.
        val notification = until { tray.allNotifications.firstOrNull() }!!
        val tap = shadowOf(notification.contentIntent).savedIntent
        // The activity class is taken from the intent's component rather than named here, so the
        // test builds whatever activity the notification really targets.
        val main = Robolectric.buildActivity(Class.forName(tap.component!!.className).asSubclass(android.app.Activity::class.java), tap).setup().visible().get()
        // The launched activity is expected to hand the tap on to NavHostActivity, whose intent is
        // captured here rather than started by Robolectric.
        val started: Intent? = until { shadowOf(main).nextStartedActivity }
        assertNotNull(started)
        assertEquals(NavHostActivity::class.java.name, started!!.component!!.className)

        // The captured intent is started by hand; the conversation shows only if NavHostActivity
        // reads the route that was passed through from the tap.
        Robolectric.buildActivity(NavHostActivity::class.java, started).setup().visible()
        assertTrue(until { AppRouter.currentScreen() as? ConversationFragment } != null)
    }

    @Test
    fun inviteeJoinedNotificationOpensTheThreadSheetWithItsPeople() {
        StandIn.signIn(server, "5550101")
        // The thread is made through the app's use cases as the signed-in user (5550101), so that
        // user is its creator and member.
        val thread = runBlocking { AppContainer.appComponent.serviceLocator.useCases.createThread(ThreadCreateUpdateRequestModel(title = "Book circle", isPrivate = true)) }.id

        Robolectric.setupService(PushMessagingService::class.java).onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com")
            .setData(mapOf("id" to "2", "objId" to "$thread", "type" to "INVITEE_JOINED_THREAD", "title" to "Carl Ray", "body" to "joined Book circle")).build())
        val tray = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        val tap = shadowOf(until { tray.allNotifications.firstOrNull() }!!.contentIntent).savedIntent
        // Cast to FragmentActivity to reach supportFragmentManager, where the thread sheet is
        // looked for.
        val main = Robolectric.buildActivity(Class.forName(tap.component!!.className).asSubclass(android.app.Activity::class.java), tap).setup().visible().get() as FragmentActivity
        val sheet = until { ViewTree.fragments(main.supportFragmentManager).filterIsInstance<ThreadFragment>().firstOrNull() }
        assertNotNull("the thread's sheet", sheet)
        // The people sheet counts only as a resumed child of the thread sheet whose arg_thread_id
        // equals the thread made above.
        assertNotNull("the thread's people sheet in it", until { sheet!!.childFragmentManager.fragments.firstOrNull {
            it is PeoplePickerFragment && it.isResumed && it.requireArguments().getLong("arg_thread_id") == thread } })
    }

    @Test
    fun navigationExtraAtStartOpensNotificationSettingsOverTheFeed() {
        StandIn.signIn(server, "5550101")
        // TrueActivity is started directly with the route in its navigation extra, as a launcher
        // or a routed start would pass it.
        val intent = Intent(RuntimeEnvironment.getApplication(), TrueActivity::class.java)
            .putExtra(TrueActivity.navigationKey, "route_settings_notifications")
        Robolectric.buildActivity(TrueActivity::class.java, intent).setup().visible()
        assertNotNull(until { AppRouter.currentScreen() as? NotificationSettingsFragment })
        // the feed stays beneath it
        assertTrue(AppRouter.back())
        assertNotNull(until { AppRouter.currentScreen() as? MainFeedFragment })
    }
}
