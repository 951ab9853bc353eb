package app.thread.details;

import jn.r_2;

import wm.b0_2;

/**
 * Dismiss action used by EmptyContentLambda; run does nothing.
 */
final class NoOpDismissAction extends r_2 implements in.a_2 {
    public static final NoOpDismissAction instance = new NoOpDismissAction();

    public final void run() {
    }

    @Override
    public Object invoke() {
        run();
        return b0_2.a;
    }

    NoOpDismissAction() {
        super(0);
    }
}
