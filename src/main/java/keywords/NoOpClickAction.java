/*
 * Zero-argument callback used as DoneButton's action in KeywordSelectorContentComposable; invoking
 * it does nothing and returns Unit.
 */
package keywords;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class NoOpClickAction extends Lambda implements Function0 {
    public static final NoOpClickAction INSTANCE = new NoOpClickAction();

    public final void noOp() {}

    @Override
    public Object invoke() {
        this.noOp();
        return Unit.INSTANCE;
    }

    NoOpClickAction() {
        super(0);
    }
}
