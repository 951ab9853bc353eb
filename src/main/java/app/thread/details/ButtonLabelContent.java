/*
 * Draws the submit button's label. On each pass it picks the anonymous or the regular submit
 * string from the view model's anonymous flag. The screen registers it under key -23133577 as the
 * button content.
 */
package app.thread.details;

import androidx.compose.material3.p1_2;
import androidx.compose.runtime.n_2;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import p1.c0_2;

import app.di3.StringRes;

import s.z_2;

import u1.a0_2;

import kotlin.Unit;

final class ButtonLabelContent extends Lambda implements Function3 {

    final ThreadViewModel viewModel;

    ButtonLabelContent(ThreadViewModel viewModel) {
        super(3);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        renderButton((z_2) obj, (androidx.compose.runtime.l_2) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void renderButton(z_2 $this$Button, androidx.compose.runtime.l_2 composer, int $changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        // 81 covers bits 0, 4 and 6. When only bit 4 is set among them and t() returns true, B()
        // is called and the label is not drawn again.
        if ((($changed & 81) == 16) && composer.t()) {
            composer.B();
        } else {
            if (n_2.I()) {
                n_2.T(-23133577, $changed, -1, "telvirix.hello.ui.thread.create.ThreadCreateScreen.<anonymous>.<anonymous>.<anonymous> (ThreadCreateFragment.kt:179)");
            }
            int stringResID = viewModel.isAnonymous() ? StringRes.submitAnonymous : StringRes.submitThread;
            p1_2.b(c0_2.a(m1.g_2.a(stringResID, composer, 0), w1.d_2.b.a()), null, 0L, 0L, null, a0_2.o.a(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038);
            if (n_2.I()) {
                n_2.S();
            }
        }
    }
}
