package app.locale

import android.app.Activity
import android.app.Application
import android.os.Bundle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Whether the app is in the foreground: true while at least one of its activities is started.
 */
class FeatureFlags(application: Application) {

    private var startedActivities = 0
    private val foreground = MutableStateFlow(false)

    val foregroundState: Flow<Boolean> = foreground

    init {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityStarted(activity: Activity) {
                startedActivities++
                foreground.value = true
            }

            override fun onActivityStopped(activity: Activity) {
                startedActivities = maxOf(0, startedActivities - 1)
                foreground.value = startedActivities > 0
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
            override fun onActivityResumed(activity: Activity) = Unit
            override fun onActivityPaused(activity: Activity) = Unit
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
            override fun onActivityDestroyed(activity: Activity) = Unit
        })
    }

    fun isForeground(): Boolean = foreground.value

    /** Remote feature switches; RemoteConfig hands on an empty config map, so they stay off. */
    val isRemoteEnabled: Boolean = false
    val isAdminApprovalEnabled: Boolean = false
}
