/*
 * Holds a shared two-argument composable block that draws the ResourceIds.resIdUpperI0 resource
 * through c0_2.a with no modifier. invoke unboxes the change flags and calls content.
 */
package app.thread.details;

import androidx.compose.material3.c0_2;
import androidx.compose.runtime.l_2;
import androidx.compose.runtime.n_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import app.di3.ResourceIds;

import kotlin.Unit;

final class IconLambda extends Lambda implements Function2 {
    public static final IconLambda instance = new IconLambda();

    IconLambda() {
        super(2);
    }

    public final void content(final l_2 $composer, int $changed) {
        // The body is skipped only if $changed & 11 equals 2 and $composer.t() is true. For
        // example, 2 or 6 may skip, while 0 or 3 always draw.
        if (((($changed & 11) ^ 2) == 0) && $composer.t()) {
            $composer.B();
        } else {
            if (n_2.I()) {
                // This key matches the one ThreadDetailsComponentsSingletons passes for
                // iconLambda, so the two must change together.
                n_2.T(-2078259042, $changed, -1, "telvirix.hello.ui.thread.create.ComposableSingletons$ThreadDetailsComponentsKt.lambda-1.<anonymous> (ThreadDetailsComponents.kt:88)");
            }
            c0_2.a(m1.e_2.d(ResourceIds.resIdUpperI0, $composer, 0), null, null, 0L, $composer, 56, 12);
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
