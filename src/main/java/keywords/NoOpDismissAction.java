package keywords;

import in.a_2;

import jn.r_2;

import wm.b0_2;

/**
 * Zero-argument dismiss action that does nothing. It is handed to KeywordSelectorContent.
 */
final class NoOpDismissAction extends r_2 implements a_2 {
    public static final NoOpDismissAction INSTANCE = new NoOpDismissAction();

    public final void noOp() {}

    @Override
    public Object invoke() {
        this.noOp();
        return b0_2.a;
    }

    NoOpDismissAction() {
        super(0);
    }
}
