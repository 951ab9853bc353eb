/*
 * Provides a shared callback that takes a Boolean and ignores it. invoke unboxes with
 * booleanValue, so null throws NullPointerException and any other type throws ClassCastException.
 */
package app.thread.details;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class FifthToggleListener extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final FifthToggleListener instance = new FifthToggleListener();

    FifthToggleListener() {
        super(1);
    }

    public final void onToggled(boolean it) {
    }

    @Override
    public Object invoke(Object obj) {
        onToggled(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }
}
