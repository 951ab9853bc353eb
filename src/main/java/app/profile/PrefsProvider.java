/*
 * Zero-argument function, shared as one INSTANCE, that fetches the ProfileStore from
 * AppContainer's preferences API each time it is invoked; UserProfileSession passes it to a lazy.
 */
package app.profile;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.container.AppContainer;

import app.prefs.ProfileStore;

final class PrefsProvider extends Lambda implements Function0 {
    public static final PrefsProvider INSTANCE = new PrefsProvider();

    PrefsProvider() {
        super(0);
    }

    @Override
    public final ProfileStore invoke() {
        return AppContainer.INSTANCE.getPreferencesApi().getProfileStore();
    }
}
