package telvirix.hello.ui.main

import app.container.AppContainer
import backend.StandInServer
import okhttp3.Credentials
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import telvirix.hello.Screens
import telvirix.hello.StandIn

/** Start of the main screen, from the launcher signed in: the account is refreshed from the server. */
@RunWith(RobolectricTestRunner::class)
class TrueActivityTest {
    private val server: StandInServer = StandIn.start()

    @After
    fun stop() = server.stop()

    @Test
    fun startRefreshesTheAccountFromTheServer() {
        val id = StandIn.signIn(server, "5550101")
        val session = AppContainer.appComponent.userProfileSession
        // the name changes on the server, as from another device
        OkHttpClient().newCall(Request.Builder().url(server.url() + "hm/person/profile")
            .header("Authorization", Credentials.basic(id.toString(), session.label))
            .post("{\"first_name\":\"Ada\",\"last_name\":\"Byron\"}".toRequestBody("application/json".toMediaType()))
            .build()).execute().close()

        // screens.until fails with the given label if its value never appears.
        val screens = Screens().launch()
        screens.until("the main screen") { screens.activity as? TrueActivity }
        screens.until("the name refreshed") { session.firstName.takeIf { it == "Ada" } }
        assertEquals("Byron", session.lastName)
    }
}
