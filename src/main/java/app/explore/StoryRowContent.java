/*
 * Draws one row of the paged stories list, showing up to two thread cards side by side. The
 * ThreadPair at the given index is read from the paging items, and a null result draws nothing.
 * Otherwise a row layout node is emitted by hand, with its measure policy, composition locals, key
 * hash and modifier set on it. Inside go the first card, an 8 spacer, and either the second card
 * or an equally weighted empty spacer. Clicks forward the tapped ThreadItem to onStoryClick
 * through StoryClick or StoryItemClick.
 */
package app.explore;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Modifier;
import androidx.paging.compose.LazyPagingItems;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.compose.foundation.layout.Arrangement;
import layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.lazy.LazyItemScope;

import node.ComposeUiNode;

import chat.item.Alignment;

import uilayout.LayoutKt;
import uilayout.MeasurePolicy;

import androidx.compose.ui.unit.Dp;

final class StoryRowContent extends Lambda implements Function4 {
    final LazyPagingItems pagingItems;
    final boolean compact;
    final int changed;
    final Function1 onStoryClick;

    StoryRowContent(LazyPagingItems pagingItems, boolean compact, int changed, Function1 onStoryClick) {
        super(4);
        this.pagingItems = pagingItems;
        this.compact = compact;
        this.changed = changed;
        this.onStoryClick = onStoryClick;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object flags) {
        invoke((LazyItemScope) scope, ((Number) index).intValue(), (Composer) composer, ((Number) flags).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope itemScope, int index, Composer composer, int flags) {
        Intrinsics.checkNotNullParameter(itemScope, "$this$items");
        // Unlike the other item builders, only the index bits are filled in and the scope is never
        // queried; incoming flags 128 with an unchanged index give 144, which passes the skip test
        // below.
        if ((flags & 112) == 0) {
            flags |= composer.changed(index) ? 32 : 16;
        }
        // Nothing changed since the last composition: skip this item
        if ((flags & 721) == 144 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1643338720, flags, -1, "telvirix.hello.ui.explore.ExploreScreen.<anonymous>.<anonymous> (ExploreFragment.kt:275)");
        }
        ThreadPair threadPair = (ThreadPair) this.pagingItems.f(index);
        // A null pair returns without drawing any spacer, after closing the trace so that start
        // and end stay paired.
        if (threadPair == null) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        Modifier.Companion companion = Modifier.Companion;
        Modifier rowModifier = PaddingKt.k(companion, Dp.h(16), 0.0f, 2, null);
        boolean compact = this.compact;
        int changedFlags = this.changed;
        Function1 onClick = this.onStoryClick;
        // Row with two weighted cards
        composer.startReplaceableGroup(693286680);
        // Cards are laid out from the start edge and aligned to the top of the row.
        MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
        Function0 constructor = uiNode.getConstructor();
        Function3 materializer = LayoutKt.modifierMaterializerOf(rowModifier);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // On first composition the row node is created from the constructor; on recomposition the
        // existing node at this position is reused.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer updater = Updater.a(composer);
        Updater.c(updater, measurePolicy, uiNode.getSetMeasurePolicy());
        Updater.c(updater, localMap, uiNode.getSetResolvedCompositionLocals());
        Function2 setKeyHash = uiNode.getSetCompositeKeyHash();
        // The key hash is written to the node only on insertion or when it differs from the
        // remembered value, which avoids a redundant update on each recomposition.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
            updater.updateRememberedValue(keyHash);
            updater.apply(keyHash, setKeyHash);
        }
        // The modifier materializer built from rowModifier runs after the measure policy, the
        // locals and the key hash have been set.
        materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        // Both cards share weight 1 with fill on, so they split the space left after the 8 spacer
        // evenly; 336 of inner width gives each card 164.
        Modifier firstModifier = rowScope.weight(companion, 1.0f, true);
        String cover = threadPair.getFirst().getCover();
        String title = threadPair.getFirst().getTitle();
        String members = threadPair.getFirst().getMembers();
        boolean isJoined = threadPair.getFirst().isJoined();
        // StoryClick receives the whole pair but forwards only its first thread; the selection
        // position is passed only when getSelected() is exactly TRUE.
        ExploreComposablesKt.showThreadCardMedium(firstModifier, compact, cover, title, members, isJoined, Intrinsics.areEqual(threadPair.getFirst().getSelected(), Boolean.TRUE) ? Integer.valueOf(threadPair.getFirst().getSelectionPosition()) : null, new StoryClick(onClick, threadPair), composer, changedFlags & 112, 0);
        SpacerKt.Spacer(SizeKt.r(companion, Dp.h(8)), composer, 6);
        ThreadItem second = threadPair.getSecond();
        if (second != null) {
            // The two branches use separate group keys, so switching between a second card and the
            // placeholder spacer replaces the group's content.
            composer.startReplaceableGroup(1406652756);
            ExploreComposablesKt.showThreadCardMedium(rowScope.weight(companion, 1.0f, true), compact, second.getCover(), second.getTitle(), second.getMembers(), second.isJoined(), Intrinsics.areEqual(second.getSelected(), Boolean.TRUE) ? Integer.valueOf(second.getSelectionPosition()) : null, new StoryItemClick(onClick, second), composer, changedFlags & 112, 0);
            composer.endReplaceableGroup();
        } else {
            // Keep the first card at half width
            composer.startReplaceableGroup(1406653255);
            SpacerKt.Spacer(rowScope.weight(companion, 1.0f, true), composer, 0);
            composer.endReplaceableGroup();
        }
        // Groups and the node close in reverse order of opening: 2058660585, then the node, then
        // -1323940314, then 693286680. Closing them out of order leaves the composer's groups
        // unbalanced.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        // This spacer follows the row node rather than sitting inside it, and it is skipped for
        // null pairs.
        SpacerKt.Spacer(SizeKt.i(companion, Dp.h(8)), composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
