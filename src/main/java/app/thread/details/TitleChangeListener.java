/*
 * Provides a shared one-argument callback for a String that only rejects null. invoke casts its
 * argument, calls onTitleChanged and returns Unit.INSTANCE.
 */
package app.thread.details;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class TitleChangeListener extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final TitleChangeListener instance = new TitleChangeListener();

    TitleChangeListener() {
        super(1);
    }

    /**
     * Nothing is stored or forwarded, so the only observable effect is the exception thrown on
     * null.
     */
    public final void onTitleChanged(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    /**
     * A null argument passes the cast and reaches Intrinsics.checkNotNullParameter; other types throw ClassCastException.
     */
    @Override
    public Object invoke(Object obj) {
        onTitleChanged((String) obj);
        return Unit.INSTANCE;
    }
}
