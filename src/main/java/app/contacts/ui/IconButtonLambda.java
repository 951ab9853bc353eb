/*
 * Composable body that calls PeoplePickerComponents.AddAllFriendsButton with null, the no-op
 * EmptyActionLambda callback and the ints 48 and 1. PeoplePickerComposables.iconButtonContent
 * wraps its singleton under key 546970188.
 */
package app.contacts.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class IconButtonLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final IconButtonLambda INSTANCE = new IconButtonLambda();

    IconButtonLambda() {
        super(2);
    }

    public final void render(Composer composer, int changed) {
        // Same 0xb rule as the other two-parameter bodies: skipped only when bit 1 alone is set
        // among bits 0, 1 and 3, for example 2, and the composer is skipping.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(546970188, changed, -1, "telvirix.hello.ui.peoplepicker.ComposableSingletons$PeoplePickerComponentsKt.lambda-3.<anonymous> (PeoplePickerComponents.kt:129)");
            }
            PeoplePickerComponents.AddAllFriendsButton(null, EmptyActionLambda.INSTANCE, composer, 48, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // A null or non-Number second argument throws before render runs.
        render((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
