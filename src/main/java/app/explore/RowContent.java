/*
 * Fills the horizontal row of one explore category: one lazy item per thread, drawn by
 * RowItemContent, plus an extra end item after the last card for LARGE categories.
 * SectionItemContent creates it only after confirming the entry is an ExploreCategory with threads
 * and a card size other than MEDIUM.
 */
package app.explore;

import app.list.StableIdItem;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyListScope;

final class RowContent extends Lambda implements Function1 {
    final StableIdItem category;
    final boolean compact;
    final int changed;
    final Function1 onItemClick;

    RowContent(StableIdItem category, boolean compact, int changed, Function1 onItemClick) {
        super(1);
        this.category = category;
        this.compact = compact;
        this.changed = changed;
        this.onItemClick = onItemClick;
    }

    @Override
    public Object invoke(Object scope) {
        invoke((LazyListScope) scope);
        return Unit.INSTANCE;
    }

    public final void invoke(LazyListScope lazyRowScope) {
        Intrinsics.checkNotNullParameter(lazyRowScope, "$this$LazyRow");
        // The threads list is read once and shared with RowItemKey and RowItemContent, so item
        // indices and lookups refer to the same list.
        List threads = ((ExploreCategory) this.category).getThreads();
        lazyRowScope.items(threads.size(), null, new RowItemKey(threads), (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(-1091073711, true, new RowItemContent(threads, this.category, this.compact, this.changed, this.onItemClick)));
        if (((ExploreCategory) this.category).getCardSize() == CardSize.LARGE) {
            lazyRowScope.item(null, null, ExploreSingletons.INSTANCE.getRowEndItem());
        }
    }
}
