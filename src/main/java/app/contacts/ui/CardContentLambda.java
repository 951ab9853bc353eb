/*
 * Composable body with two parameters; render passes PeoplePickerComposables.confirmButtonContent,
 * and so ConfirmButtonLambda's content, into SurfaceKt.a. PeoplePickerComposables.cardContent
 * wraps its singleton under key 770425392.
 */
package app.contacts.ui;

import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class CardContentLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final CardContentLambda INSTANCE = new CardContentLambda();

    CardContentLambda() {
        super(2);
    }

    public final void render(Composer composer, int changed) {
        // The 0xb mask covers bits 0, 1 and 3. The body is skipped only when bit 1 is the only one
        // of them set, as with 2 or 6, and the composer is skipping. Values such as 3 or 10 always
        // run it.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(770425392, changed, -1, "telvirix.hello.ui.peoplepicker.ComposableSingletons$PeoplePickerComponentsKt.lambda-5.<anonymous> (PeoplePickerComponents.kt:138)");
            }
            // The shared static is read through the getter on each run, so reassigning
            // confirmButtonContent changes what is passed here.
            SurfaceKt.a(null, null, 0L, 0L, 0.0f, 0.0f, null, PeoplePickerComposables.instance.getConfirmButtonContent(), composer, 0xc00000, 0x7f);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        render((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
