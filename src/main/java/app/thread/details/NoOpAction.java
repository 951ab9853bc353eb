package app.thread.details;

import jn.r_2;

import wm.b0_2;

/**
 * Shared action whose run does nothing; invoke returns b0_2.a.
 */
final class NoOpAction extends r_2 implements in.a_2 {
    public static final NoOpAction instance = new NoOpAction();

    public final void run() {
    }

    @Override
    public Object invoke() {
        run();
        return b0_2.a;
    }

    NoOpAction() {
        super(0);
    }
}
