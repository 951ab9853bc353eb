/*
 * Adapts a no-argument function into a Function0 whose invoke always returns Unit: runAction calls
 * the stored action once per invocation and drops its return value.
 */
package app.explore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class SecondActionWrapper extends Lambda implements Function0 {
    final Function0 action;

    @Override
    public Object invoke() {
        runAction();
        return Unit.INSTANCE;
    }

    public final void runAction() {
        this.action.invoke();
    }

    SecondActionWrapper(Function0 action) {
        super(0);
        this.action = action;
    }
}
