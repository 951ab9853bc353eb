/*
 * Wraps a no-argument action as a listener that runs it and returns Unit.
 */
package app.comment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class EmojiMenuAction extends Lambda implements Function0 {

    /**
     * PostItemHolder passes a ReactionPickAction here, so the emoji-menu click opens the reaction
     * picker.
     */
    final Function0 action;

    EmojiMenuAction(Function0 action) {
        super(0);
        this.action = action;
    }

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        action.invoke();
    }
}
