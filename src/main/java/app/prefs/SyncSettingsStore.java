package app.prefs;

import xn.l0_2;

/**
 * The enabled flag is exposed both through a plain getter and as an l0_2.
 */
public interface SyncSettingsStore {
    boolean isEnabled();
    void setEnabled(boolean enabled);
    l0_2 getEnabledFlow();
    
    boolean isSyncOnStart();
    void setSyncOnStart(boolean syncOnStart);
}
