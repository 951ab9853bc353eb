/*
 * Reads the chosen server environment from shared preferences and publishes it on a state flow
 * that starts as Prod. init must run first, because prefs is lateinit and getEnvironment throws
 * until it is set.
 */
package app.env

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

object EnvironmentStore {
    private val scope = MainScope()
    @JvmStatic
    val environmentFlow = MutableStateFlow<ServerEnvironment>(ServerEnvironment.Prod.INSTANCE)
    private lateinit var prefs: SharedPreferences
    fun getEnvironment() = getEnvironment(prefs.getString("env_name", "PROD")!!)
    /**
     * Names matching Alpha, Beta or Prod return those singletons; any other name builds a Custom
     * environment from the stored hosts, falling back to Beta's hosts.
     */
    private fun getEnvironment(name: String): ServerEnvironment {
        return when (name) {
            ServerEnvironment.Alpha.INSTANCE.name -> ServerEnvironment.Alpha.INSTANCE
            ServerEnvironment.Beta.INSTANCE.name -> ServerEnvironment.Beta.INSTANCE
            ServerEnvironment.Prod.INSTANCE.name -> ServerEnvironment.Prod.INSTANCE
            else -> ServerEnvironment.Custom(name, prefs.getString("http_host", ServerEnvironment.Beta.INSTANCE.host)!!, prefs.getString("messenger_host", ServerEnvironment.Beta.INSTANCE.messengerHost)!!)
        }
    }

    fun init(context: Context) {
        prefs = context.getSharedPreferences("Environment_prefs", 0)
        scope.launch {
            environmentFlow.emit(getEnvironment())
        }
    }
}
