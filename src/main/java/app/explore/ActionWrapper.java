/*
 * Holds a no-argument action; invoke delegates to runAction, which calls the action and ignores
 * whatever it returns, so every invocation yields Unit.
 */
package app.explore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class ActionWrapper extends Lambda implements Function0 {
    final Function0 action;

    @Override
    public Object invoke() {
        runAction();
        return Unit.INSTANCE;
    }

    public final void runAction() {
        this.action.invoke();
    }

    ActionWrapper(Function0 action) {
        super(0);
        this.action = action;
    }
}
