package app.conversation2

import android.os.Looper
import androidx.viewpager.widget.ViewPager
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
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import telvirix.hello.R
import telvirix.hello.StandIn
import telvirix.hello.ViewTree
import telvirix.hello.ui.main.TrueActivity

/** Job 29: the chat list (TrueActivity's second page) shows the conversations with their last message. */
@RunWith(RobolectricTestRunner::class)
class ConversationsListFragmentTest {
    private val server: StandInServer = StandIn.start()
    private val http = OkHttpClient()

    @After
    fun stop() = server.stop()

    private fun until(condition: () -> Boolean): Boolean {
        for (i in 1..80) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return true
            Thread.sleep(100)
        }
        return false
    }

    /** Bob signs up with his own client; returns his Basic credentials. */
    private fun bob(): Pair<Long, String> = runBlocking {
        val auth = Retrofit.Builder().baseUrl(server.url()).client(http)
            .addConverterFactory(GsonConverterFactory.create()).build().create(AuthController::class.java)
        val request = AuthenticationRequestDto(null, PhoneRequestDto("+1", "5550102"))
        auth.signUp(request)
        val bob = auth.validate(ValidationRequestDto(request, server.outbox("+1 5550102")))
        bob.id to Credentials.basic(bob.id.toString(), bob.password)
    }

    private fun post(credentials: String, path: String, json: String): String =
        http.newCall(Request.Builder().url(server.url() + path).header("Authorization", credentials)
            .post(json.toRequestBody("application/json".toMediaType())).build()).execute().body!!.string()

    private fun texts(activity: TrueActivity): String {
        val sb = StringBuilder()
        ViewTree.dump(activity.window.decorView, sb)
        return sb.toString()
    }

    @Test
    fun listShowsTheConversationWithItsLastMessage() {
        val (_, bob) = bob()
        val alice = StandIn.signIn(server, "5550101")
        val conversation = Regex("\"conversation_id\":(\\d+)").find(
            post(bob, "hm/messenger/conversation", "{\"members_to_add\":[$alice]}"))!!.groupValues[1]
        post(bob, "hm/messenger/conversation/$conversation/message", "{\"type\":\"BLANK\",\"caption_chunks\":[{\"type\":\"TEXT\",\"text\":\"hello alice\"}]}")

        val activity = Robolectric.buildActivity(TrueActivity::class.java).setup().visible().get()
        activity.findViewById<ViewPager>(R.id.pager)!!.currentItem = 1
        assertTrue(texts(activity), until { texts(activity).contains("hello alice") })

    }
}
