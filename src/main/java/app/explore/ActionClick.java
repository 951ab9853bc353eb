/*
 * Wraps a no-argument function so that invoking this object, or calling runAction, runs that
 * function once and discards its result, returning Unit.
 */
package app.explore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class ActionClick extends Lambda implements Function0 {
    final Function0 action;

    @Override
    public Object invoke() {
        runAction();
        return Unit.INSTANCE;
    }

    public final void runAction() {
        this.action.invoke();
    }

    ActionClick(Function0 action) {
        super(0);
        this.action = action;
    }
}
