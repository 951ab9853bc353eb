/*
 * Contract for handing components the Application and the sync settings store.
 */
package app.di2;

import android.app.Application;

import app.prefs.SyncSettingsStore;

public interface AppDependencies {

    Application getApplication();

    SyncSettingsStore getPreferences();
}
