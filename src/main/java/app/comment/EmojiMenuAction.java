package app.comment;

import in.Function0;

import jn.Lambda;
import wm.Unit;

/**
 * Forwards the emoji menu click to the shared pick action.
 */
final class EmojiMenuAction extends Lambda implements Function0 {

    final Function0 action;

    EmojiMenuAction(Function0 action) {
        super(0);
        this.action = action;
    }

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.a;
    }

    public final void invoke_2() {
        action.invoke();
    }
}
