package app.invite4

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import telvirix.hello.StandIn
import telvirix.hello.ui.invite.InviteScreenData

/** Invite link: accepting makes the invited person a member of the thread; declining does not. */
@RunWith(RobolectricTestRunner::class)
class InviteFragmentTest {
    private val server: StandInServer = StandIn.start()
    private val app get() = AppContainer.appComponent

    @After
    fun stop() = server.stop()

    private fun waitFor(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!what() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Bob makes a thread and an invite link to it; Alice signs in holding the link. */
    private fun invitedScreen(): InviteScreenData {
        StandIn.signIn(server, "5550102")
        val auth = Credentials.basic(app.userProfileSession.id.toString(), app.userProfileSession.label)
        fun post(path: String, json: String) = OkHttpClient().newCall(Request.Builder().url(server.url() + path)
            .header("Authorization", auth).post(json.toRequestBody("application/json".toMediaType())).build())
            .execute().body!!.string()
        val thread = JSONObject(post("hm/thread", "{\"title\":\"Hike\"}")).getLong("id")
        val link = JSONObject(post("hm/thread/$thread/invitations/link", "")).getString("link")
        StandIn.signIn(server, "5550101")
        PendingLinkStore.instance.storeLink(link)
        val token = PendingLinkStore.instance.link!!
        return InviteScreenData.fromModel(runBlocking { app.invitationRepository.fetchInvitationPreview(token) })
    }

    private fun isMember(threadId: Long) = runBlocking { runCatching { app.serviceLocator.thread.getThread(threadId) }.isSuccess }

    @Test
    fun acceptingJoinsTheThread() {
        val data = invitedScreen()
        assertEquals("Hike", data.threadTitle)
        val model = InviteViewModel(SavedStateHandle(mapOf("data" to data, "source" to "OTHER")))
        model.onAccept()
        waitFor { PendingLinkStore.instance.link == null }
        assertNull(PendingLinkStore.instance.link)
        assertTrue(isMember(data.threadId!!))
    }

    @Test
    fun decliningLeavesThreadAlone() {
        val data = invitedScreen()
        val model = InviteViewModel(SavedStateHandle(mapOf("data" to data, "source" to "OTHER")))
        model.onClose()
        waitFor { PendingLinkStore.instance.link == null }
        assertNull(PendingLinkStore.instance.link)
        assertTrue(!isMember(data.threadId!!))
    }
}
