/*
 * Draws one entry of the category list. For an ExploreCategory it shows a title between two
 * spacers, with an optional badge icon, followed by a horizontal LazyRow of its threads built by
 * RowContent. Entries of any other StableIdItem type draw nothing. The title size follows the
 * compact flag and the card size, and onItemClick is passed through to the row's cards.
 */
package app.explore;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import app.di3.ResourceIds;
import app.list.StableIdItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

public final class SectionItemContent extends Lambda implements Function4 {
    final List items;
    final boolean compact;
    final int changed;
    final Function1 onItemClick;

    public SectionItemContent(List items, boolean compact, int changed, Function1 onItemClick) {
        super(4);
        this.items = items;
        this.compact = compact;
        this.changed = changed;
        this.onItemClick = onItemClick;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object flags) {
        invoke((LazyItemScope) scope, ((Number) index).intValue(), (Composer) composer, ((Number) flags).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope itemScope, int index, Composer composer, int flags) {
        int dirty;
        Intrinsics.checkNotNullParameter(itemScope, "$this$items");
        // Scope and index change bits are filled in only when the caller left them empty; incoming
        // flags 128 with an unchanged scope and index give 128|2|16 = 146, the value that allows a
        // skip below.
        if ((flags & 14) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 112) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // Nothing changed since the last composition: skip this item
        if ((dirty & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)");
        }
        StableIdItem stableIdItem = (StableIdItem) this.items.get(index);
        // Other entry types fall through to the trace end, so the item exists but shows nothing.
        if (stableIdItem instanceof ExploreCategory) {
            Modifier.Companion companion = Modifier.Companion;
            SpacerKt.Spacer(SizeKt.i(companion, Dp.h(10)), composer, 6);
            ExploreCategory exploreCategory = (ExploreCategory) stableIdItem;
            // Compact mode uses 32sp for every category; otherwise MEDIUM titles get 19sp and all
            // other sizes 24sp. The badge resource is passed only when getShowBadge() is true,
            // else null.
            ExploreComposablesKt.showExploreCategoryItem(exploreCategory.getTitle(), this.compact ? TextUnitKt.getSp(32) : TextUnitKt.getSp(exploreCategory.getCardSize() == CardSize.MEDIUM ? 19 : 24), exploreCategory.getShowBadge() ? Integer.valueOf(ResourceIds.badgeIcon) : null, composer, 0, 0);
            SpacerKt.Spacer(SizeKt.i(companion, Dp.h(10)), composer, 6);
            // Medium categories show no card row
            if (!exploreCategory.getThreads().isEmpty() && exploreCategory.getCardSize() != CardSize.MEDIUM) {
                // The category is passed on as a StableIdItem and RowContent casts it back to
                // ExploreCategory; an empty thread list never reaches it.
                LazyDslKt.LazyRow(null, null, null, false, null, null, null, false, new RowContent(stableIdItem, this.compact, this.changed, this.onItemClick), composer, 0, 255);
            }
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
