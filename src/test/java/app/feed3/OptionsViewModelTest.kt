package app.feed3

import android.os.Looper
import app.container.AppContainer
import app.postmenu.OptionItem
import app.remote.ModelMappersKt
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import profile.ProfileComponent
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import telvirix.hello.StandIn

/** Person options (the reactors screen's four dots): mute and hide posts reach the server and flip the menu. */
@RunWith(RobolectricTestRunner::class)
class OptionsViewModelTest {
    private val server: StandInServer = StandIn.start()

    @After
    fun stop() = server.stop()

    private fun waitFor(condition: () -> Boolean) {
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(100)
        }
    }

    @Test
    fun muteAndHidePostsOfAReactor() {
        val http = OkHttpClient()
        val auth = Retrofit.Builder().baseUrl(server.url()).client(http)
            .addConverterFactory(GsonConverterFactory.create()).build().create(AuthController::class.java)
        val request = AuthenticationRequestDto(null, PhoneRequestDto("+1", "5550102"))
        val bob = runBlocking { auth.signUp(request); auth.validate(ValidationRequestDto(request, server.outbox("+1 5550102"))) }
        http.newCall(Request.Builder().url(server.url() + "hm/reaction/content/77")
            .header("Authorization", Credentials.basic(bob.id.toString(), bob.password))
            .post("{\"type\":\"EMOJI\",\"emoji\":\"LOVE\"}".toRequestBody("application/json".toMediaType())).build()).execute().close()
        val me = StandIn.signIn(server, "5550101")

        val reactor = runBlocking { AppContainer.appComponent.reactionFacade.findReactions(77, 0, 20) }.single().profile
        val viewModel = ProfileComponent.build(FeedItem.FourDots(ModelMappersKt.toProfileModelFromReaction(reactor)))
            .build().create(OptionsViewModel::class.java)
        waitFor { viewModel.items.value != null }

        viewModel.selectItem(viewModel.items.value!!.filterIsInstance<OptionItem.ProfileMute>().single())
        waitFor { server.turnedOff("mute", me, bob.id) }
        assertTrue(server.turnedOff("mute", me, bob.id))
        viewModel.selectItem(viewModel.items.value!!.filterIsInstance<OptionItem.HidePost>().single())
        waitFor { server.turnedOff("hide-posts", me, bob.id) }
        assertTrue(server.turnedOff("hide-posts", me, bob.id))
        waitFor { viewModel.items.value!!.any { it is OptionItem.ShowPost } }
        assertTrue(viewModel.items.value!!.any { it is OptionItem.ProfileUnmute } && viewModel.items.value!!.any { it is OptionItem.ShowPost })
    }
}
