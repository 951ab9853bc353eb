package telvirix.hello

import app.container.AppContainer
import app.env.EnvironmentStore
import app.profile.UserProfileSession
import backend.StandInServer
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment

/**
 * For tests: starts the stand-in server and points the app at it through its own server setting
 * (Environment_prefs), before any of the app's HTTP clients is built.
 */
object StandIn {
    fun start(): StandInServer {
        val server = StandInServer().start()
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("Environment_prefs", 0).edit()
            .putString("env_name", "LOCAL").putString("http_host", server.url()).commit()
        EnvironmentStore.init(app)
        return server
    }

    /**
     * Signs a phone number up through the app's own auth client and session, as the code screen
     * does (dial code as digits, "1", as the app sends it), and marks the session authorized, as the end of onboarding does.
     */
    fun signIn(server: StandInServer, number: String): Long = runBlocking {
        val app = AppContainer.appComponent
        val phone = "1" to number
        app.authRepository.signUp(linkRule = phone)
        val result = app.authRepository.validate(linkRule = phone, code = server.outbox("1 $number"))
        app.userProfileSession.login(result.id, result.firstName ?: "", result.lastName ?: "", result.nickname ?: "",
            result.token, result.picture?.photoUrl, result.picture?.thumbnailUrl)
        app.userProfileSession.setAuthState(UserProfileSession.AuthState.AUTHORIZED)
        result.id
    }
}
