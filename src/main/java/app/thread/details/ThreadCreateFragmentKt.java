/*
 * Builds the thread-creation screen and its cover dialog as composable functions driven by a
 * ThreadViewModel. threadCreateScreen and coverDialog are public entry points that delegate to
 * private bodies. When the composer returns a restart scope, each body registers a lambda that
 * calls its public entry again with the same arguments. The screen keeps one remembered size
 * holder, shared by the details content, the title-animation check and AnimatedTitleContent. It
 * reads the view model on every pass, while the handler classes write user input back. Layout
 * groups open and close in strict pairs, and any added element must keep that nesting.
 */
package app.thread.details;

import androidx.compose.foundation.layout.m_2;
import androidx.compose.foundation.s_2;
import androidx.compose.material3.y0_2;
import androidx.compose.runtime.d2_2;
import androidx.compose.runtime.f2_2;
import androidx.compose.runtime.g1_2;
import androidx.compose.runtime.i3_2;
import androidx.compose.runtime.n_2;
import androidx.compose.runtime.v2_2;
import androidx.compose.runtime.v_2;
import androidx.compose.runtime.w1_2;
import androidx.compose.ui.platform.s0_2;

import h1.c0_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import app.di3.StringRes;

import s.k0_2;

import theme.AppTheme;
import theme.ButtonColorDefaults;

import u0.t1_2;

import app.ui.base2.SimpleDialogs;
import app.ui.base2.ViewExtensionsKt;

import kotlin.Unit;

