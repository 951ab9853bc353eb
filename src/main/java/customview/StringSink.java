/*
 * One-argument callback that casts its argument to String, throws if it is null, and otherwise
 * ignores it. Its shared INSTANCE is LinkedText's default onText.
 */
package customview;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class StringSink extends Lambda implements Function1 {
    public static final StringSink INSTANCE = new StringSink();

    StringSink() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        onText((String) obj);
        return Unit.INSTANCE;
    }

    public final void onText(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }
}
