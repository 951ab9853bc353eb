/*
 * Zero-argument function that LogoutManager uses as its lazy initializer; each invoke reads the
 * post preferences from AppContainer's preferences API.
 */
package app.core;

import app.container.AppContainer;
import app.prefs.PostPrefs;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ProfileSource extends Lambda implements Function0 {
    public static final ProfileSource INSTANCE = new ProfileSource();

    ProfileSource() {
        super(0);
    }

    @Override
    public final PostPrefs invoke() {
        return AppContainer.INSTANCE.getPreferencesApi().getPostPrefs();
    }
}
