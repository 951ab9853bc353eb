package app.explore

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.compose.LazyPagingItems
import app.di3.ResourceIds
import app.list.StableIdItem

/*
 * The explore list's item lambdas that ColumnContent and RowContent hand to LazyColumn/LazyRow,
 * written in Kotlin: the decompiled HeaderItemContent, SectionItemContent, RowItemContent and
 * StoryRowContent are the same composables in a form Java cannot compile. Each class keeps the
 * name and constructor its Java caller uses and is the composable lambda itself.
 */

/** The search bar at the top of the list. */
class HeaderItemContent(query: String, onQueryChange: (String) -> Unit, changed: Int) :
    Function3<LazyItemScope, Composer, Int, Unit> by composableItem({
        showSearchBar(
            Modifier.padding(start = 16.dp, top = 4.dp, end = 16.dp).fillMaxWidth(),
            query,
            onQueryChange
        )
    })

/**
 * One entry of the list: only an ExploreCategory draws anything, its title (with the badge when
 * it has one) and, unless its cards are medium, its threads in a LazyRow.
 */
class SectionItemContent(items: List<StableIdItem>, compact: Boolean, changed: Int, onItemClick: (ThreadItem) -> Unit) :
    Function4<LazyItemScope, Int, Composer, Int, Unit> by composableIndexedItem({ index ->
        val item = items[index]
        if (item is ExploreCategory) {
            Spacer(Modifier.height(10.dp))
            showExploreCategoryItem(
                item.title,
                if (compact) 32.sp else if (item.cardSize == CardSize.MEDIUM) 19.sp else 24.sp,
                if (item.showBadge) ResourceIds.badgeIcon else null
            )
            Spacer(Modifier.height(10.dp))
            if (item.threads.isNotEmpty() && item.cardSize != CardSize.MEDIUM) {
                @Suppress("UNCHECKED_CAST")
                LazyRow(content = RowContent(item, compact, changed, onItemClick) as LazyListScope.() -> Unit)
            }
        }
    })

/** One thread of a category's row: a small card, or a large one, with the gaps between them. */
class RowItemContent(items: List<ThreadItem>, category: StableIdItem, compact: Boolean, changed: Int, onItemClick: (ThreadItem) -> Unit) :
    Function4<LazyItemScope, Int, Composer, Int, Unit> by composableIndexedItem({ index ->
        val threadItem = items[index]
        val small = (category as ExploreCategory).cardSize == CardSize.SMALL
        if (small) {
            Spacer(Modifier.width(if (index == 0) 16.dp else 8.dp))
            showThreadCardSmall(
                cover = threadItem.cover,
                title = threadItem.title,
                members = threadItem.members,
                onClick = { onItemClick(threadItem) }
            )
        } else {
            Spacer(Modifier.width(if (index == 0) 16.dp else 12.dp))
            showThreadCardLarge(
                compact = compact,
                cover = threadItem.cover,
                title = threadItem.title,
                members = threadItem.members,
                description = threadItem.description,
                isJoined = threadItem.isJoined,
                position = if (threadItem.selected == true) threadItem.selectionPosition else null,
                onClick = { onItemClick(threadItem) }
            )
        }
        if (small && index == category.threads.size - 1) {
            Spacer(Modifier.width(16.dp))
        }
    })

/** One row of the paged threads: two medium cards side by side, each half the width. */
class StoryRowContent(pagingItems: LazyPagingItems<ThreadPair>, compact: Boolean, changed: Int, onStoryClick: (ThreadItem) -> Unit) :
    Function4<LazyItemScope, Int, Composer, Int, Unit> by composableIndexedItem({ index ->
        val threadPair = pagingItems[index]
        if (threadPair != null) {
            Row(Modifier.padding(horizontal = 16.dp)) {
                val first = threadPair.first
                showThreadCardMedium(
                    Modifier.weight(1f),
                    compact,
                    first.cover,
                    first.title,
                    first.members,
                    first.isJoined,
                    if (first.selected == true) first.selectionPosition else null
                ) { onStoryClick(first) }
                Spacer(Modifier.width(8.dp))
                val second = threadPair.second
                if (second != null) {
                    showThreadCardMedium(
                        Modifier.weight(1f),
                        compact,
                        second.cover,
                        second.title,
                        second.members,
                        second.isJoined,
                        if (second.selected == true) second.selectionPosition else null
                    ) { onStoryClick(second) }
                } else {
                    // Keeps the first card at half the width.
                    Spacer(Modifier.weight(1f))
                }
            }
            Spacer(Modifier.height(8.dp))
        }
    })

private fun composableItem(content: @Composable LazyItemScope.() -> Unit): Function3<LazyItemScope, Composer, Int, Unit> =
    composableAs(content)

private fun composableIndexedItem(content: @Composable LazyItemScope.(Int) -> Unit): Function4<LazyItemScope, Int, Composer, Int, Unit> =
    composableAs(content)

/**
 * A composable lambda with a receiver (a list item, a button's content) in a Function3 class of its
 * own. What ExploreSingletons wraps in composableLambdaInstance must not be a bare ComposableLambdaImpl:
 * the wrapper's invoke casts what it holds to Function3 with Kotlin's checked cast, which fails on one.
 */
class ScopedComposable<S>(content: @Composable S.() -> Unit) : Function3<S, Composer, Int, Unit> by composableAs(content)

/**
 * A composable lambda as the function type its caller takes. Kotlin's `as` to a function type checks
 * the arity, and a ComposableLambdaImpl counts as a Function2 there, so it fails for any other type;
 * this unchecked cast leaves the JVM's own check, which passes (it implements Function2 to Function21).
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> composableAs(lambda: Any): T = lambda as T
