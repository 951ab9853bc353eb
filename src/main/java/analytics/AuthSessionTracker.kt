/*
 * Reports app sessions by collecting a foreground flag on Dispatchers.Default for as long as the
 * given scope lives. Each true records a start time and tracks a session start with the current
 * authorization; each false tracks a session end with the elapsed whole seconds.
 */
package analytics

import app.locale.FeatureFlags
import app.profile.UserProfileSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AuthSessionTracker(
    scope: CoroutineScope,
    generalAnalytics: SessionAnalytics,
    foregroundStateProvider: FeatureFlags,
    profileLiveModel: UserProfileSession
) {

    private var start = 0L

    init {
        scope.launch(Dispatchers.Default) {
            foregroundStateProvider.foregroundState.collect {
                if (it) {
                    start = System.currentTimeMillis()
                    generalAnalytics.trackSessionStart(profileLiveModel.authState == UserProfileSession.AuthState.AUTHORIZED)
                } else {
                    // Integer division truncates, so 90,500 ms elapsed is reported as 90.
                    val duration = (System.currentTimeMillis() - start) / 1000
                    generalAnalytics.trackSessionEnd(
                        profileLiveModel.authState == UserProfileSession.AuthState.AUTHORIZED,
                        duration
                    )
                }
            }
        }
    }

}
