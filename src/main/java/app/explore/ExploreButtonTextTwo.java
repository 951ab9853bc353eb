/*
 * Renders, in a RowScope receiver, the string resource button_text_two upper-cased for the current
 * locale. It differs from ExploreButtonTextOne only in the resource and in taking its weight from
 * FontWeight.Companion.f() instead of a(). ExploreSingletons wraps instance under key 905721207
 * and returns it from getButtonTextTwo, while invoke unboxes the arguments for render.
 */
package app.explore;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.text.StringKt;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.ui.text.intl.Locale;

import kotlin.Unit;

import app.di3.StringRes;

final class ExploreButtonTextTwo extends Lambda implements Function3 {
    public static final ExploreButtonTextTwo instance = new ExploreButtonTextTwo();
    ExploreButtonTextTwo() {
        super(3);
    }
    public void render(RowScope $this$Button, Composer var2, int $changed) {
        Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        // When the changed flags masked with 81 equal 16 and skipping is allowed, the composer
        // jumps to the group end and nothing is emitted.
        if (($changed & 81) == 16 && var2.getSkipping()) {
            var2.skipToGroupEnd();
        } else {
            // The tracing calls run only while a trace is being recorded, and the end call below
            // is guarded by the same check.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(905721207, $changed, -1, "exampleco.app.ui.explore.ComposableSingletons$ExploreFragmentKt.lambda-10.<anonymous> (ExploreFragment.kt:769)");
            }
            TextKt.b(StringKt.toUpperCase(StringResources_androidKt.stringResource(StringRes.button_text_two, var2, 0), Locale.Companion.getCurrent()), null, 0L, TextUnitKt.e(14), null, FontWeight.Companion.f(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, var2, 199680, 0, 131030);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        render((RowScope)p1, (Composer)p2, ((Number)p3).intValue());
        return Unit.INSTANCE;
    }
}
