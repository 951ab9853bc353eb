package app.prefs;

import kotlinx.coroutines.flow.StateFlow;

/**
 * The enabled flag is exposed both through a plain getter and as a StateFlow.
 */
public interface SyncSettingsStore {
    boolean isEnabled();
    void setEnabled(boolean enabled);
    StateFlow<Boolean> getEnabledFlow();
    
    boolean isSyncOnStart();
    void setSyncOnStart(boolean syncOnStart);
}
