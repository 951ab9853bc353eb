/*
 * A zero-argument function that opens the private camera_preferences file. It is handed to
 * LazyKt.lazy, so the file is opened on first use rather than when the owner is constructed.
 */
package app.prefs;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class CameraPreferencesInitializer extends Lambda implements Function0 {
    final Application $application;

    CameraPreferencesInitializer(Application application) {
        super(0);
        this.$application = application;
    }

    @Override
    public final SharedPreferences invoke() {
        return this.$application.getSharedPreferences("camera_preferences", Context.MODE_PRIVATE);
    }

}
