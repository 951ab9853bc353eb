/*
 * Holds a shared three-argument composable block that renders one text element from
 * StringRes.textButtonLabel. content checks the receiver for null before drawing, and the block is
 * registered as textButtonLambda under key -632576194.
 */
package app.thread.details;

import androidx.compose.material3.p1_2;
import androidx.compose.runtime.l_2;
import androidx.compose.runtime.n_2;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import p1.c0_2;

import s.z_2;

import u1.a0_2;

import app.di3.StringRes;

import kotlin.Unit;

final class TextButtonLambda extends Lambda implements Function3 {
    public static final TextButtonLambda instance = new TextButtonLambda();

    TextButtonLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        content((z_2) obj, (l_2) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void content(z_2 $this$TextButton, l_2 $composer, int $changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
        // This is the same test as in ButtonLambda: only values such as 16 or 48, where bit 4 is
        // the one set bit among bits 0, 4 and 6, can take the $composer.B() path.
        if (((($changed & 81) ^ 16) == 0) && $composer.t()) {
            $composer.B();
        } else {
            if (n_2.I()) {
                n_2.T(-632576194, $changed, -1, "telvirix.hello.ui.thread.create.ComposableSingletons$ThreadDetailsComponentsKt.lambda-2.<anonymous> (ThreadDetailsComponents.kt:101)");
            }
            // Unlike ButtonLambda, the string first goes through p1.c0_2.a with w1.d_2.b.a()
            // before it reaches p1_2.b.
            p1_2.b(c0_2.a(m1.g_2.a(StringRes.textButtonLabel, $composer, 0), w1.d_2.b.a()), null, 0, 0, null, a0_2.o.f(), null, 0, null, null, 0, 0, false, 0, 0, null, null, $composer, 196608, 0, 131038);
            if (n_2.I()) {
                n_2.S();
            }
        }
    }
}
