package app.thread.details;

import jn.r_2;

import wm.b0_2;

/**
 * Second do-nothing action, separate from NoOpAction; invoke returns b0_2.a.
 */
final class NoOpSecondaryAction extends r_2 implements in.a_2 {
    public static final NoOpSecondaryAction instance = new NoOpSecondaryAction();

    public final void run() {
    }

    @Override
    public Object invoke() {
        run();
        return b0_2.a;
    }

    NoOpSecondaryAction() {
        super(0);
    }
}
