package app.prefs

import android.app.Application
import android.content.Context
import app.container.AppContainer
import telvirix.hello.core.model.settings.NotificationPreferencesModel

/**
 * The app's notification settings (AppContainer.preferencesApi.notifications): a local switch in
 * "notification_preferences", turned off after a thread violation, and the server's notification
 * preferences as last loaded by refresh().
 */
class NotificationPrefs(private val app: Application) {
    private val prefs by lazy { app.getSharedPreferences("notification_preferences", Context.MODE_PRIVATE) }

    var preferences: NotificationPreferencesModel? = null
        private set

    fun isEnabled(): Boolean = prefs.getBoolean("ENABLED", true)

    fun setEnabled(enabled: Boolean) {
        prefs.edit().putBoolean("ENABLED", enabled).apply()
    }

    suspend fun refresh() {
        preferences = AppContainer.appComponent.notificationPreferencesClient.getNotificationPreferences()
    }
}
