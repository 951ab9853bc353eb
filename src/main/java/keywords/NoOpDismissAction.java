/*
 * Zero-argument callback passed by KeywordGroupComposable to KeywordSelectorContent; invoking it
 * does nothing and returns Unit.
 */
package keywords;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class NoOpDismissAction extends Lambda implements Function0 {
    public static final NoOpDismissAction INSTANCE = new NoOpDismissAction();

    public final void noOp() {}

    @Override
    public Object invoke() {
        this.noOp();
        return Unit.INSTANCE;
    }

    NoOpDismissAction() {
        super(0);
    }
}
