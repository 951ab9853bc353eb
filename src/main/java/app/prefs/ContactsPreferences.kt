package app.prefs

import android.app.Application
import android.content.Context

/**
 * Whether the user let the app use the phone's contacts, as the people pickers set it.
 */
class ContactsPreferences(app: Application) {
    private val preferences = app.getSharedPreferences("contacts_preferences", Context.MODE_PRIVATE)

    fun setContactsAccessEnabled(enabled: Boolean) {
        preferences.edit().putBoolean("contacts_access_enabled", enabled).apply()
    }
}
