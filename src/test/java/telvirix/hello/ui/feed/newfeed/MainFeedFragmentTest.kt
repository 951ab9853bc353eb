package telvirix.hello.ui.feed.newfeed

import android.os.Looper
import app.container.AppContainer
import backend.StandInServer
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
import telvirix.hello.StandIn
import telvirix.hello.ViewTree
import telvirix.hello.ui.main.TrueActivity

/** Home feed: a thread the user pinned shows in the feed's row of pinned threads. */
@RunWith(RobolectricTestRunner::class)
class MainFeedFragmentTest {
    private val server: StandInServer = StandIn.start()

    @After
    fun stop() = server.stop()

    private fun post(id: Long, path: String, json: String): String {
        val label = AppContainer.appComponent.userProfileSession.label
        return OkHttpClient().newCall(Request.Builder().url(server.url() + path)
            .header("Authorization", Credentials.basic(id.toString(), label))
            .post(json.toRequestBody("application/json".toMediaType())).build()).execute().body!!.string()
    }

    @Test
    fun pinnedThreadShowsInThePinnedRow() {
        val id = StandIn.signIn(server, "5550101")
        val thread = Regex("\"id\":(\\d+)").find(post(id, "hm/thread", "{\"title\":\"Book club\"}"))!!.groupValues[1]
        post(id, "hm/thread/pinned/$thread", "{}")

        // notifications allowed, so the feed loads without asking first
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS")
        val activity = Robolectric.buildActivity(TrueActivity::class.java).setup().visible().get()
        val screen = StringBuilder()
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            screen.setLength(0)
            ViewTree.dump(activity.window.decorView, screen)
            if (screen.contains("Book club")) break
            Thread.sleep(100)
        }
        assertTrue(screen.toString(), screen.contains("\"Book club\""))
    }
}
