/*
 * Renders, in a RowScope receiver, the string resource button_text_three upper-cased for the
 * current locale, as a single lambda instance that holds no state. ExploreSingletons keeps it in
 * the public static field buttonTextThree under key 1510859595, which matches the trace key below.
 * Unlike the other two button texts, it passes 12 rather than 14 through TextUnitKt.e.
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

final class ExploreButtonTextThree extends Lambda implements Function3 {
    public static final ExploreButtonTextThree instance = new ExploreButtonTextThree();
    ExploreButtonTextThree() {
        super(3);
    }
    public void render(RowScope $this$Button, Composer var2, int $changed) {
        Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        // The body is skipped only if the changed flags masked with 81 equal 16 and the composer
        // permits skipping.
        if (($changed & 81) == 16 && var2.getSkipping()) {
            var2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1510859595, $changed, -1, "exampleco.app.ui.explore.ComposableSingletons$ExploreFragmentKt.lambda-9.<anonymous> (ExploreFragment.kt:686)");
            }
            // stringResource needs the composer, so var2 is passed along; the weight is fetched
            // before upper-casing, an order that has no effect on the result.
            String var3 = StringResources_androidKt.stringResource(StringRes.button_text_three, var2, 0);
            FontWeight var7 = FontWeight.Companion.a();
            String var4 = StringKt.toUpperCase(var3, Locale.Companion.getCurrent());
            TextKt.b(var4, null, 0L, TextUnitKt.e(12), null, var7, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, var2, 199680, 0, 131030);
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
