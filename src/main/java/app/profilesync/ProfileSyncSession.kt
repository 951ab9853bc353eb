/*
 * Keeps the STOMP connection open only while the foreground flag is true and the profile is
 * authorized. start() launches one observer coroutine, kept in connectionJob, that folds both
 * flows into one boolean and connects or disconnects when it changes. stop() cancels that observer
 * and disconnects, and heartbeat timeouts relaunch it after a pause.
 */
package app.profilesync

import logging.Logger
import app.locale.FeatureFlags
import app.profile.UserProfileSession
import app.realtime.StompClient
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class ProfileSyncSession(
    private val stompClient: StompClient,
    private val profileLiveModel: UserProfileSession,
    private val foregroundStateProvider: FeatureFlags) {
    /**
     * Uncaught failures of coroutines launched in this scope are logged.
     */
    private val scope = CoroutineScope(Dispatchers.Default + CoroutineExceptionHandler { _, exception ->
        Logger.error(exception)
    })
    private var connectionJob: Job? = null

    private fun observeAuthorization() {
        connectionJob = scope.launch {
            foregroundStateProvider.foregroundState
                .distinctUntilChanged()
                .combine(profileLiveModel.state.distinctUntilChanged()) { foreground, profile ->
                    foreground && profile.authState == UserProfileSession.AuthState.AUTHORIZED
                }
                .distinctUntilChanged()
                .collect { isAuthorized ->
                    if (isAuthorized) connect() else disconnect()
                }
        }
    }

    private fun connect() {
        scope.launch { stompClient.connect() }
    }

    private fun disconnect() {
        scope.launch { stompClient.disconnect() }
    }

    fun start() = observeAuthorization()

    fun stop() {
        scope.launch {
            connectionJob?.cancel()
            connectionJob = null
            stompClient.disconnect()
        }
    }

    init {
        // On a heartbeat timeout, restart the observation after a short pause.
        scope.launch {
            stompClient.heartBeatTimeoutFlow()
                .collect {
                    // With no observer running, before start() or after stop(), a timeout is
                    // ignored.
                    connectionJob?.let {
                        it.cancel()
                        // Waits 5 seconds, then subscribes again so the current foreground and
                        // auth state are evaluated afresh, unless stop() or start() ran meanwhile.
                        delay(5000)
                        if (connectionJob === it) observeAuthorization()
                    }
                }
        }
    }
}
