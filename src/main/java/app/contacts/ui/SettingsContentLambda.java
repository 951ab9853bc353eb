/*
 * Renders a settings row as two nested layout nodes. The outer node's measure policy comes from
 * RowKt.a, and its modifier comes from PaddingKt.k over SizeKt.h. Inside it, an inner node with a
 * policy from ColumnKt.a holds the title and subtitle strings, and an image from
 * ResourceIds.threadSettingsRowIcon follows it. ThreadSettingsComposables.settingsContent wraps
 * the singleton under key -418323574. render opens an outer group, a node group, the node and a
 * content group, repeats these four for the inner node, and closes them innermost first. The image
 * is therefore emitted after the inner node ends but before the outer one does.
 */
package app.contacts.ui;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;

import app.di3.ResourceIds;
import app.di3.StringRes;

import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;

import kotlin.Unit;

final class SettingsContentLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final SettingsContentLambda INSTANCE = new SettingsContentLambda();

    SettingsContentLambda() {
        super(2);
    }

    public final void render(Composer composer, int changed) {
        // The 0xb mask skips the body only when bit 1 alone is set among bits 0, 1 and 3, for
        // example 2, and the composer is skipping.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-418323574, changed, -1, "telvirix.hello.ui.peoplepicker.ComposableSingletons$ThreadSettingsFragmentKt.lambda-1.<anonymous> (ThreadSettingsFragment.kt:134)");
            }
            androidx.compose.ui.Modifier.a_2 modifierCompanion = androidx.compose.ui.Modifier.a_5;
            // modifierCompanion is reused afterwards as the base for both columnModifier and
            // iconModifier.
            androidx.compose.ui.Modifier paddedModifier = PaddingKt.k(SizeKt.h(modifierCompanion, 0.0f, 1, null), androidx.compose.ui.unit.Dp.h(24), 0.0f, 2, null);
            androidx.compose.ui.Alignment.a_2 alignments = androidx.compose.ui.Alignment.a;
            androidx.compose.ui.Alignment.c_2 centerVertically = alignments.h();
            // This is the outermost group; the last endReplaceableGroup in the branch closes it.
            composer.startReplaceableGroup(693286680);
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.a;
            MeasurePolicy rowPolicy = RowKt.a(arrangement.g(), centerVertically, composer, 48);
            // Group around the outer node; it is closed after the outer endNode.
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.a_2 nodeCompanion = androidx.compose.ui.node.ComposeUiNode.g_4;
            kotlin.jvm.functions.Function0 factory = nodeCompanion.a();
            kotlin.jvm.functions.Function3 materialized = androidx.compose.ui.layout.LayoutKt.c(paddedModifier);
            // The test fails only when getApplier() returns something that is not an Applier, null
            // included.
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                ComposablesKt.c();
            }
            // The outer node stays open while the whole inner node and the image are emitted. Its
            // endNode comes only after the image call.
            composer.startReusableNode();
            // The node is created from factory on first insertion and reused through useNode() on
            // recomposition.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer innerComposer = Updater.a(composer);
            Updater.c(innerComposer, rowPolicy, nodeCompanion.e());
            Updater.c(innerComposer, localMap, nodeCompanion.g());
            kotlin.jvm.functions.Function2 setHash = nodeCompanion.b();
            // The hash is written only on insertion or when it differs from the remembered one. An
            // unchanged hash such as 12345 does not reapply setHash.
            if (innerComposer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(innerComposer.rememberedValue(), compositeKeyHash)) {
                innerComposer.updateRememberedValue(compositeKeyHash);
                innerComposer.apply(compositeKeyHash, setHash);
            }
            materialized.P(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            // Content group of the outer node; it is closed right after the image and before the
            // outer endNode.
            composer.startReplaceableGroup(2058660585);
            androidx.compose.ui.Modifier columnModifier = RowScope.b(RowScopeInstance.a, modifierCompanion, 1.0f, false, 2, null);
            // The inner set mirrors the outer one, in the same four steps, and all of it is closed
            // before the image.
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.a(arrangement.h(), alignments.j(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int columnHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            // The inner node reuses the outer nodeCompanion for its factory and setters. Only its
            // measure policy, locals, hash and modifier are its own.
            kotlin.jvm.functions.Function0 columnFactory = nodeCompanion.a();
            kotlin.jvm.functions.Function3 columnMaterialized = androidx.compose.ui.layout.LayoutKt.c(columnModifier);
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                ComposablesKt.c();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            Composer columnComposer = Updater.a(composer);
            Updater.c(columnComposer, columnPolicy, nodeCompanion.e());
            Updater.c(columnComposer, columnLocalMap, nodeCompanion.g());
            kotlin.jvm.functions.Function2 columnSetHash = nodeCompanion.b();
            // Same rule as the outer node: the inner hash is reapplied only when inserting or when
            // it changed.
            if (columnComposer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(columnComposer.rememberedValue(), columnHash)) {
                columnComposer.updateRememberedValue(columnHash);
                columnComposer.apply(columnHash, columnSetHash);
            }
            columnMaterialized.P(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.a;
            String titleText = androidx.compose.ui.res.StringResources_androidKt.a(StringRes.threadSettingsRowTitle, composer, 0);
            androidx.compose.ui.text.font.FontWeight.a_2 fontWeights = androidx.compose.ui.text.font.FontWeight.o;
            androidx.compose.ui.text.font.FontWeight titleStyle = fontWeights.a();
            TextKt.b(titleText, null, 0L, TextUnitKt.e(16), null, titleStyle, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131030);
            String subtitleText = androidx.compose.ui.res.StringResources_androidKt.a(StringRes.threadSettingsRowSubtitle, composer, 0);
            // The title and subtitle differ in weight, fontWeights.a() against fontWeights.c(),
            // and in size, TextUnitKt.e(16) against TextUnitKt.e(14).
            androidx.compose.ui.text.font.FontWeight subtitleStyle = fontWeights.c();
            TextKt.b(subtitleText, null, 0L, TextUnitKt.e(14), null, subtitleStyle, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131030);
            // These four calls close the inner content group, the inner node, its node group and
            // its outer group, in that order. Moving the image above them would place it inside
            // the inner node.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // The image lands in the outer node's content group, beside the inner node, because
            // the inner node has already ended.
            androidx.compose.ui.Modifier iconModifier = SizeKt.n(modifierCompanion, androidx.compose.ui.unit.Dp.h(32));
            androidx.compose.foundation.ImageKt.a(androidx.compose.ui.res.PainterResources_androidKt.d(ResourceIds.threadSettingsRowIcon, composer, 0), null, iconModifier, null, androidx.compose.ui.layout.ContentScale.a.a(), 0.0f, null, composer, 25016, 0x68);
            // Closes the outer content group, the outer node, its node group and the outermost
            // group.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // A null or non-Number second argument throws before render runs.
        render((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
