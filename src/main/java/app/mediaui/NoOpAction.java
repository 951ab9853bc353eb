package app.mediaui;

import jn.Lambda;

import in.Function0;

import wm.Unit;

/**
 * Default positive action for dialogs; does nothing and returns Unit.
 */
final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction instance = new NoOpAction();

    NoOpAction() {
        super(0);
    }

    public final void perform() {
    }

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }
}
