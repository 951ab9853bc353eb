/*
 * Holds a shared callback whose onToggled ignores its Boolean. Because invoke casts and unboxes
 * first, null fails with NullPointerException and other types fail with ClassCastException.
 */
package app.thread.details;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class FourthToggleListener extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final FourthToggleListener instance = new FourthToggleListener();

    FourthToggleListener() {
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
