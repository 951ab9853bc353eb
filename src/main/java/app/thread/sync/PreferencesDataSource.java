/*
 * Defines how thread preferences are stored and synchronized. Most methods take a Continuation and
 * return Object, following Kotlin's suspend-function convention, and the Continuation's type
 * argument gives the real result. clearPreferences, savePreferences and getLastSyncTime are
 * ordinary synchronous calls.
 */
package app.thread.sync;

import telvirix.hello.core.model.thread.ThreadPreferencesModel;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import app.friends3.ContactItem;
import telvirix.hello.core.model.thread.MemberModel;
import telvirix.hello.core.model.thread.ThreadModel;
import telvirix.hello.core.model.user.ProfileModel;

import java.util.List;

public interface PreferencesDataSource {
    void clearPreferences();

    Object fetchPreferences(Continuation p0);

    long getLastSyncTime();

    Object loadPreferences(Continuation<? super ThreadPreferencesModel> p0);

    Object loadThreadSettings(Continuation<? super ThreadModel> p0);

    Object observePreferences(Continuation<? super Flow<ThreadModel>> p0);

    Object refreshPreferences(Continuation<? super Flow<List<MemberModel>>> p0);

    Object resetPreferences(Continuation<? super Flow<List<ContactItem>>> p0);

    Object saveLastSync(long p0, Continuation<? super ProfileModel> p2);

    void savePreferences(ThreadPreferencesModel threadPreferencesModel);

    Object setNotificationsEnabled(boolean p0, Continuation p1);

    Object syncPreferences(Continuation<? super Flow<List<Object>>> p0);
}
