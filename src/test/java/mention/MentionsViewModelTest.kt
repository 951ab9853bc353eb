package mention

import android.os.Looper
import app.cache.api.PageSourceFactory
import app.container.AppContainer
import backend.StandInServer
import com.ellania.core.controller.AuthController
import com.ellania.core.controller.dto.AuthenticationRequestDto
import com.ellania.core.controller.dto.AuthenticationResponseDto
import com.ellania.core.controller.dto.PhoneRequestDto
import com.ellania.core.controller.dto.ValidationRequestDto
import kotlinx.coroutines.runBlocking
import mentions.MentionsInteractorFactory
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
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import telvirix.hello.StandIn
import java.time.Duration
import javax.inject.Provider

/** Mentions: typing after "@" in a thread's caption lists the thread's other members whose names match. */
@RunWith(RobolectricTestRunner::class)
class MentionsViewModelTest {
    private val server: StandInServer = StandIn.start()
    private val http = OkHttpClient()

    @After
    fun stop() = server.stop()

    private fun member(number: String, first: String, last: String): AuthenticationResponseDto = runBlocking {
        val auth = Retrofit.Builder().baseUrl(server.url()).client(http)
            .addConverterFactory(GsonConverterFactory.create()).build().create(AuthController::class.java)
        val request = AuthenticationRequestDto(null, PhoneRequestDto("+1", number))
        auth.signUp(request)
        auth.validate(ValidationRequestDto(request, server.outbox("+1 $number"))).also {
            post(it, "hm/person/profile", "{\"first_name\":\"$first\",\"last_name\":\"$last\",\"nickname\":\"${first.lowercase()}\"}")
        }
    }

    private fun post(user: AuthenticationResponseDto, path: String, json: String): String =
        http.newCall(Request.Builder().url(server.url() + path)
            .header("Authorization", Credentials.basic(user.id.toString(), user.password))
            .post(json.toRequestBody("application/json".toMediaType())).build()).execute().body!!.string()

    @Test
    fun searchListsTheMatchingMembersOfTheThread() {
        val bob = member("5550102", "Bob", "Stone")
        val alice = member("5550103", "Alice", "Green")
        member("5550104", "Boris", "Outsider")
        val me = StandIn.signIn(server, "5550101")
        val thread = Regex("\"id\":(\\d+)").find(post(alice, "hm/thread",
            "{\"title\":\"trip\",\"members_to_add\":[{\"person_id\":${bob.id}},{\"person_id\":$me}]}"))!!.groupValues[1].toLong()

        // as the post and comment screens wire it: one interactor over the person-suggest source
        val interactor = MentionsInteractorFactory.create(PageSourceFactory.create(Provider { AppContainer.appComponent.personSuggestService })).get()
        val viewModel = MentionFactoryProvider.create(Provider { interactor }).get()!!
        interactor.countFlow.value = thread
        viewModel.search("bo")
        var names: List<String> = emptyList()
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            names = viewModel.mentions.value?.dataList.orEmpty().filterIsInstance<MentionItem>().map { it.name }
            if (names.isNotEmpty()) break
            Thread.sleep(100)
        }
        assertEquals(listOf("Bob Stone"), names)
    }
}