public abstract class ThreadCreateFragmentKt {
    /**
     * Shows a two-button dialog only while showDialog holds true. Its message is the
     * coverDialogMessage string formatted with title. Its first callback runs onDismiss, and its
     * second writes false into showDialog.
     */
    private static final void showCoverDialog(final g1_2 showDialog, final String title, final kotlin.jvm.functions.Function0 onDismiss, androidx.compose.runtime.l_2 $composer, final int $changed) {
        androidx.compose.runtime.l_2 $composer2 = $composer.q(-1048964519);
        int $dirty = $changed;
        // Each parameter has a three-bit field in $changed, with masks 14, 112 and 896. If the
        // caller left a field at zero, the composer fills it: 4, 32 or 256 when Q or m returns
        // true, and 2, 16 or 128 otherwise.
        if (($changed & 14) == 0) {
            $dirty |= $composer2.Q(showDialog) ? 4 : 2;
        }
        if (($changed & 112) == 0) {
            $dirty |= $composer2.Q(title) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            $dirty |= $composer2.m(onDismiss) ? 256 : 128;
        }
        // 731 selects bit 0 plus the low and high bit of each field, and 146 means bit 0 is clear
        // and each field holds 2, 16 and 128. Example: with $changed 0 and all three checks false,
        // $dirty is 146, so when t() is true the body is skipped through B(). If Q(showDialog) is
        // true instead, that field gets 4, $dirty is 148, and 148 & 731 is 144, so the body runs.
        if ((($dirty & 731) == 146) && $composer2.t()) {
            $composer2.B();
        } else {
            if (n_2.I()) {
                n_2.T(-1048964519, $dirty, -1, "telvirix.hello.ui.thread.create.CoverDialog (ThreadCreateFragment.kt:207)");
            }
            // When this is false nothing is emitted, but the restart registration below still
            // happens.
            if (((Boolean) showDialog.getValue()).booleanValue()) {
                $composer2.e(1157296644);
                boolean invalid$iv$iv = $composer2.Q(onDismiss);
                Object it$iv = $composer2.g();
                // The callback is rebuilt only when Q(onDismiss) returns true or g() returns the
                // l_2.a.a() marker; otherwise the stored object is reused across passes. The group
                // opened with e(1157296644) is closed by the N() that follows on both paths.
                if (invalid$iv$iv || it$iv == androidx.compose.runtime.l_2.a.a()) {
                    final class DismissCallback extends Lambda implements kotlin.jvm.functions.Function0 {
                        DismissCallback() {
                            super(0);
                        }

                        @Override
                        public Object invoke() {
                            invokeAction();
                            return Unit.INSTANCE;
                        }

                        /**
                         * Calls onDismiss at click time, using the value captured when this
                         * instance was built.
                         */
                        public final void invokeAction() {
                            onDismiss.invoke();
                        }
                    }
                    it$iv = new DismissCallback();
                    $composer2.J(it$iv);
                }
                $composer2.N();
                kotlin.jvm.functions.Function0 confirmAction = (kotlin.jvm.functions.Function0) it$iv;
                $composer2.e(1157296644);
                boolean invalid$iv$iv2 = $composer2.Q(showDialog);
                Object it$iv2 = $composer2.g();
                // Uses the same caching rule as the first callback, keyed on Q(showDialog).
                if (invalid$iv$iv2 || it$iv2 == androidx.compose.runtime.l_2.a.a()) {
                    final class HideDialogAction extends Lambda implements kotlin.jvm.functions.Function0 {
                        HideDialogAction() {
                            super(0);
                        }

                        @Override
                        public Object invoke() {
                            invokeAction();
                            return Unit.INSTANCE;
                        }

                        public final void invokeAction() {
                            // Writing false makes the showDialog check fail on the next pass,
                            // which removes the dialog.
                            showDialog.setValue(Boolean.FALSE);
                        }
                    }
                    it$iv2 = new HideDialogAction();
                    $composer2.J(it$iv2);
                }
                $composer2.N();
                // The first lambda runs onDismiss and the second hides the dialog. title is the
                // only format argument of the message string.
                SimpleDialogs.SimpleDialog(confirmAction, (kotlin.jvm.functions.Function0) it$iv2, null, m1.g_2.b(StringRes.coverDialogMessage, new Object[]{title}, $composer2, 64), m1.g_2.a(StringRes.coverDialogConfirm, $composer2, 0), m1.g_2.a(StringRes.coverDialogDismiss, $composer2, 0), $composer2, 0, 4);
            }
            if (n_2.I()) {
                n_2.S();
            }
        }
        // y() may return null, and only a non-null result gets the restart lambda.
        d2_2 endRestartGroup = $composer2.y();
        if (endRestartGroup != null) {
            final class CoverDialogRecompose extends Lambda implements Function2 {
                CoverDialogRecompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((androidx.compose.runtime.l_2) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.l_2 $composer3, int $changed2) {
                    // Re-enters through the public coverDialog with the captured arguments and
                    // with the original $changed, bit 0 set, passed through w1_2.a.
                    ThreadCreateFragmentKt.coverDialog(showDialog, title, onDismiss, $composer3, w1_2.a($changed | 1));
                }
            }
            endRestartGroup.a(new CoverDialogRecompose());
        }
    }

