package profile;

import in.Function0;

import jn.FunctionAdapter;
import jn.Intrinsics;
import jn.TypeIntrinsics;

import wm.Function;

/**
 * Gives function values equality. Wrappers around equal delegates compare equal and hash alike.
 */
final class FunctionWrapper implements Function0, FunctionAdapter {
    private final Function0 function;

    FunctionWrapper(Function0 function) {
        Intrinsics.g(function, "function");
        this.function = function;
    }

    @Override // jn.FunctionAdapter
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    public final boolean equals(Object obj) {
        // This can match any FunctionAdapter with an equal delegate, not only another
        // FunctionWrapper.
        if (TypeIntrinsics.g(obj, 0) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.b(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override // in.Function0
    public final Object invoke() {
        return this.function.invoke();
    }
}
