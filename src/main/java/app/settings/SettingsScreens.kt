package app.settings

import accountsettings.AccountSettingsFragment
import androidx.fragment.app.Fragment
import app.settings.di.SettingsComponent

/**
 * Settings screens opened from outside the settings list; create() builds the screen over a new
 * SettingsComponent.
 */
enum class SettingsScreens {
    ACCOUNT {
        override fun create(): Fragment = AccountSettingsFragment.newInstance(SettingsComponent.COMPANION.create())
    };

    abstract fun create(): Fragment
}
