/*
 * Holds one shared three-argument composable block that draws an image followed by text. invoke
 * casts its arguments to a z_2 receiver and an l_2 composer, unboxes the Number change flags, and
 * calls content. content either takes the $composer.B() path or emits three things in order: an
 * image from ResourceIds.resIdLowerP0 with a modifier built from the theme's image shape, a c0_2.a
 * element sized through m_2.r, and text from StringRes.buttonLabel.
 * ThreadDetailsComponentsSingletons wraps the instance under key 1182208500.
 */
package app.thread.details;

import androidx.compose.foundation.layout.m_2;
import androidx.compose.material3.p1_2;
import androidx.compose.runtime.l_2;
import androidx.compose.runtime.n_2;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import s.c0_2;
import s.z_2;

import u1.a0_2;

import app.di3.ResourceIds;
import app.di3.StringRes;
import app.theme.AppTheme;

import kotlin.Unit;

final class ButtonLambda extends Lambda implements Function3 {
    public static final ButtonLambda instance = new ButtonLambda();

    ButtonLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        content((z_2) obj, (l_2) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void content(z_2 $this$Button, l_2 $composer, int $changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        // (changed & 81) ^ 16 is zero only when bit 4 is the one set bit among bits 0, 4 and 6.
        // For example, 16 qualifies, while 17 gives 1 and 80 gives 64, so both of those draw.
        if (((($changed & 81) ^ 16) == 0) && $composer.t()) {
            $composer.B();
        } else {
            if (n_2.I()) {
                n_2.T(1182208500, $changed, -1, "telvirix.hello.ui.thread.create.ComposableSingletons$ThreadDetailsComponentsKt.lambda-4.<anonymous> (ThreadDetailsComponents.kt:385)");
            }
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_5;
            androidx.compose.ui.e_2 modifier = r0.j_2.b(companion, b2.g_2.h(2), AppTheme.INSTANCE.getShapes($composer, AppTheme.$stable).getImageShape(), false, 0L, 0L, 28, null);
            p.r_2.a(m1.e_2.d(ResourceIds.resIdLowerP0, $composer, 0), null, modifier, null, null, 0.0F, null, $composer, 56, 120);
            c0_2.a(m_2.r(companion, b2.g_2.h(4)), $composer, 6);
            p1_2.b(m1.g_2.a(StringRes.buttonLabel, $composer, 0), null, 0, 0, null, a0_2.o.f(), null, 0, null, null, 0, 0, false, 0, 0, null, null, $composer, 196608, 0, 131038);
            if (n_2.I()) {
                n_2.S();
            }
        }
    }
}
