/*
 * Emits the string resource error_label through TextKt.b, with a fixed color from ColorKt.d and
 * every other styling argument left null, zero or false. ExploreSingletons wraps instance as
 * errorLabel under key -184011208 and returns it from getErrorLabel. It takes no receiver, so its
 * skip check masks the flags with 11 and compares the result with 2.
 */
package app.explore;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.di3.StringRes;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.graphics.ColorKt;

import kotlin.Unit;

final class ExploreErrorLabel extends Lambda implements Function2 {
    public static final ExploreErrorLabel instance = new ExploreErrorLabel();
    ExploreErrorLabel() {
        super(2);
    }
    public void render(Composer var1, int $changed) {
        if (($changed & 11) == 2 && var1.getSkipping()) {
            var1.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-184011208, $changed, -1, "exampleco.app.ui.explore.ComposableSingletons$ExploreFragmentKt.lambda-7.<anonymous> (ExploreFragment.kt:369)");
            }
            // The color comes from the same constant on every pass, so only the resource lookup
            // can change what is shown.
            TextKt.b(StringResources_androidKt.stringResource(StringRes.error_label, var1, 0), null, ColorKt.d(4285822068L), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, var1, 384, 0, 131066);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
    @Override
    public Object invoke(Object p1, Object p2) {
        render((Composer)p1, ((Number)p2).intValue());
        return Unit.INSTANCE;
    }
}
