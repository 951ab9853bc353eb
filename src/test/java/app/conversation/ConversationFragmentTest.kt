package app.conversation

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import app.container.AppContainer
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import telvirix.hello.R
import telvirix.hello.StandIn
import telvirix.hello.ViewTree
import telvirix.hello.ui.base.NavHostActivity
import telvirix.hello.ui.messenger.conversation.MessageInputView
import java.time.Duration

/** Job 30: a conversation shows its history and sends what the user types. */
@RunWith(RobolectricTestRunner::class)
class ConversationFragmentTest {
    private val server: StandInServer = StandIn.start()
    private val http = OkHttpClient()

    @After
    fun stop() = server.stop()

    private fun until(condition: () -> Boolean): Boolean {
        for (i in 1..50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (condition()) return true
            Thread.sleep(100)
        }
        return false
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

    private fun call(credentials: String, path: String, json: String?): String =
        http.newCall(Request.Builder().url(server.url() + path).header("Authorization", credentials)
            .apply { if (json != null) post(json.toRequestBody("application/json".toMediaType())) }.build()).execute().body!!.string()

    @Test
    fun showsHistoryAndSendsTypedText() {
        val bob = bob()
        val alice = StandIn.signIn(server, "5550101")
        val id = Regex("\"conversation_id\":(\\d+)").find(call(bob, "hm/messenger/conversation", "{\"members_to_add\":[$alice]}"))!!.groupValues[1]
        call(bob, "hm/messenger/conversation/$id/message", "{\"type\":\"BLANK\",\"caption_chunks\":[{\"type\":\"TEXT\",\"text\":\"hello alice\"}]}")

        // opened as the chat list opens a conversation (AppRouter.openFullScreen)
        val model = runBlocking { AppContainer.appComponent.messengerClient.getConversation(id.toLong()) }
        val key = AppContainer.appComponent.activityArgsStorage().putActivityArgs(ConversationFragment.create(ConversationComponent.create(model)))
        val intent = Intent(RuntimeEnvironment.getApplication(), NavHostActivity::class.java).putExtra("extra_fragment_key", key)
        val activity = Robolectric.buildActivity(NavHostActivity::class.java, intent).setup().visible().get()
        val texts = { StringBuilder().also { ViewTree.dump(activity.window.decorView, it) }.toString() }
        assertTrue(texts(), until { texts().contains("hello alice") })

        fun find(v: View): MessageInputView? = v as? MessageInputView
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val input = find(activity.window.decorView)!!
        input.binding.inputEditText.setText("hi bob")
        input.binding.sendButton.performClick()
        assertTrue(until { call(bob, "hm/messenger/conversation/$id/history", null).contains("hi bob") })
        assertTrue(texts(), until { texts().contains("hi bob") })
    }
}
