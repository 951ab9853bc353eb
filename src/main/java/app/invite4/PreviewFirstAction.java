package app.invite4;

import in.Function0;

import jn.Lambda;

import wm.Unit;

/**
 * No-op first callback for the invite preview, so taps do nothing.
 */
final class PreviewFirstAction extends Lambda implements Function0 {
    public static final PreviewFirstAction INSTANCE = new PreviewFirstAction();

    public final void perform() {}

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    PreviewFirstAction() {
        super(0);
    }
}
