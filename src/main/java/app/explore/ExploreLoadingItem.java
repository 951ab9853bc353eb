/*
 * Emits one box layout node whose modifier comes from SizeKt.h and then SizeKt.i with Dp.h(120),
 * and inside it calls ProgressIndicatorKt.a with only default arguments. The node is built in the
 * usual order: groups, key hash and locals, create or reuse, setters, the function derived from
 * the modifier, the box-content group, then the closes in reverse. ExploreSingletons wraps
 * instance as loadingItem under key 347489668 and returns it from getLoadingItem.
 */
package app.explore;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.unit.Dp;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.Alignment;

import androidx.compose.foundation.lazy.LazyItemScope;

import kotlin.Unit;

final class ExploreLoadingItem extends Lambda implements Function3 {
    public static final ExploreLoadingItem instance = new ExploreLoadingItem();
    ExploreLoadingItem() {
        super(3);
    }
    public void render(LazyItemScope $this$item, Composer var2, int $changed) {
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // Unlike ExploreHeaderItem, the receiver is never passed to the composer's changed check,
        // so skipping rests on the caller's flags alone: masked with 81 they must give 16.
        if (($changed & 81) == 16 && var2.getSkipping()) {
            var2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(347489668, $changed, -1, "exampleco.app.ui.explore.ComposableSingletons$ExploreFragmentKt.lambda-2.<anonymous> (ExploreFragment.kt:212)");
            }
            Modifier modifier2 = SizeKt.i(SizeKt.h(Modifier.Companion, 0.0F, 1, (Object)null), Dp.h(120));
            Alignment center = Alignment.Companion.d();
            var2.startReplaceableGroup(733328855);
            MeasurePolicy var20 = BoxKt.rememberBoxMeasurePolicy(center, false, var2, 6);
            var2.startReplaceableGroup(-1323940314);
            // The key hash and locals are captured before startReusableNode so they can be written
            // into the node once it exists.
            int var3 = ComposablesKt.getCurrentCompositeKeyHash(var2, 0);
            CompositionLocalMap var4 = var2.getCurrentCompositionLocalMap();
            Function0 var6 = ComposeUiNode.Companion.getConstructor();
            Function3 var5 = LayoutKt.c(modifier2);
            Applier var10001 = var2.getApplier();
            if (!(var10001 instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }

            var2.startReusableNode();
            // Inserting means first composition, so the node is built from the ComposeUiNode
            // constructor; otherwise useNode moves onto the node created earlier.
            if (var2.getInserting()) {
                var2.createNode(var6);
            } else {
                var2.useNode();
            }

            Composer var8 = Updater.a(var2);
            Updater.c(var8, var20, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.c(var8, var4, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 var7;
            var7 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is applied again only when inserting or when it differs from the
            // remembered one, so an unchanged reused node skips the write.
            if (var8.getInserting() || !Intrinsics.areEqual(var8.rememberedValue(), var3)) {
                var8.updateRememberedValue(var3);
                var8.apply(var3, var7);
            }
            // The function LayoutKt.c derived from the modifier runs before the content group
            // opens.
            var5.invoke(SkippableUpdater.a(SkippableUpdater.b(var2)), var2, 0);
            var2.startReplaceableGroup(2058660585);
            BoxScopeInstance var19 = BoxScopeInstance.INSTANCE;
            ProgressIndicatorKt.a(null, 0L, 0.0F, 0L, 0, var2, 0, 31);
            // The closing order mirrors the opening: content group, node, layout group
            // -1323940314, then box group 733328855; a missing or reordered call would leave the
            // composer in the wrong group.
            var2.endReplaceableGroup();
            var2.endNode();
            var2.endReplaceableGroup();
            var2.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        render((LazyItemScope)p1, (Composer)p2, ((Number)p3).intValue());
        return Unit.INSTANCE;
    }
}
