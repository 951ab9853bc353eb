/*
 * Supplies a shared callback that takes a Boolean and ignores it. The cast and unboxing in invoke
 * make null throw NullPointerException and non-Boolean values throw ClassCastException.
 */
package app.thread.details;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class ThirdToggleListener extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final ThirdToggleListener instance = new ThirdToggleListener();

    ThirdToggleListener() {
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
