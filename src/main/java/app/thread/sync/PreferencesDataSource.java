package app.thread.sync;

import telvirix.hello.core.model.thread.ThreadPreferencesModel;

import kotlin.coroutines.Continuation;

/**
 * Only clearPreferences, getLastSyncTime and savePreferences are plain calls. Every other method
 * suspends and takes a trailing Continuation.
 */
public interface PreferencesDataSource {
    void clearPreferences();

    Object fetchPreferences(Continuation p0);

    long getLastSyncTime();

    Object loadPreferences(Continuation p0);

    Object loadThreadSettings(Continuation p0);

    Object observePreferences(Continuation p0);

    Object refreshPreferences(Continuation p0);

    Object resetPreferences(Continuation p0);

    Object saveLastSync(long p0, Continuation p2);

    void savePreferences(ThreadPreferencesModel threadPreferencesModel);

    Object setNotificationsEnabled(boolean p0, Continuation p1);

    Object syncPreferences(Continuation p0);
}
