/*
 * Holds the two auto-play switches as LiveData state backed by SyncSettingsStore. Each setter
 * writes one flag to the store. publish then rebuilds the state from the store and reports both
 * values to analytics.
 */
package app.autoplay

import analytics.SettingsAnalytics
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.prefs.SyncSettingsStore
import app.ui.base.BaseViewModel

/**
 * Video auto-play settings: auto-play in general (the store's enabled flag) and over cellular data
 * (the store's sync-on-start flag).
 */
class AutoplayViewModel(
    private val videoPreferences: SyncSettingsStore,
    private val settingsAnalytics: SettingsAnalytics
) : BaseViewModel() {

    data class State(
        val isAutoPlayEnabled: Boolean,
        val isCellularAutoPlayEnabled: Boolean
    )

    /**
     * Read from the store at construction, so observers see the saved values before any setter
     * runs.
     */
    private val mutableState = MutableLiveData(
        State(videoPreferences.isEnabled(), videoPreferences.isSyncOnStart())
    )
    val state: LiveData<State> = mutableState

    fun setAutoPlayEnabled(enabled: Boolean) {
        videoPreferences.setEnabled(enabled)
        publish()
    }

    fun setCellularAutoPlayEnabled(enabled: Boolean) {
        videoPreferences.setSyncOnStart(enabled)
        publish()
    }

    private fun publish() {
        // Both flags are read back from the store rather than taken from the argument, so the
        // state shows what the store holds; analytics gets both values after every change.
        val state = State(videoPreferences.isEnabled(), videoPreferences.isSyncOnStart())
        mutableState.value = state
        settingsAnalytics.videoSettingsChange(state.isAutoPlayEnabled, state.isCellularAutoPlayEnabled)
    }
}
