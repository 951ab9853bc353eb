/*
 * A shared one-argument callback that throws on a null String and otherwise discards its argument;
 * invoke casts the argument, so a non-String throws ClassCastException, and returns Unit.INSTANCE.
 */
package app.explore;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

final class ExploreTextFieldCallback extends Lambda implements Function1 {
    public static final ExploreTextFieldCallback instance = new ExploreTextFieldCallback();
    ExploreTextFieldCallback() {
        super(1);
    }
    public void onValueChange(final String it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }
    @Override
    public Object invoke(Object p1) {
        onValueChange((String) p1);
        return Unit.INSTANCE;
    }
}
