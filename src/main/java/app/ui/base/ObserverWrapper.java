package app.ui.base;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Function;

// Adapts a function to an observer.
final class ObserverWrapper implements Observer, FunctionAdapter {
    private final Function1 function;

    ObserverWrapper(Function1 function2) {
        this.function = function2;
    }

    @Override
    public final void onChanged(Object arg) {
        this.function.invoke(arg);
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    /**
     * Two wrappers are equal when Intrinsics.areEqual matches their wrapped functions. Anything that is not both
     * an Observer and a FunctionAdapter is unequal.
     */
    @Override
    public final boolean equals(Object other) {
        return (other instanceof Observer) && (other instanceof FunctionAdapter) ? Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate()) : false;
    }

    /**
     * Hashes the wrapped function, matching what equals compares.
     */
    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
