/*
 * Drives the main screen's activity tab against the test server, which StandIn starts afresh for
 * each test and the After method stops. The first test has a second account create a thread, post
 * in it and accept a friend request, then opens each of the three notifications in turn. The
 * second test checks the empty state of an account with no activity. until polls the main looper,
 * shown and open find a visible text and click its nearest clickable ancestor, and openTab builds
 * the activity into main, which the first test pauses and resumes by hand.
 */
package app.content

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import app.container.AppContainer
import pritenex.ThreadFeedFragment
import profile2.ProfileFragment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import telvirix.hello.R
import telvirix.hello.StandIn
import telvirix.hello.ViewTree
import telvirix.hello.core.ui.navigation.AppRouter
import telvirix.hello.ui.base.NavHostActivity
import telvirix.hello.ui.feed.newfeed.comments.PostCommentsFragment
import telvirix.hello.ui.main.TrueActivity

/** Job 33: the activity tab lists the account's notifications; its items open their thread, post and profile. */
@RunWith(RobolectricTestRunner::class)
class ActivityFragmentTest {
    private val server: StandInServer = StandIn.start()
    private val http = OkHttpClient()

    @After
    fun stop() = server.stop()

    /**
     * Runs the main looper's queued work, then checks, up to 200 times with 100 ms sleeps between
     * tries, so roughly 20 s before it gives up and returns false; callers wrap it in assertTrue.
     */
    private fun until(condition: () -> Boolean): Boolean {
        for (i in 1..200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return true
            Thread.sleep(100)
        }
        return false
    }

    /** Bob signs up with his own client; returns his Basic credentials. */
    private fun bob(): Pair<Long, String> = runBlocking {
        // Uses the app's own auth interface over Retrofit, pointed at the test server. The
        // one-time code is read back from the server's outbox under the key "+1 5550102".
        val auth = Retrofit.Builder().baseUrl(server.url()).client(http)
            .addConverterFactory(GsonConverterFactory.create()).build().create(AuthController::class.java)
        val request = AuthenticationRequestDto(null, PhoneRequestDto("+1", "5550102"))
        auth.signUp(request)
        val bob = auth.validate(ValidationRequestDto(request, server.outbox("+1 5550102")))
        // The Basic credentials use the account id as the user name.
        bob.id to Credentials.basic(bob.id.toString(), bob.password)
    }

    /**
     * Set by openTab; the first test pauses and resumes this controller around the post screen.
     */
    private lateinit var main: ActivityController<TrueActivity>

    /** The main screen with its activity tab (fourth button of the tab strip) shown. */
    private fun openTab(): TrueActivity {
        main = Robolectric.buildActivity(TrueActivity::class.java).setup().visible()
        val activity = main.get()
        // Drains pending main-thread work so the tab strip is laid out before the click.
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(R.id.stripImageFour)!!.performClick()
        return activity
    }

    /**
     * Flattens every view's text into one string, used as the failure message.
     */
    private fun texts(activity: TrueActivity) = StringBuilder().also { ViewTree.dump(activity.window.decorView, it) }.toString()

    /**
     * Depth-first search in child order: returns the first visible TextView whose whole text
     * equals text exactly, or null when none matches.
     */
    private fun shown(v: View, text: String): View? = if (v is TextView && v.text.toString() == text && v.isShown) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { shown(g.getChildAt(it), text) } }

    private fun open(activity: TrueActivity, text: String) {
        assertTrue(texts(activity), until { shown(activity.window.decorView, text) != null })
        var row: View? = shown(activity.window.decorView, text)
        // Climbs from the matched text to the first ancestor with a click listener, the
        // notification row. If none has one, row ends null and the next line throws.
        while (row != null && !row.hasOnClickListeners()) row = row.parent as? View
        row!!.performClick()
    }

    @Test
    fun itemsOpenTheThreadThePostAndTheProfile() {
        val (bobId, bob) = bob()
        val alice = StandIn.signIn(server, "5550101")
        // Posts JSON with the given Authorization header and returns the response body as a
        // string.
        val call = { credentials: String, path: String, json: String -> http.newCall(Request.Builder().url(server.url() + path)
            .header("Authorization", credentials).post(json.toRequestBody("application/json".toMediaType())).build()).execute().body!!.string() }
        val thread = Regex("\"id\":(\\d+)").find(call(bob, "hm/thread", "{\"title\":\"Hiking club\",\"members_to_add\":[{\"person_id\":$alice}]}"))!!.groupValues[1]
        call(bob, "hm/post", "{\"thread_id\":$thread,\"content\":{\"type\":\"BLANK\",\"caption_chunks\":[{\"type\":\"TEXT\",\"text\":\"Trail map\"}]}}")
        // The app, signed in as the first account, sends the request that the second account
        // accepts on the next line, which yields the "accepted your friend request" notification.
        runBlocking { AppContainer.appComponent.friendshipRepository.sendOrAcceptFriendRequest(bobId) }
        call(bob, "hm/friendship/$alice", "")

        val activity = openTab()
        open(activity, "Hiking club")
        assertTrue(until { AppRouter.currentScreen() is ThreadFeedFragment })
        // the thread screen leaves by itself 500 ms after finding no stored thread: it stays
        repeat(15) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) }
        assertTrue(AppRouter.currentScreen()?.javaClass?.name, AppRouter.currentScreen() is ThreadFeedFragment)
        // Returns to the activity tab for the next notification.
        AppRouter.back()

        open(activity, "posted in Hiking club")
        // The post opens in a new activity; peek leaves the intent queued so nextStartedActivity
        // can consume it below.
        assertTrue(until { shadowOf(activity).peekNextStartedActivity() != null })
        // the post's screen covers the main screen, which pauses; back closes it (it pauses) and the main screen comes back to the front
        main.pause()
        val post = Robolectric.buildActivity(NavHostActivity::class.java, shadowOf(activity).nextStartedActivity).setup().visible()
        assertTrue(until { AppRouter.currentScreen() is PostCommentsFragment })
        AppRouter.back()
        // Back must finish the post activity before its controller is paused and the main screen
        // resumed.
        assertTrue(until { post.get().isFinishing })
        post.pause()
        main.resume()

        open(activity, "accepted your friend request")
        assertTrue(until { AppRouter.currentScreen() is ProfileFragment })
    }

    @Test
    fun emptyFeedShowsTheInviteLayout() {
        StandIn.signIn(server, "5550101")
        val activity = openTab()
        assertTrue(until { AppRouter.currentScreen() is ActivityFragment })
        val screen = AppRouter.currentScreen()!!.requireView()
        val empty = screen.findViewById<ViewGroup>(R.id.contentLayout)!!
        // the empty state holds the screen's words and its invite button, not an empty frame
        assertTrue(texts(activity), until { empty.isShown && shown(empty, activity.getString(R.string.activity_empty)) != null })
        // The view holding the banner text must be the invite button itself.
        assertTrue(texts(activity), shown(empty, activity.getString(R.string.invite_friends_banner)) == empty.findViewById(R.id.inviteFriendsButton))
        assertTrue(!screen.findViewById<View>(R.id.recyclerView)!!.isShown)
    }
}
