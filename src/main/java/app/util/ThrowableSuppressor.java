/*
 * Helpers that attach a suppressed exception through a reflectively found Throwable.addSuppressed,
 * and that hand out a Random. The method lookup runs once, when the nested ThrowableMethods class
 * is first used, and every later call shares its result. If the lookup finds no matching method,
 * addSuppressedSafely does nothing.
 */
package app.util;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;

import kotlin.random.FallbackThreadLocalRandom;
import kotlin.random.Random;

import kotlin.collections.ArraysKt;

public abstract class ThrowableSuppressor {
    /**
     * Null arguments and any failure from the reflective call, including
     * InvocationTargetException, are caught and rethrown unchanged through sneakyThrow, even when
     * they are checked exceptions.
     */
    public void addSuppressedSafely(Throwable cause, Throwable exception) {
        try {
            Intrinsics.checkNotNullParameter(cause, "cause");
            Intrinsics.checkNotNullParameter(exception, "exception");

            Method addSuppressedMethod = ThrowableSuppressor.ThrowableMethods.addSuppressedMethod;
            if (addSuppressedMethod != null) {
                addSuppressedMethod.invoke(cause, exception);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public Random createCollector() {
        return new FallbackThreadLocalRandom();
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the original throwable escapes as it is. The
        // RuntimeException return type lets callers write throw sneakyThrow(...), which tells the
        // compiler the path ends there.
        throw (T) thrown;
    }

    // Looks up Throwable.addSuppressed and Throwable.getSuppressed reflectively, if present.
    private static final class ThrowableMethods {
        public static final ThrowableSuppressor.ThrowableMethods INSTANCE = new ThrowableSuppressor.ThrowableMethods();
        public static final Method addSuppressedMethod;
        public static final Method getSuppressedMethod;

        static {
            // getMethods lists only public methods, inherited ones included.
            Method[] throwableMethods = Throwable.class.getMethods();
            Intrinsics.checkNotNullExpressionValue(throwableMethods, "throwableMethods");
            int length = throwableMethods.length;

            Method found = null;
            int index;
            for(index = 0; index < length; ++index) {
                Method method = throwableMethods[index];
                if (Intrinsics.areEqual(method.getName(), "addSuppressed")) {
                    Class[] parameterTypes = method.getParameterTypes();
                    Intrinsics.checkNotNullExpressionValue(parameterTypes, "it.parameterTypes");
                    // Only an overload whose single parameter is exactly Throwable matches.
                    // singleOrNull yields null for zero or several parameters, so those overloads
                    // never match.
                    if (Intrinsics.areEqual(ArraysKt.singleOrNull(parameterTypes), Throwable.class)) {
                        found = method;
                        break;
                    }
                }
            }

            addSuppressedMethod = found;

            // The second pass takes the first method named getSuppressed whatever its parameters
            // are, and falls back to null once the array is exhausted.
            index = 0;
            while(true) {
                if (index >= length) {
                    found = null;
                    break;
                }

                Method method = throwableMethods[index];
                if (Intrinsics.areEqual(method.getName(), "getSuppressed")) {
                    found = method;
                    break;
                }

                ++index;
            }

            getSuppressedMethod = found;
        }
    }
}
