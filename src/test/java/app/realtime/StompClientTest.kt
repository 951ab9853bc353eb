/*
 * A second account, signed up through its own Retrofit and OkHttp client, sends the app's
 * signed-in user a message. The test checks that the app's realtime API emits it. It first builds
 * the main activity and waits until the server reports the user subscribed to the message queue.
 * Only then does it start collecting and post, so the message goes to a live subscription.
 */
package app.realtime

import android.os.Looper
import app.container.AppContainer
import backend.StandInServer
import com.ellania.core.controller.AuthController
import com.ellania.core.controller.dto.AuthenticationRequestDto
import com.ellania.core.controller.dto.PhoneRequestDto
import com.ellania.core.controller.dto.ValidationRequestDto
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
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
import telvirix.hello.StandIn
import telvirix.hello.core.model.content.BlankContentModel
import telvirix.hello.ui.main.TrueActivity

/** Job 53: a message that another member posts reaches the app over the realtime connection its main screen opens. */
@RunWith(RobolectricTestRunner::class)
class StompClientTest {
    private val server: StandInServer = StandIn.start()
    /**
     * Shared by the Retrofit sign-up and the raw posts below.
     */
    private val http = OkHttpClient()

    @After
    fun stop() = server.stop()

    /** Bob signs up with his own client; returns his Basic credentials. */
    private fun bob(): String = runBlocking {
        val auth = Retrofit.Builder().baseUrl(server.url()).client(http)
            .addConverterFactory(GsonConverterFactory.create()).build().create(AuthController::class.java)
        val request = AuthenticationRequestDto(null, PhoneRequestDto("+1", "5550102"))
        auth.signUp(request)
        // Validates with the code the server put in its outbox for that number, which yields the
        // account's id and password.
        val bob = auth.validate(ValidationRequestDto(request, server.outbox("+1 5550102")))
        // OkHttp's Basic header value, built from the id as user name and the password.
        Credentials.basic(bob.id.toString(), bob.password)
    }

    /**
     * Blocking call; returns the response body as text.
     */
    private fun post(credentials: String, path: String, json: String): String =
        http.newCall(Request.Builder().url(server.url() + path).header("Authorization", credentials)
            .post(json.toRequestBody("application/json".toMediaType())).build()).execute().body!!.string()

    @Test
    fun messageOfAnotherMemberReachesTheApp() = runBlocking {
        val bob = bob()
        val alice = StandIn.signIn(server, "5550101")
        // The conversation's id is cut from the JSON response text and kept as a string for the
        // message path.
        val conversation = Regex("\"conversation_id\":(\\d+)").find(
            post(bob, "hm/messenger/conversation", "{\"members_to_add\":[$alice]}"))!!.groupValues[1]
        Robolectric.buildActivity(TrueActivity::class.java).setup()
        for (i in 1..200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (server.subscribed(alice, "/user/queue/messenger/message")) break
            Thread.sleep(100)
        }
        assertTrue(server.subscribed(alice, "/user/queue/messenger/message"))

        // UNDISPATCHED runs the block at once up to its first suspension, so observeMessages is
        // already being collected before the post below. A collector started later could miss the
        // message.
        val received = async(start = CoroutineStart.UNDISPATCHED) { AppContainer.appComponent.realtimeSocketApi.observeMessages().first() }
        post(bob, "hm/messenger/conversation/$conversation/message", "{\"type\":\"BLANK\",\"caption_chunks\":[{\"type\":\"TEXT\",\"text\":\"hello alice\"}]}")
        // Fails after ten seconds if nothing arrives.
        val message = withTimeout(10_000) { received.await() }
        assertEquals(conversation.toLong(), message.conversationId)
        assertTrue(message.content.toString(), (message.content as BlankContentModel).captionChunks.toString().contains("hello alice"))
    }
}
