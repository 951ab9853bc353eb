/*
 * Draws the thread-details toolbar, pushed down by an offset taken from the shared size holder.
 * The screen creates it with that holder and passes it to n.c_2.b as animated content under key
 * 1674354772, so it only runs while the screen's size check passes.
 */
package app.thread.details;

import androidx.compose.runtime.g1_2;
import androidx.compose.runtime.n_2;
import androidx.compose.ui.platform.s0_2;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class AnimatedTitleContent extends Lambda implements Function3 {

    final g1_2 stateHolder;

    AnimatedTitleContent(g1_2 stateHolder) {
        super(3);
        this.stateHolder = stateHolder;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        renderContent((n.d_2) obj, (androidx.compose.runtime.l_2) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void renderContent(n.d_2 $this$AnimatedVisibility, androidx.compose.runtime.l_2 $composer, int $changed) {
        float titleTopOffset;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
        // T runs only when I() returns true, and S at the end checks I() again, so the two calls
        // stay paired.
        if (n_2.I()) {
            n_2.T(1674354772, $changed, -1, "telvirix.hello.ui.thread.create.ThreadCreateScreen.<anonymous>.<anonymous>.<anonymous> (ThreadCreateFragment.kt:190)");
        }
        Object density = $composer.C(s0_2.d());
        // Stored size height converted to dp, moved up by 16dp
        float titleTopMargin = b2.g_2.h(((b2.d_2) density).h0(t0.f_2.p(((t0.f_2) stateHolder.getValue()).x())) - b2.g_2.h(16));
        androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
        float minOffset = 0;
        // Negative offsets are clamped to zero. A stored value that converts to 10 dp gives 10 -
        // 16 = -6, so 0 is used; one that converts to 50 dp gives 34.
        if (b2.g_2.g(titleTopMargin, b2.g_2.h(minOffset)) < 0) {
            titleTopOffset = b2.g_2.h(minOffset);
        } else {
            titleTopOffset = titleTopMargin;
        }
        ThreadDetailsComponents.ThreadDetailsToolbar(androidx.compose.foundation.layout.j_2.m(modifierCompanion, b2.g_2.h(30), titleTopOffset, 0.0f, 0.0f, 12, null), $composer, 0);
        if (n_2.I()) {
            n_2.S();
        }
    }
}
