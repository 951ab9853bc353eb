/*
 * Singleton Function3 that takes an inner text field composable, a composer and a changed mask,
 * and either invokes the inner field or calls composer.B(). invoke and P unbox the three
 * arguments, forward them to renderTextField and return Unit. TextFieldSingletons wraps INSTANCE
 * with key 1980731607, the same key passed to n_2.T here.
 */
package app.ui;

import androidx.compose.runtime.l_2;
import androidx.compose.runtime.n_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class TextFieldLambda extends Lambda implements Function3 {

    public static final TextFieldLambda INSTANCE = new TextFieldLambda();

    TextFieldLambda() {
        super(3);
    }

    public final void renderTextField(Function2 innerTextField, l_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(innerTextField, "innerTextField");
        // When the bits under mask 14 are all zero, they are filled from
        // composer.m(innerTextField): 4 if it returns true, 2 if false.
        if ((changed & 14) == 0) {
            changed |= composer.m(innerTextField) ? 4 : 2;
        }
        // The body runs unless changed & 91 equals 18 and composer.t() is true. Changed 18 gives
        // 18, so composer.t() decides. Changed 20 gives 16, so the body always runs.
        if ((changed & 91) != 18 || !composer.t()) {
            if (n_2.I()) {
                n_2.T(1980731607, changed, -1, "telvirix.hello.core.ui.base.customview.ComposableSingletons$TextFieldKt.lambda-1.<anonymous> (TextField.kt:92)");
            }
            // Only the bits under mask 14 are passed on to the inner field.
            innerTextField.invoke(composer, Integer.valueOf(changed & 14));
            if (n_2.I()) {
                n_2.S();
                return;
            }
            return;
        }
        composer.B();
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        return P(obj, obj2, obj3);
    }

    public Object P(Object obj, Object obj2, Object obj3) {
        renderTextField((Function2) obj, (l_2) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
