/*
 * A composable block that renders the invite content with fixed sample data and two no-op actions,
 * so the layout can be shown without a fragment or ViewModel. It is wrapped once as
 * InviteComposables.lambda3. invoke unboxes the composer and the changed flags, then delegates to
 * render.
 */
package app.invite4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import telvirix.hello.ui.invite.InviteScreenData;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class InvitePreview extends Lambda implements Function2 {
    public static final InvitePreview INSTANCE = new InvitePreview();

    InvitePreview() {
        super(2);
    }

    public final void render(Composer composer, int changed) {
        // Skipped when the masked flags equal 2 and the composer reports skipping.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(128674182, changed, -1,
                        "telvirix.hello.ui.invite.ComposableSingletons$InviteFragmentKt.lambda-3.<anonymous> (InviteFragment.kt:209)");
            }
            // The sample description contains several line breaks. PreviewFirstAction and
            // PreviewSecondAction are passed as the two callbacks and do nothing when invoked.
            InviteFragmentKt.showInviteContent(new InviteScreenData("", "Someone", "Test thread", null, 0L, null,
                    "Thread description\ndsfsd\nfdgdgdf gfdgf\nfgdgdf\nfgdfgdgdf\nfdgdfgdfgdf\ndgdfgdf\ndfgdfgdfg\ndfgdfgdgdfg\ngdfgdgf",
                    false), PreviewFirstAction.INSTANCE, PreviewSecondAction.INSTANCE, composer, 432);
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
