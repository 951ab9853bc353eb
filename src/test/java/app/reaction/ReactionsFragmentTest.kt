package app.reaction

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.home.ReactionsComponent
import app.reactions3.ReactionHolder
import backend.StandInServer
import com.ellania.core.controller.AuthController
import com.ellania.core.controller.dto.AuthenticationRequestDto
import com.ellania.core.controller.dto.AuthenticationResponseDto
import com.ellania.core.controller.dto.PhoneRequestDto
import com.ellania.core.controller.dto.ValidationRequestDto
import kotlinx.coroutines.runBlocking
import okhttp3.Credentials
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import telvirix.hello.R
import telvirix.hello.StandIn
import telvirix.hello.core.ui.base.customview.OfficialTitleView
import telvirix.hello.core.ui.navigation.AppRouter
import telvirix.hello.ui.base.NavHostActivity
import telvirix.hello.ui.base.customview.TrueToolbarView

/** Who reacted: the reactors screen lists the people whose reactions the server holds for the content. */
@RunWith(RobolectricTestRunner::class)
class ReactionsFragmentTest {
    private val server: StandInServer = StandIn.start()
    private val http = OkHttpClient()

    @After
    fun stop() = server.stop()

    private fun reactor(number: String, first: String, emoji: String, contentId: Long) = runBlocking {
        val auth = Retrofit.Builder().baseUrl(server.url()).client(http)
            .addConverterFactory(GsonConverterFactory.create()).build().create(AuthController::class.java)
        val request = AuthenticationRequestDto(null, PhoneRequestDto("+1", number))
        auth.signUp(request)
        val user: AuthenticationResponseDto = auth.validate(ValidationRequestDto(request, server.outbox("+1 $number")))
        post(user, "hm/person/profile", "{\"first_name\":\"$first\",\"last_name\":\"Reactor\",\"nickname\":\"${first.lowercase()}\"}")
        post(user, "hm/reaction/content/$contentId", "{\"type\":\"EMOJI\",\"emoji\":\"$emoji\"}")
    }

    private fun post(user: AuthenticationResponseDto, path: String, json: String) {
        http.newCall(Request.Builder().url(server.url() + path)
            .header("Authorization", Credentials.basic(user.id.toString(), user.password))
            .post(json.toRequestBody("application/json".toMediaType())).build()).execute().close()
    }

    @Test
    fun listsThePeopleWhoReacted() {
        reactor("5550102", "Bob", "LOVE", 77)
        reactor("5550103", "Alice", "LOL", 77)
        reactor("5550104", "Carol", "LOVE", 78)
        StandIn.signIn(server, "5550101")
        val activity = Robolectric.buildActivity(NavHostActivity::class.java).setup().visible().get()
        AppRouter.openNext(ReactionsFragment.newInstance(
            ReactionsComponent.create(ReactionHolder(5, 77, ReactionHolder.ReactionType.PostReactionType.instance, 2, null)), "Feed"))
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
            if (list != null && list.childCount == 2) break
            Thread.sleep(100)
        }
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)!!
        val names = (0 until list.childCount).map { list.getChildAt(it).findViewById<OfficialTitleView>(R.id.nameTitleView)!!.text.toString() }
        assertEquals(listOf("Alice Reactor", "Bob Reactor"), names)
        assertEquals("2 reactions", activity.findViewById<TrueToolbarView>(R.id.toolbar)!!.title)
    }
}
