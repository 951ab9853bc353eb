package app.content

import android.content.Intent
import android.os.Looper
import android.view.View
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

/** Job 33: the activity tab lists the account's notifications from /hm/notification/feed. */
@RunWith(RobolectricTestRunner::class)
class ActivityFragmentTest {
    private val server: StandInServer = StandIn.start()
    private val http = OkHttpClient()

    @After
    fun stop() = server.stop()

    private fun until(condition: () -> Boolean): Boolean {
        for (i in 1..50) {
            shadowOf(Looper.getMainLooper()).idle()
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

    /** Opens the activity screen as AppRouter.openFullScreen hosts a screen. */
    private fun open(): NavHostActivity {
        val key = AppContainer.appComponent.activityArgsStorage().putActivityArgs(ActivityFragment.create())
        val intent = Intent(RuntimeEnvironment.getApplication(), NavHostActivity::class.java).putExtra("extra_fragment_key", key)
        return Robolectric.buildActivity(NavHostActivity::class.java, intent).setup().visible().get()
    }

    private fun texts(activity: NavHostActivity) = StringBuilder().also { ViewTree.dump(activity.window.decorView, it) }.toString()

    @Test
    fun showsBeingAddedToAThread() {
        val bob = bob()
        val alice = StandIn.signIn(server, "5550101")
        http.newCall(Request.Builder().url(server.url() + "hm/thread").header("Authorization", bob)
            .post("{\"title\":\"Hiking club\",\"members_to_add\":[{\"person_id\":$alice}]}".toRequestBody("application/json".toMediaType()))
            .build()).execute().close()

        val activity = open()
        assertTrue(texts(activity), until { texts(activity).contains("Hiking club") })
    }

    @Test
    fun emptyFeedShowsTheInviteLayout() {
        StandIn.signIn(server, "5550101")
        val activity = open()
        assertTrue(texts(activity), until { activity.findViewById<View>(R.id.contentLayout)!!.isShown })
        assertTrue(!activity.findViewById<View>(R.id.recyclerView)!!.isShown)
    }
}
