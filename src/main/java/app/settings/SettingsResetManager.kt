/*
 * Both methods run three suspend calls in order: first the api call, then the analytics call, then
 * sessionStorageCleaner.logout(). If an earlier call throws, the later steps do not run.
 */
package app.settings

import analytics.SettingsAnalytics
import app.core.LogoutManager
import app.remote.AuthRepository

class SettingsResetManager(
    private val api: AuthRepository,
    private val settingsAnalytics: SettingsAnalytics,
    private val sessionStorageCleaner: LogoutManager
) {

    suspend fun resetSettings() {
        api.deleteAccount()
        settingsAnalytics.deleteAccount()
        sessionStorageCleaner.logout()
    }

    suspend fun refreshSettings() {
        api.logout()
        settingsAnalytics.signOut()
        sessionStorageCleaner.logout()
    }
}
