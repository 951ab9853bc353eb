package telvirix.hello.ui.main

import android.content.Intent
import android.os.Looper
import app.conversation.ConversationFragment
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
import telvirix.hello.core.model.notification.NotificationType
import telvirix.hello.core.model.notification.PushNotificationModel
import telvirix.hello.core.ui.navigation.AppRouter
import telvirix.hello.ui.base.NavHostActivity

/** Job 35: tapping a message notification opens that conversation over the main screen. */
@RunWith(RobolectricTestRunner::class)
class MainIntentHandlerTest {
    private val server: StandInServer = StandIn.start()
    private val http = OkHttpClient()

    @After
    fun stop() = server.stop()

    private fun <T> until(value: () -> T?): T? {
        for (i in 1..50) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(100)
        }
        return null
    }

    /** Bob signs up with his own client; returns his Basic credentials. */
    private fun bob(): String = runBlocking {
        val auth = Retrofit.Builder().baseUrl(server.url()).client(http)
            .addConverterFactory(GsonConverterFactory.create()).build().create(AuthController::class.java)
        val request = AuthenticationRequestDto(null, PhoneRequestDto("+1", "5550102"))
        auth.signUp(request)
        val bob = auth.validate(ValidationRequestDto(request, server.outbox("+1 5550102")))
        Credentials.basic(bob.id.toString(), bob.password)
    }

    @Test
    fun messageNotificationOpensTheConversation() {
        val bob = bob()
        val alice = StandIn.signIn(server, "5550101")
        val created = http.newCall(Request.Builder().url(server.url() + "hm/messenger/conversation").header("Authorization", bob)
            .post("{\"members_to_add\":[$alice]}".toRequestBody("application/json".toMediaType())).build()).execute().body!!.string()
        val conversation = Regex("\"conversation_id\":(\\d+)").find(created)!!.groupValues[1]

        // the tray notification's intent, as NotificationHelper builds it
        val tap = PushNotificationModel(1, conversation, NotificationType.MESSAGE_ADDED, null, "hello alice", null, null, null, "Bob", null)
            .toIntent().setClass(RuntimeEnvironment.getApplication(), TrueActivity::class.java)
        val main = Robolectric.buildActivity(TrueActivity::class.java, tap).setup().visible().get()
        val started: Intent? = until { shadowOf(main).nextStartedActivity }
        assertNotNull(started)
        assertEquals(NavHostActivity::class.java.name, started!!.component!!.className)

        Robolectric.buildActivity(NavHostActivity::class.java, started).setup().visible()
        assertTrue(until { AppRouter.currentScreen() as? ConversationFragment } != null)
    }
}
