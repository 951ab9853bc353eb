package app.env

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

object EnvironmentStore {
    private val scope = MainScope()
    @JvmStatic
    val environmentFlow = MutableStateFlow<ServerEnvironment>(ServerEnvironment.Prod)
    private lateinit var prefs: SharedPreferences
    /**
     * init() must run first or the lateinit prefs access throws. A missing key falls back to
     * "PROD".
     */
    fun getEnvironment() = getEnvironment(prefs.getString("env_name", "PROD")!!)
    private fun getEnvironment(name: String): ServerEnvironment {
        return when (name) {
            ServerEnvironment.Alpha.name -> ServerEnvironment.Alpha
            ServerEnvironment.Beta.name -> ServerEnvironment.Beta
            ServerEnvironment.Prod.name -> ServerEnvironment.Prod
            else -> ServerEnvironment.Custom(name, prefs.getString("http_host", ServerEnvironment.Beta.httpUrl)!!, prefs.getString("messenger_host", ServerEnvironment.Beta.messengerHost)!!)
        }
    }

    fun init(context: Context) {
        prefs = context.getSharedPreferences("Environment_prefs", 0)
        // The emit runs later on the main scope, so environmentFlow reads Prod until it does.
        scope.launch {
            environmentFlow.emit(getEnvironment())
        }
    }
}
