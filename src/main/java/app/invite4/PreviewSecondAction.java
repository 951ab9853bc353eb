/*
 * A no-op callback singleton: invoke runs the empty perform and returns Unit, which fills the
 * second action slot in InvitePreview without side effects.
 */
package app.invite4;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class PreviewSecondAction extends Lambda implements Function0 {
    public static final PreviewSecondAction INSTANCE = new PreviewSecondAction();

    public final void perform() {}

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    PreviewSecondAction() {
        super(0);
    }
}
