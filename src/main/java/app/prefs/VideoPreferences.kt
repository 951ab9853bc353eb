/*
 * Stores the auto-play settings for Wi-Fi and cellular, and publishes through a StateFlow the
 * auto-play value that applies to the current connection. The value is recomputed whenever
 * connectivity changes or either setting is written. Each recomputation reads the stored settings
 * and checks them against the transports the receiver reports.
 */
package app.prefs

import android.app.Application
import android.content.SharedPreferences
import android.net.NetworkCapabilities.TRANSPORT_CELLULAR
import android.net.NetworkCapabilities.TRANSPORT_WIFI
import app.provider.ConnectivityReceiver
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class VideoPreferences(
    app: Application,
    private val networkState: ConnectivityReceiver
) : SyncSettingsStore {

    private val preferences: SharedPreferences by lazy(VideoPreferencesProvider(app))

    /**
     * Seeded on first access; a StateFlow ignores an emitted value equal to its current one, so
     * collectors see only real changes.
     */
    private val autoPlayFlow: MutableStateFlow<Boolean> by lazy { MutableStateFlow(resolveAutoPlay()) }

    /**
     * Recomputes auto-play on every change of connection state.
     */
    init {
        // Collection starts at construction on GlobalScope, independent of any lifecycle.
        GlobalScope.launch {
            networkState
                .connectivityState
                .collect {
                    getEnabledFlow().emit(resolveAutoPlay())
                }
        }
    }

    override fun setEnabled(enabled: Boolean) {
        // apply() updates the in-memory value at once, so the recomputation below already reads
        // the new setting.
        preferences.edit().putBoolean(AUTO_PLAY, enabled).apply()
        GlobalScope.launch {
            getEnabledFlow().emit(resolveAutoPlay())
        }
    }

    override fun setSyncOnStart(syncOnStart: Boolean) {
        preferences.edit().putBoolean(CELLULAR_AUTO_PLAY, syncOnStart).apply()
        GlobalScope.launch {
            getEnabledFlow().emit(resolveAutoPlay())
        }
    }

    override fun isEnabled(): Boolean {
        return preferences.getBoolean(AUTO_PLAY, true)
    }

    override fun isSyncOnStart(): Boolean {
        return preferences.getBoolean(CELLULAR_AUTO_PLAY, true)
    }

    override fun getEnabledFlow(): MutableStateFlow<Boolean> = autoPlayFlow

    // Wi-Fi uses the general auto-play setting, cellular its own one; no transport means no auto-play.
    private fun resolveAutoPlay(): Boolean {
        return when {
            // Wi-Fi is checked first, so when both transports are present the general setting
            // decides; e.g. Wi-Fi plus cellular with auto_play false gives false.
            networkState.hasTransport(TRANSPORT_WIFI) -> isEnabled()
            networkState.hasTransport(TRANSPORT_CELLULAR) -> isSyncOnStart()
            else -> false
        }
    }

    companion object {

        const val AUTO_PLAY = "auto_play"
        const val CELLULAR_AUTO_PLAY = "cellular_auto_play"
    }
}
