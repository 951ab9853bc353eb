package app.invite4;

import in.Function0;

import jn.Lambda;

import wm.Unit;

/**
 * No-op second callback for the invite preview, so taps do nothing.
 */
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
