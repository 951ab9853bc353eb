/*
 * Emits one row layout node and fills it with three showMembershipBadge calls. The row modifier is
 * BackgroundKt.d applied to Modifier.Companion with Color.o of Color.Companion.a() and 0.5F. The
 * three calls share the modifier, Dp.h(30) and the values 16 and 12 passed through TextUnitKt.e,
 * and differ only in their second, third and fourth arguments: false, true, null; then true,
 * false, null; then true, false, 7. ExploreSingletons wraps instance as rowsColumn under key
 * 421223099, and ExploreDividerTwo reads it through getRowsColumn.
 */
package app.explore;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.Alignment;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.ui.graphics.Color;

import kotlin.Unit;

final class ExploreRowsColumn extends Lambda implements Function2 {
    public static final ExploreRowsColumn instance = new ExploreRowsColumn();
    ExploreRowsColumn() {
        super(2);
    }
    public void render(Composer var1, int $changed) {
        // Without a receiver, the skip test masks the flags with 11, compares the result with 2
        // and also needs the composer's permission to skip.
        if (($changed & 11) == 2 && var1.getSkipping()) {
            var1.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(421223099, $changed, -1, "exampleco.app.ui.explore.ComposableSingletons$ExploreFragmentKt.lambda-13.<anonymous> (ExploreFragment.kt:794)");
            }
            Modifier var10000 = BackgroundKt.d(Modifier.Companion, Color.o(Color.Companion.a(), 0.5F, 0.0F, 0.0F, 0.0F, 14, null), null, 2, null);
            var1.startReplaceableGroup(693286680);
            // The row policy built from Arrangement.INSTANCE.g() and Alignment.Companion.k() is
            // later set on the node through the ComposeUiNode measure-policy setter.
            MeasurePolicy var10001 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.g(), Alignment.Companion.k(), var1, 0);
            var1.startReplaceableGroup(-1323940314);
            int var2 = ComposablesKt.getCurrentCompositeKeyHash(var1, 0);
            CompositionLocalMap var3 = var1.getCurrentCompositionLocalMap();
            Function0 var5 = ComposeUiNode.Companion.getConstructor();
            Function3 var4 = LayoutKt.c(var10000);
            Applier var10002 = var1.getApplier();
            if (!(var10002 instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }

            var1.startReusableNode();
            // A new node is created on first composition and reused on later passes, and the key
            // hash is applied again only if it differs from the remembered value.
            if (var1.getInserting()) {
                var1.createNode(var5);
            } else {
                var1.useNode();
            }

            Composer var7 = Updater.a(var1);
            Updater.c(var7, var10001, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.c(var7, var3, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 var6;
            var6 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (var7.getInserting() || !Intrinsics.areEqual(var7.rememberedValue(), var2)) {
                var7.updateRememberedValue(var2);
                var7.apply(var2, var6);
            }
            // The function derived from the modifier runs before group 2058660585, the row
            // content, opens.
            var4.invoke(SkippableUpdater.a(SkippableUpdater.b(var1)), var1, 0);
            var1.startReplaceableGroup(2058660585);
            RowScopeInstance var18;
            var18 = RowScopeInstance.INSTANCE;
            long var12 = TextUnitKt.e(12);
            Modifier modifier = Modifier.Companion;

            // var12 and var16 are recomputed before each call with the same values, so all three
            // badges get identical sizes.
            long var16 = TextUnitKt.e(16);
            ExploreComposablesKt.showMembershipBadge(modifier, false, true, null, Dp.h(30), var16, var12, var1, 1797558);
            var12 = TextUnitKt.e(12);
            var16 = TextUnitKt.e(16);
            ExploreComposablesKt.showMembershipBadge(modifier, true, false, null, Dp.h(30), var16, var12, var1, 1797558);
            var12 = TextUnitKt.e(12);
            var16 = TextUnitKt.e(16);
            ExploreComposablesKt.showMembershipBadge(modifier, true, false, 7, Dp.h(30), var16, var12, var1, 1797558);
            // The four closes undo, in reverse, the content group, the node, group -1323940314 and
            // row group 693286680.
            var1.endReplaceableGroup();
            var1.endNode();
            var1.endReplaceableGroup();
            var1.endReplaceableGroup();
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
