/*
 * Holds a shared two-argument composable block that draws two images in order:
 * ResourceIds.resIdUpperV with a modifier, then ResourceIds.resIdUpperI0 without one. invoke
 * unboxes the change flags, and ThreadDetailsComponentsSingletons registers the block as
 * labelLambda under key -264261436.
 */
package app.thread.details;

import androidx.compose.runtime.l_2;
import androidx.compose.runtime.n_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import app.di3.ResourceIds;
import app.ui.OutlineFactory;

import kotlin.Unit;

final class LabelLambda extends Lambda implements Function2 {
    public static final LabelLambda instance = new LabelLambda();

    LabelLambda() {
        super(2);
    }

    public final void content(final l_2 $composer, int $changed) {
        if (((($changed & 11) ^ 2) == 0) && $composer.t()) {
            $composer.B();
        } else {
            if (n_2.I()) {
                n_2.T(-264261436, $changed, -1, "telvirix.hello.ui.thread.create.ComposableSingletons$ThreadDetailsComponentsKt.lambda-3.<anonymous> (ThreadDetailsComponents.kt:149)");
            }
            // A new OutlineFactory is built on every pass through this branch, whereas
            // ButtonLambda takes its shape from AppTheme.
            androidx.compose.ui.e_2 modifier = r0.j_2.b(androidx.compose.ui.e_2.a_5, b2.g_2.h(4), new OutlineFactory(), false, 0L, 0L, 28, null);
            p.r_2.a(m1.e_2.d(ResourceIds.resIdUpperV, $composer, 0), null, modifier, null, null, 0.0F, null, $composer, 56, 120);
            // This second image uses the same resource as IconLambda and passes null where the
            // first image passes the modifier.
            p.r_2.a(m1.e_2.d(ResourceIds.resIdUpperI0, $composer, 0), null, null, null, null, 0.0F, null, $composer, 56, 124);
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
