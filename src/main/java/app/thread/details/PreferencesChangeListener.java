package app.thread.details;

import telvirix.hello.core.model.thread.ThreadPreferencesModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class PreferencesChangeListener extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final PreferencesChangeListener instance = new PreferencesChangeListener();

    PreferencesChangeListener() {
        super(1);
    }

    public final void onPreferencesChanged(ThreadPreferencesModel it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    /**
     * Anything but a ThreadPreferencesModel throws ClassCastException; null reaches Intrinsics.checkNotNullParameter, and the
     * model is never read or stored.
     */
    @Override
    public Object invoke(Object obj) {
        onPreferencesChanged((ThreadPreferencesModel) obj);
        return Unit.INSTANCE;
    }
}
