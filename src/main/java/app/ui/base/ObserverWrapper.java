package app.ui.base;

import androidx.lifecycle.Observer;

import in.l_2;

import jn.k_2;
import jn.q_2;

import wm.c_2;

// Adapts a function to an observer.
final class ObserverWrapper implements Observer, k_2 {
    private final l_2 function;

    ObserverWrapper(l_2 function2) {
        this.function = function2;
    }

    @Override
    public final void onChanged(Object arg) {
        this.function.invoke(arg);
    }

    @Override
    public final c_2 a() {
        return this.function;
    }

    /**
     * Two wrappers are equal when q_2.b matches their wrapped functions. Anything that is not both
     * an Observer and a k_2 is unequal.
     */
    @Override
    public final boolean equals(Object other) {
        return (other instanceof Observer) && (other instanceof k_2) ? q_2.b(a(), ((k_2) other).a()) : false;
    }

    /**
     * Hashes the wrapped function, matching what equals compares.
     */
    @Override
    public final int hashCode() {
        return a().hashCode();
    }
}
