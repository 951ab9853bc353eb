/*
 * Holds a shared two-argument composable block that renders ThreadDetailsComponents.ThreadKeywords
 * with fixed inputs. invoke unboxes the flags and calls content, which
 * ThreadDetailsComponentsSingletons registers under key 640133725.
 */
package app.thread.details;

import androidx.compose.runtime.l_2;
import androidx.compose.runtime.n_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class EmptyContentLambda extends Lambda implements Function2 {
    public static final EmptyContentLambda instance = new EmptyContentLambda();

    EmptyContentLambda() {
        super(2);
    }

    public final void content(final l_2 $composer, int $changed) {
        // $composer.B() can only be reached when $changed & 11 equals 2. For example, 2 or 6
        // qualify, while 3 or 10 always draw.
        if (((($changed & 11) ^ 2) == 0) && $composer.t()) {
            $composer.B();
        } else {
            if (n_2.I()) {
                n_2.T(640133725, $changed, -1, "telvirix.hello.ui.thread.create.ComposableSingletons$ThreadDetailsComponentsKt.lambda-6.<anonymous> (ThreadDetailsComponents.kt:470)");
            }
            // The action passed here is NoOpDismissAction.instance, so any call to it does
            // nothing.
            ThreadDetailsComponents.ThreadKeywords(null, xm.r_2.j(), NoOpDismissAction.instance, $composer, 432, 1);
            if (n_2.I()) {
                n_2.S();
            }
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        content((l_2) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
