/*
 * Supplies a shared callback that takes a Boolean and discards it. invoke unboxes it first, so a
 * null argument throws NullPointerException and a non-Boolean throws ClassCastException.
 */
package app.thread.details;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class FirstToggleListener extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final FirstToggleListener instance = new FirstToggleListener();

    FirstToggleListener() {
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
