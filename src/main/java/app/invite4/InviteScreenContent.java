/*
 * A composable block that draws the live invite screen for one InviteFragment and hands it that
 * fragment's ViewModel. The ViewModel is read through InviteFragment.viewModelOf on every
 * composition that isn't skipped. The first composition therefore creates it, and later ones get
 * the cached instance.
 */
package app.invite4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class InviteScreenContent extends Lambda implements Function2 {
    final InviteFragment fragment;

    InviteScreenContent(InviteFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    public final void render(Composer composer, int changed) {
        // When nothing relevant changed and the composer is skipping, the screen is left as it was
        // last drawn.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1407214886, changed, -1,
                        "telvirix.hello.ui.invite.InviteFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (InviteFragment.kt:60)");
            }
            InviteFragmentKt.showInviteScreen(InviteFragment.viewModelOf(fragment), composer, 8);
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
