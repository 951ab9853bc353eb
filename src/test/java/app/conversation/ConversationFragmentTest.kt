package app.conversation

import android.os.Looper
import android.view.View
import android.view.ViewGroup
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import telvirix.hello.R
import telvirix.hello.StandIn
import telvirix.hello.ViewTree
import telvirix.hello.ui.base.NavHostActivity
import telvirix.hello.ui.main.TrueActivity
import telvirix.hello.ui.messenger.conversation.MessageInputView
import java.time.Duration

/**
 * Job 30: a conversation opened from the chat list sends what the user types, clears the input, and shows
 * the other member's answer as it arrives.
 */
@RunWith(RobolectricTestRunner::class)
class ConversationFragmentTest {
    private val server: StandInServer = StandIn.start()
    private val http = OkHttpClient()

    @After
    fun stop() = server.stop()

    private fun until(condition: () -> Boolean): Boolean {
        for (i in 1..100) {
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

    private fun message(credentials: String, id: String, text: String) =
        call(credentials, "hm/messenger/conversation/$id/message", "{\"type\":\"BLANK\",\"caption_chunks\":[{\"type\":\"TEXT\",\"text\":\"$text\"}]}")

    private fun texts(activity: android.app.Activity) = StringBuilder().also { ViewTree.dump(activity.window.decorView, it) }.toString()

    private fun find(v: View): MessageInputView? = v as? MessageInputView
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }

    @Test
    fun sendsTypedTextAndShowsTheAnswer() {
        val bob = bob()
        val alice = StandIn.signIn(server, "5550101")
        val id = Regex("\"conversation_id\":(\\d+)").find(call(bob, "hm/messenger/conversation", "{\"members_to_add\":[$alice]}"))!!.groupValues[1]
        message(bob, id, "hello alice")

        // the chat page of the main screen, then the conversation's row
        val main = Robolectric.buildActivity(TrueActivity::class.java).setup().visible().get()
        main.findViewById<View>(R.id.messengerButton)!!.performClick()
        assertTrue(texts(main), until { main.findViewById<View>(R.id.overlayView) != null })
        main.findViewById<View>(R.id.overlayView)!!.performClick()
        assertTrue(until { shadowOf(main).peekNextStartedActivity() != null })
        val activity = Robolectric.buildActivity(NavHostActivity::class.java, shadowOf(main).nextStartedActivity).setup().visible().get()
        assertTrue(texts(activity), until { texts(activity).contains("hello alice") })

        val input = find(activity.window.decorView)!!
        // a conversation's input offers the sticker button (the comment input does not)
        assertEquals(View.VISIBLE, input.binding.stickerImageView.visibility)
        input.binding.inputEditText.setText("hi bob")
        input.binding.sendButton.performClick()
        assertTrue(until { call(bob, "hm/messenger/conversation/$id/history", null).contains("hi bob") })
        assertTrue(texts(activity), until { texts(activity).contains("hi bob") && input.binding.inputEditText.text.isEmpty() })

        assertTrue(until { server.subscribed(alice, "/user/queue/messenger/message") })
        message(bob, id, "fine, thanks")
        assertTrue(texts(activity), until { texts(activity).contains("fine, thanks") })
    }
}
