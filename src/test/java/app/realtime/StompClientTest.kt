package app.realtime

import app.remote.Identifiable
import backend.StandInServer
import com.ellania.core.controller.AuthController
import com.ellania.core.controller.dto.AuthenticationRequestDto
import com.ellania.core.controller.dto.AuthenticationResponseDto
import com.ellania.core.controller.dto.PhoneRequestDto
import com.ellania.core.controller.dto.ValidationRequestDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.Credentials
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Realtime: a message that one member posts reaches the other member's STOMP client. */
class StompClientTest {
    private val server = StandInServer().start()
    private val http = OkHttpClient()
    private val auth = Retrofit.Builder().baseUrl(server.url()).client(http)
        .addConverterFactory(GsonConverterFactory.create()).build().create(AuthController::class.java)

    @After
    fun stop() = server.stop()

    private suspend fun signUp(number: String): AuthenticationResponseDto {
        val request = AuthenticationRequestDto(null, PhoneRequestDto("+1", number))
        auth.signUp(request)
        return auth.validate(ValidationRequestDto(request, server.outbox("+1 $number")))
    }

    private fun post(user: AuthenticationResponseDto, path: String, json: String): String =
        http.newCall(Request.Builder().url(server.url() + path)
            .header("Authorization", Credentials.basic(user.id.toString(), user.password))
            .post(json.toRequestBody("application/json".toMediaType())).build()).execute().body!!.string()

    @Test
    fun messageOfAnotherMemberArrivesOnTheMessengerDestination() = runBlocking {
        val alice = signUp("5550101")
        val bob = signUp("5550102")
        val conversation = Regex("\"conversation_id\":(\\d+)").find(
            post(bob, "hm/messenger/conversation", "{\"members_to_add\":[${alice.id}]}"))!!.groupValues[1]
        val client = StompClient(http, server.url() + "ws", object : Identifiable {
            override fun getId() = alice.id
            override fun getLabel() = alice.password
        })
        val connection = launch(Dispatchers.IO) { client.connect() }
        withTimeout(10_000) { client.connectedStateFlow().first { it } }
        val received = async { client.filteredMessages("/user/queue/messenger/message").first() }
        // the server may still be reading the client's SUBSCRIBE frames: post until one arrives
        var frame: Frame.MessageFrame? = null
        for (attempt in 1..10) {
            post(bob, "hm/messenger/conversation/$conversation/message", "{\"type\":\"TEXT\",\"caption\":\"hello alice\"}")
            frame = withTimeoutOrNull(1_000) { received.await() } ?: continue
            break
        }
        assertEquals("/user/queue/messenger/message", frame!!.headers["destination"])
        assertTrue(frame.body, frame.body!!.contains("\"caption\":\"hello alice\""))
        client.disconnect()
        connection.cancel()
    }
}
