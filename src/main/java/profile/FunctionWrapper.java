/*
 * Wraps a no-argument Kotlin function as a Function0 whose invoke forwards straight to it.
 * Equality and hashing follow the wrapped function rather than the wrapper.
 */
package profile;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

import kotlin.Function;

final class FunctionWrapper implements Function0, FunctionAdapter {
    private final Function0 function;

    FunctionWrapper(Function0 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override // FunctionAdapter
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    public final boolean equals(Object obj) {
        if (TypeIntrinsics.isFunctionOfArity(obj, 0) && (obj instanceof FunctionAdapter)) {
            // Two wrappers around the same function compare equal, as does any other zero-arity
            // FunctionAdapter with an equal delegate.
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override // Function0
    public final Object invoke() {
        return this.function.invoke();
    }
}
