/*
 * Each test first creates Bob's private thread through the app's use cases. It then asks the
 * server for an invite link with a direct OkHttp POST, authenticated by the session's id and
 * label, and switches the session to Alice. The link is handed to Screens, and the invite screen
 * must come up showing the thread's title. Membership is judged by whether fetching the thread as
 * Alice succeeds.
 */
package app.invite4

import app.container.AppContainer
import app.feed2.PendingLinkStore
import backend.StandInServer
import kotlinx.coroutines.runBlocking
import okhttp3.Credentials
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import telvirix.hello.R
import telvirix.hello.Screens
import telvirix.hello.StandIn
import telvirix.hello.core.model.thread.ThreadCreateUpdateRequestModel
import java.util.Locale

/** Job 11: a signed-in user opens another member's invite link; its screen shows the thread, and accepting joins it (declining does not). */
@RunWith(RobolectricTestRunner::class)
class InviteFragmentTest {
    private val server: StandInServer = StandIn.start()
    private val screens = Screens()

    @After
    fun stop() = server.stop()

    /** Bob's thread and his invite link to it; then Alice is signed in. Returns the thread's id and the link. */
    private fun bobsLink(): Pair<Long, String> {
        StandIn.signIn(server, "5550102")
        val thread = runBlocking { AppContainer.appComponent.serviceLocator.useCases.createThread(ThreadCreateUpdateRequestModel(title = "Chess club", details = "Tuesdays", isPrivate = true)) }.id
        val session = AppContainer.appComponent.userProfileSession
        // The response's JSON link field holds the invite link. The empty JSON body is there
        // because the request is a POST.
        val link = JSONObject(OkHttpClient().newCall(Request.Builder().url(server.url() + "hm/thread/$thread/invitations/link")
            .header("Authorization", Credentials.basic(session.id.toString(), session.label))
            .post("".toRequestBody("application/json".toMediaType())).build()).execute().body!!.string()).getString("link")
        StandIn.signIn(server, "5550101")
        return thread to link
    }

    private fun open(link: String) {
        screens.link(link)
        screens.until("the invite screen") { screens.screen() as? InviteFragment }
        screens.until("the thread's title") { screens.texts().takeIf { "Chess club" in it } }
    }

    /**
     * runCatching turns any failure of getThread into false, so a non-member and any other error
     * read the same way.
     */
    private fun isMember(thread: Long) = runBlocking { runCatching { AppContainer.appComponent.serviceLocator.thread.getThread(thread) }.isSuccess }

    @Test
    fun acceptingJoinsTheThread() {
        val (thread, link) = bobsLink()
        open(link)
        // The accept string is upper-cased in the default locale to match the label on screen.
        screens.tapCompose(screens.app.getString(R.string.accept).uppercase(Locale.getDefault()))
        screens.until("Alice in the thread") { isMember(thread).takeIf { it } }
    }

    @Test
    fun decliningLeavesTheThreadAlone() {
        val (thread, link) = bobsLink()
        open(link)
        screens.tapCompose(screens.app.getString(R.string.cancel))
        // takeIf turns false into null, so until keeps waiting until the activity is finishing.
        screens.until("the invite screen closed") { screens.activity.isFinishing.takeIf { it } }
        // Declining also leaves no pending link in the store.
        assertTrue(PendingLinkStore.instance.link == null)
        assertFalse(isMember(thread))
    }
}
