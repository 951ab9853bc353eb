/*
 * Builds the rows of the explore screen's lazy column. A search header from HeaderItemContent
 * always comes first, and while the paging refresh is loading only a loading item follows it.
 * Otherwise category sections drawn by SectionItemContent may appear, then either the paged story
 * rows drawn by StoryRowContent between a header item and a footer item, or a no-results item. The
 * query, callbacks, compact setting and changed flags are handed down unchanged to those item
 * builders.
 */
package app.explore;

import androidx.paging.compose.LazyPagingItems;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyListScope;

import androidx.paging.LoadState;

final class ColumnContent extends Lambda implements Function1 {
    final LazyPagingItems pagingItems;
    final List items;
    final String query;
    final Function1 onQueryChange;
    final int changed;
    final boolean compact;
    final Function1 onItemClick;

    ColumnContent(LazyPagingItems pagingItems, List items, String query, Function1 onQueryChange, int changed, boolean compact, Function1 onItemClick) {
        super(1);
        this.pagingItems = pagingItems;
        this.items = items;
        this.query = query;
        this.onQueryChange = onQueryChange;
        this.changed = changed;
        this.compact = compact;
        this.onItemClick = onItemClick;
    }

    @Override
    public Object invoke(Object scope) {
        invoke((LazyListScope) scope);
        return Unit.INSTANCE;
    }

    public final void invoke(LazyListScope lazyColumnScope) {
        Intrinsics.checkNotNullParameter(lazyColumnScope, "$this$LazyColumn");
        // Adding the header before the load-state check keeps the search bar visible both during
        // loading and after it.
        lazyColumnScope.item(null, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.composableLambdaInstance(-490120769, true, new HeaderItemContent(this.query, this.onQueryChange, this.changed)));
        // While the load state's refresh is Loading, only the header and the loading item are listed.
        if (this.pagingItems.getLoadState().getRefresh() instanceof LoadState.Loading) {
            lazyColumnScope.item(null, null, ExploreSingletons.INSTANCE.getLoadingItem());
        } else {
            List list = this.items;
            // Categories are only listed for short queries
            if (true ^ list.isEmpty()) {
                if (this.query.length() <= 2) {
                    // Categories get a null key, and the third argument, the content type, is null
                    // for every index because MappedItemKey applies NullKeyFunction to each
                    // element.
                    lazyColumnScope.items(list.size(), null, new MappedItemKey(NullKeyFunction.INSTANCE, list), (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new SectionItemContent(list, this.compact, this.changed, this.onItemClick)));
                }
            }
            if (this.pagingItems.getItemCount() > 0) {
                lazyColumnScope.item(null, null, ExploreSingletons.INSTANCE.getStoriesHeader());
                lazyColumnScope.items(this.pagingItems.getItemCount(), null, NullKeyFunction.INSTANCE, (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(-1643338720, true, new StoryRowContent(this.pagingItems, this.compact, this.changed, this.onItemClick)));
                lazyColumnScope.item(null, null, ExploreSingletons.INSTANCE.getStoriesFooter());
            } else if (this.query.length() > 2) {
                lazyColumnScope.item(null, null, ExploreSingletons.INSTANCE.getNoResultsItem());
            }
        }
    }
}
