/*
 * A zero-argument function that opens the private thread_preferences file. It is passed to
 * LazyKt.lazy, so the file is opened only on the first ThreadPrefsImpl access.
 */
package app.prefs;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class ThreadPreferencesInitializer extends Lambda implements Function0 {
    final Application $application;

    ThreadPreferencesInitializer(Application application) {
        super(0);
        this.$application = application;
    }

    @Override
    public final SharedPreferences invoke() {
        return this.$application.getSharedPreferences("thread_preferences", Context.MODE_PRIVATE);
    }

}