    /**
     * Lays out the screen inside y0_2.a. An outer group holds the cover image and an inner group;
     * the inner group holds a scrolling column and the back button. After the inner group come the
     * submit button, the cover dialog, the optional animated title and the tooltip. viewModel and
     * scrollState are read again each time ScreenContent runs.
     */
    private static final void showThreadCreateScreen(final ThreadViewModel viewModel, final s_2 scrollState, androidx.compose.runtime.l_2 $composer, final int $changed) {
        androidx.compose.runtime.l_2 $composer2 = $composer.q(1797936786);
        if (n_2.I()) {
            n_2.T(1797936786, $changed, -1, "telvirix.hello.ui.thread.create.ThreadCreateScreen (ThreadCreateFragment.kt:104)");
        }
        $composer2.e(-492369756);
        Object it$iv = $composer2.g();
        // The size holder is created only when g() returns the l_2.a.a() marker, starting at
        // t0.f_2.b.c(). Later passes reuse it, so a value written into it survives recomposition,
        // and the check before the animated title compares against that value.
        if (it$iv == androidx.compose.runtime.l_2.a.a()) {
            it$iv = v2_2.i(t0.f_2.d(t0.f_2.b.c()), null, 2, null);
            $composer2.J(it$iv);
        }
        $composer2.N();
        final g1_2 stateHolder = (g1_2) it$iv;
        final class ScreenContent extends Lambda implements Function2 {
            ScreenContent() {
                super(2);
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((androidx.compose.runtime.l_2) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(androidx.compose.runtime.l_2 $composer3, int $changed2) {
                // 11 covers bits 0, 1 and 3. When only bit 1 is set among them and t() is true,
                // the whole content is skipped.
                if ((($changed2 & 11) == 2) && $composer3.t()) {
                    $composer3.B();
                    return;
                }
                if (n_2.I()) {
                    n_2.T(-1712740179, $changed2, -1, "telvirix.hello.ui.thread.create.ThreadCreateScreen.<anonymous> (ThreadCreateFragment.kt:107)");
                }
                androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
                androidx.compose.ui.e_2 modifier = m_2.f(modifierCompanion, 0.0f, 1, null);
                final ThreadViewModel threadViewModel = viewModel;
                final g1_2 sizeState = stateHolder;
                final s_2 scroll = scrollState;
                $composer3.e(733328855);
                p0.b_2.a_2 alignment = p0.b_2.a;
                // Each of the three layout groups follows the same steps. It takes measure blocks
                // from d_2.h or s.d_2.a, calls i_2.c() when w() is not an e_2, and calls
                // f(factory) when n() is true and H() otherwise. It then sets the measure blocks
                // and local map through i3_2.c.
                c0_2 measureBlocks = androidx.compose.foundation.layout.d_2.h(alignment.n(), false, $composer3, 0);
                $composer3.e(-1323940314);
                int $changed$iv$iv = androidx.compose.runtime.i_2.a($composer3, 0);
                v_2 localMap$iv$iv = $composer3.F();
                j1.g_2.a_2 Companion = j1.g_2.g_4;
                kotlin.jvm.functions.Function0 factory$iv$iv = Companion.a();
                Function3 modifier2 = h1.v_2.c(modifier);
                if (!($composer3.w() instanceof androidx.compose.runtime.e_2)) {
                    androidx.compose.runtime.i_2.c();
                }
                $composer3.s();
                if ($composer3.n()) {
                    $composer3.f(factory$iv$iv);
                } else {
                    $composer3.H();
                }
                androidx.compose.runtime.l_2 $this$restartableContent_u24lambda_u240 = i3_2.a($composer3);
                i3_2.c($this$restartableContent_u24lambda_u240, measureBlocks, Companion.e());
                i3_2.c($this$restartableContent_u24lambda_u240, localMap$iv$iv, Companion.g());
                Function2 setHash = Companion.b();
                // The hash is written only on first creation, when n() is true, or when the stored
                // value differs from the current one; otherwise J and u are skipped.
                if ($this$restartableContent_u24lambda_u240.n() || !kotlin.jvm.internal.Intrinsics.areEqual($this$restartableContent_u24lambda_u240.g(), $changed$iv$iv)) {
                    $this$restartableContent_u24lambda_u240.J($changed$iv$iv);
                    $this$restartableContent_u24lambda_u240.u($changed$iv$iv, setHash);
                }
                modifier2.invoke(f2_2.a(f2_2.b($composer3)), $composer3, 0);
                $composer3.e(2058660585);
                s.c_2 boxScope = androidx.compose.foundation.layout.e_2.a;
                // The cover image is emitted in the outer group before the inner group opens, so
                // everything else follows it in that group.
                ThreadDetailsComponents.CoverImage(threadViewModel.getAttachedFile(), $composer3, 8);
                androidx.compose.ui.e_2 modifier3 = m_2.f(modifierCompanion, 0.0f, 1, null);
                $composer3.e(733328855);
                c0_2 measureBlocks2 = androidx.compose.foundation.layout.d_2.h(alignment.n(), false, $composer3, 0);
                $composer3.e(-1323940314);
                int $changed$iv$iv2 = androidx.compose.runtime.i_2.a($composer3, 0);
                v_2 localMap$iv$iv2 = $composer3.F();
                kotlin.jvm.functions.Function0 factory$iv$iv2 = Companion.a();
                Function3 modifier4 = h1.v_2.c(modifier3);
                if (!($composer3.w() instanceof androidx.compose.runtime.e_2)) {
                    androidx.compose.runtime.i_2.c();
                }
                $composer3.s();
                if ($composer3.n()) {
                    $composer3.f(factory$iv$iv2);
                } else {
                    $composer3.H();
                }
                androidx.compose.runtime.l_2 $this$restartableContent_u24lambda_u244 = i3_2.a($composer3);
                i3_2.c($this$restartableContent_u24lambda_u244, measureBlocks2, Companion.e());
                i3_2.c($this$restartableContent_u24lambda_u244, localMap$iv$iv2, Companion.g());
                Function2 setHash2 = Companion.b();
                if ($this$restartableContent_u24lambda_u244.n() || !kotlin.jvm.internal.Intrinsics.areEqual($this$restartableContent_u24lambda_u244.g(), $changed$iv$iv2)) {
                    $this$restartableContent_u24lambda_u244.J($changed$iv$iv2);
                    $this$restartableContent_u24lambda_u244.u($changed$iv$iv2, setHash2);
                }
                modifier4.invoke(f2_2.a(f2_2.b($composer3)), $composer3, 0);
                $composer3.e(2058660585);
                // The column's modifier is built on scroll, the same state read further down to
                // decide whether the tooltip shows.
                androidx.compose.ui.e_2 modifier5 = k0_2.b(k0_2.a(androidx.compose.foundation.r_2.d(m_2.h(modifierCompanion, 0.0f, 1, null), scroll, false, null, false, 14, null)));
                $composer3.e(-483455358);
                c0_2 measureBlocks3 = s.d_2.a(s.b_2.a.h(), alignment.j(), $composer3, 0);
                $composer3.e(-1323940314);
                int $changed$iv$iv3 = androidx.compose.runtime.i_2.a($composer3, 0);
                v_2 localMap$iv$iv3 = $composer3.F();
                kotlin.jvm.functions.Function0 factory$iv$iv3 = Companion.a();
                Function3 modifier6 = h1.v_2.c(modifier5);
                if (!($composer3.w() instanceof androidx.compose.runtime.e_2)) {
                    androidx.compose.runtime.i_2.c();
                }
                $composer3.s();
                if ($composer3.n()) {
                    $composer3.f(factory$iv$iv3);
                } else {
                    $composer3.H();
                }
                androidx.compose.runtime.l_2 $this$restartableContent_u24lambda_u248 = i3_2.a($composer3);
                i3_2.c($this$restartableContent_u24lambda_u248, measureBlocks3, Companion.e());
                i3_2.c($this$restartableContent_u24lambda_u248, localMap$iv$iv3, Companion.g());
                Function2 setHash3 = Companion.b();
                if ($this$restartableContent_u24lambda_u248.n() || !kotlin.jvm.internal.Intrinsics.areEqual($this$restartableContent_u24lambda_u248.g(), $changed$iv$iv3)) {
                    $this$restartableContent_u24lambda_u248.J($changed$iv$iv3);
                    $this$restartableContent_u24lambda_u248.u($changed$iv$iv3, setHash3);
                }
                modifier6.invoke(f2_2.a(f2_2.b($composer3)), $composer3, 0);
                $composer3.e(2058660585);
                s.f_2 columnScope = s.f_2.a;
                // sizeState is the remembered holder, so whatever the details content stores there
                // reaches the animated-title check. The validation flag is read through
                // v2_2.b(...).getValue() on each pass. Every handler is a new instance on each
                // pass, except the two shared INSTANCE singletons.
                ThreadDetailsComponents.ThreadDetailsContent(null, sizeState, true, threadViewModel.getThreadTitle(), threadViewModel.getBody(), null, threadViewModel.isAnonymous(), false, threadViewModel.isUploading(), threadViewModel.isMuted(), ((Boolean) v2_2.b(threadViewModel.getValidationState(), null, $composer3, 8, 1).getValue()).booleanValue(), threadViewModel.isRemoteEnabled(), threadViewModel.isEditable(), threadViewModel.getPreferences(), new ScreenDismissAction(threadViewModel), new TitleChangeHandler(threadViewModel), new NameChangeHandler(threadViewModel), new FirstToggleHandler(threadViewModel), new SecondToggleHandler(threadViewModel), new ThirdToggleHandler(threadViewModel), FourthToggleHandler.INSTANCE, FifthToggleHandler.INSTANCE, new PreferencesChangeHandler(threadViewModel), null, $composer3, 12583344, 4096, 54, 8388641);
                s.c0_2.a(m_2.i(modifierCompanion, b2.g_2.h(110)), $composer3, 6);
                // These four calls close, in reverse order, the column's e(-483455358),
                // e(-1323940314), s() and e(2058660585). Dropping or reordering one would break
                // the group pairing.
                $composer3.N();
                $composer3.O();
                $composer3.N();
                $composer3.N();
                // The back button is emitted inside the inner group after the column closes.
                // showTooltip stays false and serves only as the fallback in the tooltip call
                // below.
                BackPressHandler backPressHandler = new BackPressHandler(threadViewModel);
                boolean showTooltip = false;
                ThreadDetailsComponents.BackButton(backPressHandler, $composer3, 0);
                // Closes the inner group in the same reverse order, so the submit button and
                // everything after it belong to the outer group.
                $composer3.N();
                $composer3.O();
                $composer3.N();
                $composer3.N();
                // Submitting needs a non-blank title and body
                boolean enabled = sn.g_2.O0(threadViewModel.getThreadTitle()).toString().length() > 0 && sn.g_2.O0(threadViewModel.getBody()).toString().length() > 0;
                long buttonColor;
                // Each branch opens its own group key before reading the theme, and the single N()
                // after the if closes whichever one was opened.
                if (threadViewModel.isAnonymous()) {
                    $composer3.e(1356506756);
                    buttonColor = AppTheme.INSTANCE.getColors($composer3, AppTheme.$stable).getAnonymousAccent();
                } else {
                    $composer3.e(1356506791);
                    buttonColor = AppTheme.INSTANCE.getColors($composer3, AppTheme.$stable).getAccent();
                }
                $composer3.N();
                androidx.compose.ui.e_2 submitModifier = boxScope.a(m_2.i(m_2.r(androidx.compose.foundation.layout.j_2.m(k0_2.b(modifierCompanion), 0.0f, 0.0f, 0.0f, b2.g_2.h(40), 7, null), b2.g_2.h(248)), b2.g_2.h(56)), alignment.a());
                float shadowElevation = b2.g_2.h(20);
                // When the button is disabled, both shadow colours use t1_2.a() instead of the
                // chosen accent.
                long ambientColor = enabled ? buttonColor : t1_2.a();
                long spotColor = enabled ? buttonColor : t1_2.a();
                AppTheme appTheme = AppTheme.INSTANCE;
                int stable = AppTheme.$stable;
                androidx.compose.ui.e_2 submitModifier2 = r0.j_2.b(submitModifier, shadowElevation, appTheme.getShapes($composer3, stable).getButtonShape(), false, ambientColor, spotColor, 4, null);
                // The enabled container uses the accent chosen above, while the disabled container
                // and content colours come from the theme.
                androidx.compose.material3.d_2 submitButtonColors = androidx.compose.material3.e_2.a.a(buttonColor, 0L, ButtonColorDefaults.INSTANCE.disabledContainer(appTheme.getColors($composer3, stable)), appTheme.getColors($composer3, stable).getDisabledContent(), $composer3, androidx.compose.material3.e_2.o << 12, 2);
                // The label lambda is registered under -23133577, the same key ButtonLabelContent
                // passes to T. The non-blank result goes in as the third argument.
                androidx.compose.material3.g_2.a(new SubmitClickAction(threadViewModel), submitModifier2, enabled, null, submitButtonColors, null, null, null, null, k0.c_2.b($composer3, -23133577, true, new ButtonLabelContent(threadViewModel)), $composer3, 805306368, 488);
                // isFirstLoad supplies the holder the dialog watches, so the dialog shows while
                // that holder is true. Its first callback runs CancelClickHandler, which opens the
                // media picker.
                ThreadCreateFragmentKt.coverDialog(threadViewModel.isFirstLoad(), threadViewModel.getThreadTitle(), new CancelClickHandler(threadViewModel), $composer3, 0);
                // This group opens whether or not the title animates, so the N() after the if
                // always has a match.
                $composer3.e(1356508092);
                // The animated title is added only once the size holder no longer equals its
                // starting value t0.f_2.b.c(), so nothing animates before a size is stored.
                if (!t0.f_2.l(((t0.f_2) sizeState.getValue()).x(), t0.f_2.b.c())) {
                    // Visibility follows getKeywordGroupsState. The content is
                    // AnimatedTitleContent under key 1674354772, which matches that class's T key.
                    n.c_2.b(threadViewModel.getKeywordGroupsState(), null, n.i_2.r(null, 0.0f, 3, null), n.i_2.t(null, 0.0f, 3, null), null, k0.c_2.b($composer3, 1674354772, true, new AnimatedTitleContent(sizeState)), $composer3, 200064, 18);
                }
                $composer3.N();
                // The scroll position m() is converted with the density object from s0_2.d(), and
                // the tooltip flag is true only when the result exceeds feedTopPadding. Example:
                // 50 against a padding of 40 gives true, while 30 falls back to showTooltip, which
                // is false.
                float topScrollDp = ((b2.d_2) $composer3.C(s0_2.d())).e0(scroll.m());
                ThreadDetailsComponents.ThreadDetailsTooltip(null, threadViewModel.getThreadTitle(), b2.g_2.g(topScrollDp, ViewExtensionsKt.feedTopPadding($composer3, 0)) > 0 ? true : showTooltip, false, null, $composer3, 3072, 17);
                // Closes the outer group, again in reverse order of its four openings.
                $composer3.N();
                $composer3.O();
                $composer3.N();
                $composer3.N();
                if (n_2.I()) {
                    n_2.S();
                }
            }
        }
        // The screen content runs inside y0_2.a under key -1712740179, which is the key
        // ScreenContent passes to T.
        y0_2.a(m_2.f(androidx.compose.ui.e_2.a_5, 0.0f, 1, null), null, 0L, 0L, 0.0f, 0.0f, null, k0.c_2.b($composer2, -1712740179, true, new ScreenContent()), $composer2, 12582918, 126);
        if (n_2.I()) {
            n_2.S();
        }
        d2_2 endRestartGroup = $composer2.y();
        // As in the dialog, a restart lambda is registered only when y() returns a scope. It
        // re-enters through threadCreateScreen with bit 0 of $changed set.
        if (endRestartGroup != null) {
            final class ScreenRecompose extends Lambda implements Function2 {
                ScreenRecompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((androidx.compose.runtime.l_2) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.l_2 $composer3, int $changed2) {
                    ThreadCreateFragmentKt.threadCreateScreen(viewModel, scrollState, $composer3, w1_2.a($changed | 1));
                }
            }
            endRestartGroup.a(new ScreenRecompose());
        }
    }

    /**
     * Public entry point that passes its arguments unchanged to the private body; the body's
     * restart lambda calls back into it.
     */
    public static final void coverDialog(g1_2 showDialog, String title, kotlin.jvm.functions.Function0 onDismiss, androidx.compose.runtime.l_2 $composer, int $changed) {
        showCoverDialog(showDialog, title, onDismiss, $composer, $changed);
    }

    /**
     * Public entry point that passes its arguments unchanged to the private screen body; the
     * body's restart lambda calls back into it.
     */
    public static final void threadCreateScreen(ThreadViewModel viewModel, s_2 scrollState, androidx.compose.runtime.l_2 $composer, int $changed) {
        showThreadCreateScreen(viewModel, scrollState, $composer, $changed);
    }

}
