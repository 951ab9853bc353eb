/*
 * Two chip composables for keywords that share one shape: open a restart group, work out which
 * arguments changed, then either skip or emit the chip with a label lambda that draws the title,
 * and finally close the group and register a lambda that calls the same function again with the
 * captured arguments. KeywordChip wraps a ChipKt.c chip in a box whose ShadowKt.b modifier depends
 * on selected and whose colors take containerColor; ReadOnlyKeywordChip emits ChipKt.e with a
 * border, styled only from the theme. $changed and $dirty pack one three-bit slot per parameter,
 * starting at bit 1.
 */
package keywords;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ChipKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.SelectableChipColors;
import androidx.compose.material3.SuggestionChipDefaults;
import androidx.compose.material3.FilterChipDefaults;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.draw.ShadowKt;

import theme.AppColors;
import theme.AppTheme;

import androidx.compose.ui.graphics.Color;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.foundation.shape.RoundedCornerShape;

import kotlin.Unit;

public abstract class KeywordViewKt {
    /**
     * title, selected, containerColor and onClick occupy the slots masked by 14, 112, 896 and
     * 7168, which is 14 shifted left by 0, 3, 6 and 9 bits.
     */
    public static final void KeywordChip(final String title, final boolean selected, long containerColor, final Function0 onClick, Composer $composer, final int $changed) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer $composer2 = $composer.startRestartGroup(665632485);
        int $dirty = $changed;
        // A slot the caller left at zero is filled by asking the composer: 4 when the value
        // differs from the remembered one, 2 when it does not; onClick is compared by instance
        // rather than by equals.
        if (($changed & 14) == 0) {
            $dirty |= $composer2.changed(title) ? 4 : 2;
        }

        if (($changed & 112) == 0) {
            $dirty |= $composer2.changed(selected) ? 32 : 16;
        }

        if (($changed & 896) == 0) {
            $dirty |= $composer2.changed(containerColor) ? 256 : 128;
        }

        if (($changed & 7168) == 0) {
            $dirty |= $composer2.changedInstance(onClick) ? 2048 : 1024;
        }

        // 5851 keeps bit 0 plus the lowest and highest bit of each of the four slots, and 1170 is
        // 2 + 16 + 128 + 1024, the not-changed mark in all four; so the chip skips only when no
        // argument changed, bit 0 is clear and the composer allows skipping.
        if (($dirty & 5851) == 1170 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(665632485, $dirty, -1, "example.app.ui.keywords.KeywordChip (KeywordView.kt:22)");
            }

            // ShadowKt.b gets Dp.h(4) when selected and Dp.h(0) otherwise, so a selection change
            // rebuilds this modifier; its shape comes from the theme shapes through
            // .e().b(CornerSizeKt.a(50)).
            Modifier modifier = ShadowKt.b(Modifier.Companion, Dp.h(selected ? 4.0F :(float)0), AppTheme.INSTANCE.getShapes($composer2, AppTheme.$stable).e().b(androidx.compose.foundation.shape.CornerSizeKt.a(50)), false, 0L, 0L, 28, null);
            // Three replaceable groups and one reusable node are opened from here and closed in
            // reverse order at the end of this branch; an early exit between them would leave the
            // composer's groups unbalanced.
            $composer2.startReplaceableGroup(733328855);
            MeasurePolicy boxMeasurePolicy = BoxKt.h(androidx.compose.ui.Alignment.Companion.n(), false, $composer2, 0);
            $composer2.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.a($composer2, 0);
            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion factory = androidx.compose.ui.node.ComposeUiNode.g_4;
            Function0 factory$iv = factory.a();
            kotlin.jvm.functions.Function3 materializerOf = androidx.compose.ui.layout.LayoutKt.c(modifier);
            if (!($composer2.getApplier() instanceof androidx.compose.runtime.Applier)) {
                ComposablesKt.c();
            }

            $composer2.startReusableNode();
            // On first composition the node is created from the ComposeUiNode factory; on later
            // passes the existing node is reused.
            if ($composer2.getInserting()) {
                $composer2.createNode(factory$iv);
            } else {
                $composer2.useNode();
            }

