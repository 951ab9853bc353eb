/*
 * Checks the chat list's live updates and its "New chat" screen against the test server. account
 * creates named users through the app's auth API, and post, conversation and message seed data as
 * those users with Basic credentials over OkHttp. The test first lists a conversation with no
 * message, then sends its first message only after the app has subscribed to the message queue, so
 * the row must appear from the live update. A later message from the other chat must move that row
 * to position 0.
 */
package app.conversation2

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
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
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import telvirix.hello.R
import telvirix.hello.StandIn
import telvirix.hello.ViewTree
import telvirix.hello.ui.base.NavHostActivity
import telvirix.hello.ui.main.TrueActivity

/**
 * Job 29: the chat list (TrueActivity's second page) shows a listed conversation once its first message
 * arrives over STOMP, a listed row takes a new message and comes first, and "New chat" lists the user's friends.
 */
@RunWith(RobolectricTestRunner::class)
class ConversationsListFragmentTest {
    private val server: StandInServer = StandIn.start()
    private val http = OkHttpClient()

    @After
    fun stop() = server.stop()

    /**
     * Runs queued main-thread work, then checks, up to 200 times, 100 ms apart; returns false
     * after about 20 s.
     */
    private fun until(condition: () -> Boolean): Boolean {
        for (i in 1..200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return true
            Thread.sleep(100)
        }
        return false
    }

    /** Another user signs up with his own client and names himself; returns his id and Basic credentials. */
    private fun account(number: String, name: String): Pair<Long, String> = runBlocking {
        val auth = Retrofit.Builder().baseUrl(server.url()).client(http)
            .addConverterFactory(GsonConverterFactory.create()).build().create(AuthController::class.java)
        val request = AuthenticationRequestDto(null, PhoneRequestDto("+1", number))
        auth.signUp(request)
        val user = auth.validate(ValidationRequestDto(request, server.outbox("+1 $number")))
        val credentials = Credentials.basic(user.id.toString(), user.password)
        // The nickname is the name in lower case, which is why the friend list later shows "@bob".
        post(credentials, "hm/person/profile", "{\"first_name\":\"$name\",\"last_name\":\"Lane\",\"nickname\":\"${name.lowercase()}\"}")
        user.id to credentials
    }

    private fun post(credentials: String, path: String, json: String): String =
        http.newCall(Request.Builder().url(server.url() + path).header("Authorization", credentials)
            .post(json.toRequestBody("application/json".toMediaType())).build()).execute().body!!.string()

    /**
     * Returns the digits of the first conversation_id in the reply; the !! throws if the reply has
     * none.
     */
    private fun conversation(credentials: String, with: Long): String =
        Regex("\"conversation_id\":(\\d+)").find(post(credentials, "hm/messenger/conversation", "{\"members_to_add\":[$with]}"))!!.groupValues[1]

    /**
     * text goes into the JSON as it is, so it must hold no quote or backslash.
     */
    private fun message(credentials: String, conversation: String, text: String) =
        post(credentials, "hm/messenger/conversation/$conversation/message", "{\"type\":\"BLANK\",\"caption_chunks\":[{\"type\":\"TEXT\",\"text\":\"$text\"}]}")

    private fun texts(activity: android.app.Activity) = texts(activity.window.decorView)

    private fun texts(view: View) = StringBuilder().also { ViewTree.dump(view, it) }.toString()

    @Test
    fun firstMessageOfAListedConversationShowsLiveAndNewChatListsFriends() {
        val (bobId, bob) = account("5550102", "Bob")
        val (_, carl) = account("5550103", "Carl")
        val alice = StandIn.signIn(server, "5550101")
        // The second account sends a friend request, and the app accepts it on the next line, so
        // that account counts as a friend for "New chat".
        post(bob, "hm/friendship/$alice", "")
        runBlocking { AppContainer.appComponent.friendshipRepository.sendOrAcceptFriendRequest(bobId) }
        val carlChat = conversation(carl, alice)
        message(carl, carlChat, "carl was here")
        // Created with no message, so it is listed but has nothing to show until its first message
        // arrives.
        val quiet = conversation(bob, alice)

        val activity = Robolectric.buildActivity(TrueActivity::class.java).setup().visible().get()
        activity.findViewById<View>(R.id.messengerButton)!!.performClick()
        // the first page is loaded: Bob's conversation is listed, still without a message
        assertTrue(texts(activity), until { texts(activity).contains("carl was here") })
        // Without this wait, the first message could be sent before the subscription and never
        // reach the list live.
        assertTrue(until { server.subscribed(alice, "/user/queue/messenger/message") })
        message(bob, quiet, "hello alice")
        assertTrue(texts(activity), until { texts(activity).contains("hello alice") })
        // Carl writes again: his listed row takes the new message and comes first
        message(carl, carlChat, "carl again")
        // single() throws unless exactly one chat list fragment is attached.
        val chats = activity.supportFragmentManager.fragments.filterIsInstance<ConversationsListFragment>().single().requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        // Position 0 must show the newest message, proving the existing row moved to the top.
        assertTrue(texts(activity), until { chats.findViewHolderForAdapterPosition(0)?.itemView?.let { texts(it) }?.contains("carl again") == true })

        activity.findViewById<View>(R.id.createChatButton)!!.performClick()
        // "New chat" opens a separate activity, rebuilt from its intent below.
        val friends = until { shadowOf(activity).peekNextStartedActivity() != null }
        assertTrue(friends)
        val list = Robolectric.buildActivity(NavHostActivity::class.java, shadowOf(activity).nextStartedActivity).setup().visible().get()
        assertTrue(texts(list), until { texts(list).contains("@bob") })
    }
}
