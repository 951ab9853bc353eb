/*
 * Shows a Compose dialog whose content is a Column of the title and up to two buttons, labelled by
 * ButtonLabelFirst and ButtonLabelSecond. The confirm button appears when a yes label is given,
 * the dismiss button when a no label is given. SimpleDialog folds the caller's changed bits and
 * the defaults mask into one dirty mask. It then either skips the body, or fills defaulted
 * arguments and hands a DialogContent lambda to Dialog with onDismissRequest. DialogContent builds
 * the Column node directly through the composer, and a Restart lambda registered at the end lets
 * the runtime call SimpleDialog again with the same arguments.
 */
package app.ui.base2;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import theme.AppTheme;

public abstract class SimpleDialogs {
    /**
     * defaults has one bit per argument, set when the caller omitted it: 1 onConfirm, 2
     * onDismissRequest, 4 modifier, 8 title, 16 yesText, 32 noText. changed keeps a three-bit slot
     * per argument in the same order from bit 1 up: 0xe, 0x70, 0x380, 0x1c00, 0xe000, 0x70000.
     */
    public static final void SimpleDialog(Function0 onConfirm, Function0 onDismissRequest, Modifier modifier, String title, String yesText, String noText, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        Intrinsics.checkNotNullParameter(title, "title");
        // The restart group key is also the trace key below; the scope returned by composer2.y()
        // at the end receives Restart.
        Composer composer2 = composer.startRestartGroup(-1473416710);
        int confirmDefault = defaults & 1;
        Function0 confirmAction;
        // Each argument follows the same three-way rule. A defaulted one gets the lower two bits
        // of its slot set (6 here, 0x30 for the next). If the caller's slot is zero, the composer
        // is asked (m for lambdas, Q for other values), and the slot gets 4 on true and 2 on
        // false. Otherwise the caller's bits stay.
        if (confirmDefault != 0) {
            dirty = changed | 6;
            confirmAction = onConfirm;
        } else if ((changed & 0xe) == 0) {
            confirmAction = onConfirm;
            dirty = (composer2.m(onConfirm) ? 4 : 2) | changed;
        } else {
            confirmAction = onConfirm;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer2.m(onDismissRequest) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier dialogModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            dialogModifier = modifier;
        } else if ((changed & 0x380) == 0) {
            dialogModifier = modifier;
            dirty |= composer2.Q(modifier) ? 256 : 128;
        } else {
            dialogModifier = modifier;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer2.Q(title) ? 2048 : 1024;
        }
        int yesDefault = defaults & 0x10;
        String yesLabel;
        if (yesDefault != 0) {
            dirty |= 0x6000;
            yesLabel = yesText;
        } else if ((0xe000 & changed) == 0) {
            yesLabel = yesText;
            dirty |= composer2.Q(yesText) ? 16384 : 8192;
        } else {
            yesLabel = yesText;
        }
        int noDefault = defaults & 0x20;
        String noLabel;
        if (noDefault != 0) {
            dirty |= 0x30000;
            noLabel = noText;
        } else if ((0x70000 & changed) == 0) {
            noLabel = noText;
            dirty |= composer2.Q(noText) ? 131072 : 65536;
        } else {
            noLabel = noText;
        }
        final int flags = dirty;
        // Skipping also needs composer2.t(). The mask keeps bit 0 and the low and high bit of each
        // slot, and the match wants bit 0 clear and only the low bit set per slot. So slot values
        // 2 and 6 pass and 4 does not: all six slots at 2 give 2+16+128+1024+8192+65536 = 74898,
        // the compared value.
        if ((0x5b6db & flags) == 74898 && composer2.t()) {
            composer2.B();
        } else {
            // Defaults are filled only when the body runs. An omitted onConfirm becomes
            // EmptyAction, the modifier becomes Modifier.Companion, and omitted yes or no labels
            // become null, which leaves that button out.
            if (confirmDefault != 0) {
                confirmAction = EmptyAction.INSTANCE;
            }
            if (modifierDefault != 0) {
                dialogModifier = Modifier.Companion;
            }
            if (yesDefault != 0) {
                yesLabel = null;
            }
            if (noDefault != 0) {
                noLabel = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1473416710, flags, -1, "telvirix.hello.core.ui.base.SimpleDialog (Dialog.kt:30)");
            }
            // Java local classes may capture only effectively final locals, and the four values
            // above are reassigned, so final copies are taken.
            final Modifier contentModifier = dialogModifier;
            final String contentYes = yesLabel;
            final String contentNo = noLabel;
            final Function0 contentConfirm = confirmAction;
            final class DialogContent extends Lambda implements Function2 {
                DialogContent() {
                    super(2);
                }

                public final void invoke(Composer composer3, int changed3) {
                    // The lambda's own changed int is masked with 0xb; only a result of 2 together
                    // with composer3.t() leads to composer3.B() alone.
                    if ((changed3 & 0xb) == 2 && composer3.t()) {
                        composer3.B();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-550900719, changed3, -1, "telvirix.hello.core.ui.base.SimpleDialog.<anonymous> (Dialog.kt:32)");
                        }
                        AppTheme appTheme = AppTheme.INSTANCE;
                        Modifier background = BackgroundKt.c(contentModifier, appTheme.colors(composer3, 6).background(),
                                appTheme.shapes(composer3, 6).dialog());
                        float top = Dp.h(24);
                        float side = 32;
                        Modifier padded = PaddingKt.l(background, Dp.h(side), top, Dp.h(side), Dp.h(side));
                        Alignment.Horizontal horizontal = Alignment.Companion.f();
                        // Keyed composer3.e calls here and around each button are followed later
                        // by composer3.N and composer3.O calls. The e and N calls around each
                        // button sit outside its if, so the same call sequence runs whether or not
                        // that button is shown.
                        composer3.e(-483455358);
                        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.h(), horizontal, composer3, 48);
                        composer3.e(-1323940314);
                        int compositeKeyHash = ComposablesKt.a(composer3, 0);
                        CompositionLocalMap localMap = composer3.F();
                        ComposeUiNode.Companion node = ComposeUiNode.Companion;
                        Function0 factory = node.a();
                        Function3 materializer = LayoutKt.c(padded);
                        if (!(composer3.w() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        composer3.s();
                        // On the composer3.n() branch a node is created from ComposeUiNode's
                        // factory; otherwise composer3.H() runs.
                        if (composer3.n()) {
                            composer3.createNode(factory);
                        } else {
                            composer3.H();
                        }
                        Composer updater = Updater.a(composer3);
                        Updater.c(updater, measurePolicy, node.e());
                        Updater.c(updater, localMap, node.g());
                        Function2 setCompositeKeyHash = node.b();
                        // The composite key hash is written and applied only when updater.n()
                        // holds or the hash differs from updater.g(), so an unchanged hash costs
                        // no apply call.
                        if (updater.n() || !Intrinsics.areEqual(updater.g(), compositeKeyHash)) {
                            updater.J(compositeKeyHash);
                            updater.apply(compositeKeyHash, setCompositeKeyHash);
                        }
                        materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer3)), composer3, 0);
                        composer3.e(2058660585);
                        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                        // flags >> 9 & 0xe moves the title slot from bits 10-12 down to bits 1-3,
                        // TextKt.b's first slot: a title slot of 1024 becomes 2.
                        TextKt.b(title, null, 0L, TextUnitKt.e(20), null, FontWeight.Companion.j(), null, 0L, null, TextAlign.g(TextAlign.Companion.a()),
                                0L, 0, false, 0, 0, null, null, composer3, flags >> 9 & 0xe | 0x30c00, 0, 130518);
                        Modifier.Companion companion = Modifier.Companion;
                        float gap = 10;
                        SpacerKt.Spacer(SizeKt.i(companion, Dp.h(gap)), composer3, 6);
                        composer3.e(1564564051);
                        // A null yes label drops both the extra spacer and the confirm button. The
                        // button calls contentConfirm, which is EmptyAction when onConfirm was
                        // omitted, and flags & 0xe passes onConfirm's slot as is, since it already
                        // sits at bits 1-3.
                        if (contentYes != null) {
                            SpacerKt.Spacer(SizeKt.i(companion, Dp.h(gap)), composer3, 6);
                            ButtonKt.Button(contentConfirm,
                                    PaddingKt.k(SizeKt.r(SizeKt.i(companion, Dp.h(52)), Dp.h(200)), Dp.h(16), 0.0F, 2, null), false, null, null,
                                    null, null, null, null, ComposableLambdaKt.composableLambda(composer3, -149858919, true, new ButtonLabelFirst(contentYes)), composer3,
                                    flags & 0xe | 0x30030030, 476);
                        }
                        composer3.N();
                        composer3.e(1666138699);
                        if (contentNo != null) {
                            SpacerKt.Spacer(SizeKt.i(companion, Dp.h(gap)), composer3, 6);
                            // The dismiss button calls onDismissRequest directly, the same
                            // function Dialog gets, with colors from ButtonDefaults built from two
                            // fixed ARGB longs. flags >> 3 & 0xe moves onDismissRequest's slot
                            // from bits 4-6 to bits 1-3, so 32 becomes 4 and 16 becomes 2.
                            ButtonKt.Button(onDismissRequest,
                                    PaddingKt.k(SizeKt.r(SizeKt.i(companion, Dp.h(52)), Dp.h(200)), Dp.h(16), 0.0F, 2, null), false, null,
                                    ButtonDefaults.INSTANCE.a(ColorKt.Color(4294440951L), ColorKt.Color(4282729797L), 0L, 0L,
                                    composer3, ButtonDefaults.o << 12 | 0x36, 12), null, null, null, null,
                                    ComposableLambdaKt.composableLambda(composer3, 355806544, true, new ButtonLabelSecond(contentNo)), composer3, flags >> 3 & 0xe | 0x30030030,
                                    460);
                        }
                        composer3.N();
                        composer3.N();
                        composer3.O();
                        composer3.N();
                        composer3.N();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Dialog gets onDismissRequest with its slot shifted the same way as for the dismiss
            // button.
            AndroidDialog_androidKt.Dialog(onDismissRequest, null, ComposableLambdaKt.composableLambda(composer2, -550900719, true, new DialogContent()), composer2,
                    flags >> 3 & 0xe | 0x180, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer2.y();
        if (scope != null) {
            // Restart captures the values after default filling when the body ran, or the raw
            // arguments when it skipped. defaults is passed again unchanged, so omitted arguments
            // are filled again on the next run.
            final Function0 restartConfirm = confirmAction;
            final Modifier restartModifier = dialogModifier;
            final String restartYes = yesLabel;
            final String restartNo = noLabel;
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void invoke(Composer composer3, int changed3) {
                    // changed | 1 sets bit 0, which the skip mask requires to be clear, and the
                    // result passes through updateChangedFlags before SimpleDialog runs again.
                    SimpleDialogs.SimpleDialog(restartConfirm, onDismissRequest, restartModifier, title, restartYes, restartNo, composer3,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new Restart());
        }
    }
}