            Composer $this$updateNode$iv$iv = Updater.a($composer2);
            Updater.c($this$updateNode$iv$iv, boxMeasurePolicy, factory.e());
            Updater.c($this$updateNode$iv$iv, localMap, factory.g());
            Function2 setCompositeKeyHash = factory.b();
            // The composite key hash is stored and applied through setCompositeKeyHash only when
            // inserting or when it differs from the remembered one; a remembered 42 and a new 42
            // on a later pass skips the apply.
            if ($this$updateNode$iv$iv.getInserting() || !Intrinsics.areEqual($this$updateNode$iv$iv.rememberedValue(), compositeKeyHash)) {
                $this$updateNode$iv$iv.updateRememberedValue(compositeKeyHash);
                $this$updateNode$iv$iv.apply(compositeKeyHash, setCompositeKeyHash);
            }

            materializerOf.P(SkippableUpdater.a(SkippableUpdater.b($composer2)), $composer2, 0);
            $composer2.startReplaceableGroup(2058660585);
            Modifier chipContent = Modifier.Companion;
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.a;
            Modifier chipModifier = SizeKt.i(chipContent, Dp.h(36));
            RoundedCornerShape chipShape = androidx.compose.foundation.shape.RoundedCornerShapeKt.a(50);
            FilterChipDefaults chipDefaults = FilterChipDefaults.a;
            long selectedLabelColor = Color.Companion.f();
            // $dirty << 15 masked with 29360128, which is 896 << 15, moves exactly
            // containerColor's slot into the flags for FilterChipDefaults.b; the theme colors are
            // read from the composer on every run that is not skipped.
            SelectableChipColors chipColors = chipDefaults.b(AppColors.INSTANCE.getChipContainer(AppTheme.INSTANCE.getColorScheme($composer2, AppTheme.$stable)), AppTheme.INSTANCE.getColorScheme($composer2, AppTheme.$stable).p(), 0L, 0L, 0L, 0L, 0L, containerColor, 0L, selectedLabelColor, 0L, 0L, $composer2, $dirty << 15 & 29360128 | 805306368, FilterChipDefaults.d << 6, 3452);
            // the label lambda needs an effectively final copy of the dirty flags
            final int dirty = $dirty;
            // Label content for the chip, a local class so it can capture title and dirty; it
            // draws title through TextKt.b and forwards title's slot with dirty & 14.
            class KeywordChipLabel extends Lambda implements Function2 {
                KeywordChipLabel() {
                    super(2);
                }

                public final void invoke(Composer $composer, int it) {
                    // Same 11-and-2 skip rule as the singleton lambdas, applied to the flags this
                    // label receives.
                    if ((it & 11) == 2 && $composer.getSkipping()) {
                        $composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-2121273506, it, -1, "example.app.ui.keywords.KeywordChip.<anonymous>.<anonymous> (KeywordView.kt:41)");
                        }

