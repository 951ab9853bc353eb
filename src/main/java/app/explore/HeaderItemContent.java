/*
 * Composes the search-bar header that ColumnContent always places first in the explore list,
 * binding it to the current query and the query-change callback. The changed flags of the
 * enclosing composable are carried in and shifted before being passed to the search bar.
 */
package app.explore;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.ui.unit.Dp;

final class HeaderItemContent extends Lambda implements Function3 {
    final String query;
    final Function1 onQueryChange;
    final int changed;

    HeaderItemContent(String query, Function1 onQueryChange, int changed) {
        super(3);
        this.query = query;
        this.onQueryChange = onQueryChange;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object flags) {
        invoke((LazyItemScope) scope, (Composer) composer, ((Number) flags).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope itemScope, Composer composer, int flags) {
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        // Nothing changed since the last composition: skip this item
        if ((flags & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Trace start and trace end are guarded by the same check, so a trace opened here is
        // always closed before the method returns.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-490120769, flags, -1, "telvirix.hello.ui.explore.ExploreScreen.<anonymous>.<anonymous> (ExploreFragment.kt:202)");
        }
        Modifier.Companion companion = Modifier.Companion;
        // The two masks together equal (changed >> 3) & 1008; for example, changed 1152 shifts to
        // 144, which survives the mask, so the search bar receives 144.
        ExploreComposablesKt.showSearchBar(SizeKt.h(PaddingKt.m(companion, Dp.h(16), Dp.h(4), Dp.h(16), 0.0f, 8, null), 0.0f, 1, null), this.query, this.onQueryChange, composer, ((this.changed >> 3) & 112) | ((this.changed >> 3) & 896), 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
