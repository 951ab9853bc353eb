/*
 * Wraps one Kotlin Function1 so that code expecting an androidx Observer can take it; the function
 * is its only state.
 */
package app.ui.base;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

// Observer that forwards values to a Kotlin function; equal to any wrapper of the same function.
public final class LiveDataObserverB0<T> implements Observer<T>, FunctionAdapter {
    private final Function1 function;

    public LiveDataObserverB0(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return function;
    }

    @Override
    public final void onChanged(T value) {
        // The return value is discarded.
        function.invoke(value);
    }

    @Override
    public final boolean equals(Object obj) {
        // Any Observer that is also a FunctionAdapter, such as another LiveDataObserver class, is
        // equal when its delegate equals this function.
        return ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) ?
                Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate())
                : false;
    }

    @Override
    public final int hashCode() {
        // Hashes only the function, matching equals.
        return getFunctionDelegate().hashCode();
    }

}
