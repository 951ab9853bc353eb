/*
 * Builds a list item out of nested layout nodes. An outer box node holds a column node, and the
 * column holds a spacer sized with Dp.h(55), the header_title text, a spacer sized with Dp.h(13)
 * and the header_subtitle text; back in the box, after the column, comes the header_image painter
 * drawn by ImageKt.Image. Each node is emitted in the same order: open groups, capture key hash
 * and locals, create or reuse the node, push its measure policy, locals and key hash, run the
 * function derived from the modifier, open the content group, then close everything in reverse.
 * ExploreSingletons wraps instance as headerItem under key -1322807424.
 */
package app.explore;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.text.style.TextAlign;

import app.di3.ResourceIds;
import app.di3.StringRes;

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

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.foundation.ImageKt;

import androidx.compose.ui.Alignment;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;

final class ExploreHeaderItem extends Lambda implements Function3 {
    public static final ExploreHeaderItem instance = new ExploreHeaderItem();
    ExploreHeaderItem() {
        super(3);
    }
    public void render(LazyItemScope $this$item, Composer var2, int $changed) {
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // Only when the caller left the receiver bits (mask 14) empty is the composer asked
        // whether the LazyItemScope changed, and it records 4 for changed or 2 for unchanged.
        if (($changed & 14) == 0) {
            $changed |= var2.changed($this$item) ? 4 : 2;
        }

        // For example, a $changed of 16 on entry with an unchanged scope becomes 18, and 18 & 91
        // is 18, so the body is skipped if the composer allows it; with a changed scope it becomes
        // 20, and 20 & 91 is 16, so the body runs.
        if (($changed & 91) == 18 && var2.getSkipping()) {
            var2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1322807424, $changed, -1, "exampleco.app.ui.explore.ComposableSingletons$ExploreFragmentKt.lambda-6.<anonymous> (ExploreFragment.kt:317)");
            }
            Modifier modifier3 = SizeKt.h(Modifier.Companion, 0.0F, 1, (Object)null);
            modifier3 = LazyItemScope.d($this$item, modifier3, 0.0F, 1, (Object)null);
            // Group 733328855 opens the box and -1323940314 opens its layout; both are closed by
            // the last endReplaceableGroup calls, after endNode, and any missing or reordered call
            // leaves the composer in the wrong group.
            var2.startReplaceableGroup(733328855);
            Alignment.Companion var11 = Alignment.Companion;
            // var11 is kept because the column's horizontal alignment and the image's align call
            // use it later.
            MeasurePolicy var22 = BoxKt.rememberBoxMeasurePolicy(var11.n(), false, var2, 0);
            var2.startReplaceableGroup(-1323940314);
            // The key hash and the current locals are read before the node starts so they can be
            // written onto it once it exists.
            int var4 = ComposablesKt.getCurrentCompositeKeyHash(var2, 0);
            CompositionLocalMap var5 = var2.getCurrentCompositionLocalMap();
            Function0 var7 = ComposeUiNode.Companion.getConstructor();
            Function3 var6 = LayoutKt.c(modifier3);
            Applier var10001 = var2.getApplier();
            if (!(var10001 instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }

            var2.startReusableNode();
            // On first composition the node is built with the ComposeUiNode constructor; on later
            // passes useNode moves onto the existing node, so the setters below update it instead
            // of initialising it.
            if (var2.getInserting()) {
                var2.createNode(var7);
            } else {
                var2.useNode();
            }

            Composer var3 = Updater.a(var2);
            Updater.c(var3, var22, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.c(var3, var5, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 var8 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is stored and applied only when inserting or when it differs from the
            // remembered value, so a reused node with an unchanged hash skips the apply call.
            if (var3.getInserting() || !Intrinsics.areEqual(var3.rememberedValue(), var4)) {
                var3.updateRememberedValue(var4);
                var3.apply(var4, var8);
            }

            // The function LayoutKt.c derived from the modifier runs between the node setup and
            // the content group, the same place the column node below runs its own.
            var6.invoke(SkippableUpdater.a(SkippableUpdater.b(var2)), var2, 0);
            // Group 2058660585 holds the box content: the column node is emitted inside it, and
            // the image comes after the column closes.
            var2.startReplaceableGroup(2058660585);
            BoxScope var18 = BoxScopeInstance.INSTANCE;
            modifier3 = Modifier.Companion;
            Modifier var10 = SizeKt.h(modifier3, 0.0F, 1, (Object)null);
            Alignment.Horizontal var13 = var11.f();
            // The column repeats the sequence with group -483455358, a measure policy from
            // Arrangement.INSTANCE.h() and var11.f(), and its own key hash and locals.
            var2.startReplaceableGroup(-483455358);
            MeasurePolicy var24 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.h(), var13, var2, 48);
            var2.startReplaceableGroup(-1323940314);
            int var14 = ComposablesKt.getCurrentCompositeKeyHash(var2, 0);
            CompositionLocalMap var15 = var2.getCurrentCompositionLocalMap();
            var7 = ComposeUiNode.Companion.getConstructor();
            var6 = LayoutKt.c(var10);
            var10001 = var2.getApplier();
            if (!(var10001 instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }

            var2.startReusableNode();
            if (var2.getInserting()) {
                var2.createNode(var7);
            } else {
                var2.useNode();
            }

            var3 = Updater.a(var2);
            Updater.c(var3, var24, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.c(var3, var15, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            var8 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (var3.getInserting() || !Intrinsics.areEqual(var3.rememberedValue(), var14)) {
                var3.updateRememberedValue(var14);
                var3.apply(var14, var8);
            }

            var6.invoke(SkippableUpdater.a(SkippableUpdater.b(var2)), var2, 0);
            var2.startReplaceableGroup(2058660585);
            ColumnScopeInstance var20 = ColumnScopeInstance.INSTANCE;

            // modifier3 was reset to Modifier.Companion above, so the spacer size goes onto a
            // fresh modifier, not onto the box modifier built at the start.
            Modifier var21 = SizeKt.i(modifier3, Dp.h(55));
            SpacerKt.Spacer(var21, var2, 6);
            // The title and subtitle share var26; the title takes f() with 18, and the subtitle
            // takes c() with 16 plus a TextAlign argument built from TextAlign.Companion.a().
            String var12 = StringResources_androidKt.stringResource(StringRes.header_title, var2, 0);
            FontWeight.Companion var26 = FontWeight.Companion;
            FontWeight var27 = var26.f();
            TextKt.b(var12, null, 0L, TextUnitKt.e(18), null, var27, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, var2, 199680, 0, 131030);
            modifier3 = Modifier.Companion;
            SpacerKt.Spacer(SizeKt.i(modifier3, Dp.h(13)), var2, 6);
            var12 = StringResources_androidKt.stringResource(StringRes.header_subtitle, var2, 0);
            int var25 = TextAlign.Companion.a();
            var27 = var26.c();
            TextKt.b(var12, null, 0L, TextUnitKt.e(16), null, var27, null, 0L, null, TextAlign.g(var25), 0L, 0, false, 0, 0, null, null, var2, 199680, 0, 130518);
            // These four calls close the column in reverse order: content group, node, layout
            // group -1323940314, then column group -483455358.
            var2.endReplaceableGroup();
            var2.endNode();
            var2.endReplaceableGroup();
            var2.endReplaceableGroup();
            // Back in box scope, the image modifier comes from BoxScopeInstance.align with
            // var11.a(), passed through SizeKt.h, and the image gets null as its content
            // description.
            Modifier var23 = SizeKt.h(var18.align(Modifier.Companion, var11.a()), 0.0F, 1, (Object)null);
            ImageKt.Image(PainterResources_androidKt.painterResource(ResourceIds.header_image, var2, 0), null, var23, null, null, 0.0F, null, var2, 56, 120);
            // The box closes the same way, which leaves the composer at the group depth render
            // started at before the trace ends.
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
