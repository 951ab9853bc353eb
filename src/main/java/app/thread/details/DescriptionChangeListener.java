/*
 * Supplies a shared one-argument callback that takes a String, checks only that it is not null,
 * and returns Unit.INSTANCE from invoke.
 */
package app.thread.details;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class DescriptionChangeListener extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final DescriptionChangeListener instance = new DescriptionChangeListener();

    DescriptionChangeListener() {
        super(1);
    }

    /**
     * The text is neither stored nor passed on, so a call has no effect beyond the null check.
     */
    public final void onDescriptionChanged(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    /**
     * Non-String input throws ClassCastException; null passes the cast and goes to Intrinsics.checkNotNullParameter
     * unchanged.
     */
    @Override
    public Object invoke(Object obj) {
        onDescriptionChanged((String) obj);
        return Unit.INSTANCE;
    }
}
