package app.contacts.ui;

import androidx.compose.runtime.l_2;
import androidx.compose.runtime.n_2;

import wm.b0_2;

final class IconButtonLambda extends jn.r_2 implements in.p_2 {
    public static final IconButtonLambda INSTANCE = new IconButtonLambda();

    IconButtonLambda() {
        super(2);
    }

    public final void render(l_2 composer, int changed) {
        // 0xb covers bits 0, 1 and 3, and only bit 1 set among them allows the skip. For example,
        // 2 passes, but 3 or 10 does not.
        if ((changed & 0xb) == 2 && composer.t()) {
            composer.B();
        } else {
            if (n_2.I()) {
                n_2.T(546970188, changed, -1, "telvirix.hello.ui.peoplepicker.ComposableSingletons$PeoplePickerComponentsKt.lambda-3.<anonymous> (PeoplePickerComponents.kt:129)");
            }
            // The click action is EmptyActionLambda, so pressing this button does nothing.
            PeoplePickerComponents.AddAllFriendsButton(null, EmptyActionLambda.INSTANCE, composer, 48, 1);
            if (n_2.I()) {
                n_2.S();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        render((l_2) composer, ((Number) changed).intValue());
        return b0_2.a;
    }
}
