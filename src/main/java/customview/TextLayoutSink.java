/*
 * One-argument callback that casts its argument to TextLayoutResult, throws if it is null, and
 * otherwise ignores it, returning Unit. Its shared INSTANCE is used for LinkedText's onTextLayout
 * when that parameter is defaulted.
 */
package customview;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.text.TextLayoutResult;

import kotlin.Unit;

final class TextLayoutSink extends Lambda implements Function1 {
    public static final TextLayoutSink INSTANCE = new TextLayoutSink();

    TextLayoutSink() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        onTextLayout((TextLayoutResult) obj);
        return Unit.INSTANCE;
    }

    public final void onTextLayout(TextLayoutResult it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }
}
