/*
 * Draws one card in a category's horizontal row, choosing a small or a large thread card from the
 * category's card size. Each card is preceded by a spacer, and a SMALL row also ends with a spacer
 * after its last card. Clicks are wrapped in SmallItemClick or ItemClick, which forward the tapped
 * ThreadItem to onItemClick.
 */
package app.explore;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import app.list.StableIdItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.ui.unit.Dp;

public final class RowItemContent extends Lambda implements Function4 {
    final List items;
    final StableIdItem category;
    final boolean compact;
    final int changed;
    final Function1 onItemClick;

    public RowItemContent(List items, StableIdItem category, boolean compact, int changed, Function1 onItemClick) {
        super(4);
        this.items = items;
        this.category = category;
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
        Intrinsics.checkNotNullParameter(itemScope, "$this$items");
        // The composer is asked about the scope only when the caller left those bits empty, and
        // likewise about the index; incoming flags 128 with an unchanged scope and index give
        // 128|2|16 = 146, which passes the skip test below.
        int dirty = (flags & 14) == 0 ? flags | (composer.changed(itemScope) ? 4 : 2) : flags;
        if ((flags & 112) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // Nothing changed since the last composition: skip this item
        if ((dirty & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1091073711, dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:179)");
        }
        ThreadItem threadItem = (ThreadItem) this.items.get(index);
        if (((ExploreCategory) this.category).getCardSize() == CardSize.SMALL) {
            // Each branch has its own replaceable group with a distinct key, so a change of card
            // size swaps the group's content instead of reusing the other branch's slots.
            composer.startReplaceableGroup(1488354809);
            // Small cards sit 8 apart and large cards 12 apart, with 16 before the first card of
            // either kind.
            SpacerKt.Spacer(SizeKt.r(Modifier.Companion, Dp.h(index == 0 ? 16 : 8)), composer, 0);
            ExploreComposablesKt.showThreadCardSmall(null, threadItem.getCover(), threadItem.getTitle(), threadItem.getMembers(), new SmallItemClick(this.onItemClick, threadItem), composer, 0, 1);
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(1488355198);
            SpacerKt.Spacer(SizeKt.r(Modifier.Companion, Dp.h(index == 0 ? 16 : 12)), composer, 0);
            // Only large cards get the compact setting and a description; the selection position
            // is passed only when getSelected() is exactly TRUE, so null and false both give null.
            ExploreComposablesKt.showThreadCardLarge(null, this.compact, threadItem.getCover(), threadItem.getTitle(), threadItem.getMembers(), threadItem.getDescription(), threadItem.isJoined(), Intrinsics.areEqual(threadItem.getSelected(), Boolean.TRUE) ? Integer.valueOf(threadItem.getSelectionPosition()) : null, new ItemClick(this.onItemClick, threadItem), composer, this.changed & 112, 1);
            composer.endReplaceableGroup();
        }
        // Trailing space after the last small card
        if (((ExploreCategory) this.category).getCardSize() == CardSize.SMALL && index == ((ExploreCategory) this.category).getThreads().size() - 1) {
            // For three small cards the spacers run 16, 8 and 8 before the cards and 16 after the
            // last, giving equal edges.
            SpacerKt.Spacer(SizeKt.r(Modifier.Companion, Dp.h(16)), composer, 6);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
