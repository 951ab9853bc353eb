/*
 * A zero-argument function that opens the private people_picker_preferences file. It is passed to
 * LazyKt.lazy, so the file is opened only on the first TipStateStoreImpl access.
 */
package app.prefs;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class TipStatePreferencesInitializer extends Lambda implements Function0 {
    final Application $application;

    TipStatePreferencesInitializer(Application application) {
        super(0);
        this.$application = application;
    }

    @Override
    public final SharedPreferences invoke() {
        return this.$application.getSharedPreferences("people_picker_preferences", Context.MODE_PRIVATE);
    }

}