                        TextKt.b(title, androidx.compose.foundation.layout.PaddingKt.k(Modifier.Companion, Dp.h((float)10), 0.0F, 2, null), 0L, TextUnitKt.e(12), null, FontWeight.Companion.f(), null, 0L, null, null, 0L, 0, false, 1, 0, null, null, $composer, dirty & 14 | 199728, 3072, 122836);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    this.invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }
            // >> 3 & 14 moves selected's slot from 112 down to 14 and >> 6 & 112 moves onClick's
            // slot from 7168 down to 112, matching their first and second argument positions; the
            // label's composableLambda key -2121273506 is the same as its trace key.
            ChipKt.c(selected, onClick, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda($composer2, -2121273506, true, new KeywordChipLabel()), chipModifier, false, null, null, chipShape, chipColors, null, null, null, $composer2, $dirty >> 3 & 14 | 3456 | $dirty >> 6 & 112, 0, 3696);
            // Closes the innermost replaceable group, then the node, then the two outer groups,
            // mirroring the order they were opened.
            $composer2.endReplaceableGroup();
            $composer2.endNode();
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        // Reached on both the skip and render paths; when a scope comes back it receives a restart
        // lambda, so every call must end its restart group here.
        ScopeUpdateScope endScope = $composer2.endRestartGroup();
        if (endScope != null) {
            class KeywordChipRecompose extends Lambda implements Function2 {
                KeywordChipRecompose() {
                    super(2);
                }

                public final void renderContent(Composer $composer, int it) {
                    // Re-enters with the original $changed, not $dirty, with bit 0 set before
                    // updateChangedFlags; the argument values captured by the first call are
                    // reused.
                    KeywordViewKt.KeywordChip(title, selected, containerColor, onClick, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    this.renderContent((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }

            endScope.a(new KeywordChipRecompose());
        }
    }

    /**
     * Same pattern as KeywordChip with two slots: title masked by 14 and compared with changed,
     * onClick masked by 112 and compared with changedInstance.
     */
    public static final void ReadOnlyKeywordChip(final String title, final Function0 onClick, Composer $composer, final int $changed) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer $composer2 = $composer.startRestartGroup(310756534);
        int $dirty = $changed;
        if (($changed & 14) == 0) {
            $dirty |= $composer2.changed(title) ? 4 : 2;
        }

        if (($changed & 112) == 0) {
            $dirty |= $composer2.changedInstance(onClick) ? 32 : 16;
        }

        // 91 keeps bit 0 and the outer bits of both slots; 18 is 2 + 16, meaning neither argument
        // changed, as with title marked 2 and onClick marked 16.
        if (($dirty & 91) == 18 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(310756534, $dirty, -1, "example.app.ui.keywords.ReadOnlyKeywordChip (KeywordView.kt:55)");
            }

            Modifier chipModifier = SizeKt.i(Modifier.Companion, Dp.h((float)32));
            RoundedCornerShape chipShape = androidx.compose.foundation.shape.RoundedCornerShapeKt.a(50);
            SuggestionChipDefaults chipDefaults = SuggestionChipDefaults.a;
            int defaultsFlags = SuggestionChipDefaults.d;
            // No box or shadow here; border and colors come from AppColors on the theme's color
            // scheme, and the label color passed to the colors call is kept in labelColor.
            androidx.compose.material3.ChipBorder chipBorder = chipDefaults.c(AppColors.INSTANCE.getChipBorder(AppTheme.INSTANCE.getColorScheme($composer2, AppTheme.$stable)), 0L, Dp.h((float)1), $composer2, defaultsFlags << 9 | 384, 2);
            long labelColor = AppColors.INSTANCE.getChipLabel(AppTheme.INSTANCE.getColorScheme($composer2, AppTheme.$stable));
            androidx.compose.material3.ChipColors chipColors = chipDefaults.d(AppColors.INSTANCE.getChipBackground(AppTheme.INSTANCE.getColorScheme($composer2, AppTheme.$stable)), labelColor, 0L, 0L, 0L, 0L, $composer2, defaultsFlags << 18, 60);
            // the label lambda needs an effectively final copy of the dirty flags
            final int dirty = $dirty;
            class ReadOnlyKeywordChipLabel extends Lambda implements Function2 {
                ReadOnlyKeywordChipLabel() {
                    super(2);
                }

                public final void invoke(Composer $composer, int it) {
                    if ((it & 11) == 2 && $composer.getSkipping()) {
                        $composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1993119180, it, -1, "example.app.ui.keywords.ReadOnlyKeywordChip.<anonymous> (KeywordView.kt:69)");
                        }

                        TextKt.b(title, null, 0L, TextUnitKt.e(14), null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, $composer, dirty & 14 | 3072, 3072, 122870);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    this.invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }
            // $dirty >> 3 & 14 moves onClick's slot from 112 down to 14 because onClick is
            // ChipKt.e's first argument; the label's key -1993119180 matches its trace key.
            ChipKt.e(onClick, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda($composer2, -1993119180, true, new ReadOnlyKeywordChipLabel()), chipModifier, false, null, chipShape, chipColors, null, chipBorder, null, $composer2, $dirty >> 3 & 14 | 432, 664);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        ScopeUpdateScope endScope = $composer2.endRestartGroup();
        if (endScope != null) {
            class ReadOnlyKeywordChipRecompose extends Lambda implements Function2 {
                ReadOnlyKeywordChipRecompose() {
                    super(2);
                }

                public final void renderContent(Composer $composer, int it) {
                    // Restart re-entry with the captured title and onClick and the original
                    // $changed with bit 0 set before updateChangedFlags.
                    KeywordViewKt.ReadOnlyKeywordChip(title, onClick, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    this.renderContent((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }

            endScope.a(new ReadOnlyKeywordChipRecompose());
        }
    }
}
