/*
 * A zero-argument function that opens the private dev_remote_config_preferences file. It is passed
 * to LazyKt.lazy, so the file is opened only when the lazy value is first read.
 */
package app.prefs;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DevRemoteConfigPreferencesInitializer extends Lambda implements Function0 {
    final Application $application;

    DevRemoteConfigPreferencesInitializer(Application application) {
        super(0);
        this.$application = application;
    }

    @Override
    public final SharedPreferences invoke() {
        return this.$application.getSharedPreferences("dev_remote_config_preferences", Context.MODE_PRIVATE);
    }

}
