/*
 * Provides a shared callback that accepts a Boolean and does nothing with it. invoke unboxes
 * first, so null throws NullPointerException and other types throw ClassCastException.
 */
package app.thread.details;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class SecondToggleListener extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final SecondToggleListener instance = new SecondToggleListener();

    SecondToggleListener() {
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
