/*
 * Holds four Jetpack Compose lambdas, each created once into a static field by k0.c_2.c with a
 * fixed integer key, plus getters for them. The host lambda wraps the content lambda in AppTheme.
 * The content lambda obtains a ThreadEditViewModel and renders the edit screen with a scroll
 * state. It calls the keyboard controller when the scroll position moves and shows a keyword
 * selector whose toggle, done and dismiss actions all go back to that same view model. The two
 * button lambdas each render one string-resource label.
 */
package app.thread.details;

import androidx.compose.foundation.s_2;
import androidx.compose.material3.p1_2;
import androidx.compose.runtime.f2_2;
import androidx.compose.runtime.g1_2;
import androidx.compose.runtime.i3_2;
import androidx.compose.runtime.l_2;
import androidx.compose.runtime.n_2;
import androidx.compose.runtime.v2_2;
import androidx.compose.runtime.v_2;
import androidx.compose.ui.platform.l1_2;
import androidx.compose.ui.platform.p3_2;
import androidx.lifecycle.p0_2;
import androidx.lifecycle.v0_2;

import app.keywords.KeywordGroupItem;
import app.keywords.KeywordItem;
import app.di3.StringRes;
import app.thread.ThreadEditViewModel;
import app.ui.theme.AppTheme;
import app.ui.theme.AppThemeKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import keywords.KeywordSelectorKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import p1.c0_2;

import s.z_2;

import u1.a0_2;

import kotlin.Unit;

public final class ThreadEditSingletons {

    /**
     * Single instance through which the host lambda reaches the content lambda when it renders.
     */
    public static final ThreadEditSingletons INSTANCE = new ThreadEditSingletons();
    /**
     * The key -68188087 given to k0.c_2.c is the same key render passes to n_2.T below.
     */
    public static Function2 threadEditContent = k0.c_2.c(-68188087, false, new Function2() {

        // The holder stores a Number; reading it unboxes to int, so a holder created from 0 reads
        // back 0 until setLastScrollValue stores another value.
        private int getLastScrollValue(g1_2 lastScrollValue) {
            return ((Number) lastScrollValue.getValue()).intValue();
        }

        private void setLastScrollValue(g1_2 lastScrollValue, int value) {
            lastScrollValue.setValue(value);
        }

        public final void render(l_2 composer, int changed) {
            // Skip test: with changed = 2, 2 & 11 = 2, so if composer.t() is also true,
            // composer.B() is called and nothing below runs; with changed = 3, 3 & 11 = 3, and the
            // body always renders.
            if ((changed & 11) == 2 && composer.t()) {
                composer.B();
                return;
            }
            // Each n_2.T made under n_2.I() here is matched by n_2.S under the same check at the
            // end of render; the early return above reaches neither.
            if (n_2.I()) {
                n_2.T(-68188087, changed, -1, "telvirix.hello.ui.thread.create.ComposableSingletons$ThreadEditFragmentKt.lambda-1.<anonymous> (ThreadEditFragment.kt:55)");
            }
            // This value may be null, and the scroll check below then skips the controller call
            // but still records the new position.
            p3_2 keyboardController = l1_2.a_5.b(composer, l1_2.c);
            s_2 scrollState = androidx.compose.foundation.r_2.a(0, composer, 0, 1);
            // A new holder is built from 0 and stored with composer.J only when composer.g()
            // returns the l_2.a.a() marker; otherwise the object composer.g() returned is used as
            // the holder. composer.N() closes the e(-492369756) group opened here.
            composer.e(-492369756);
            Object remembered = composer.g();
            if (remembered == l_2.a.a()) {
                remembered = v2_2.i(0, null, 2, null);
                composer.J(remembered);
            }
            composer.N();
            final g1_2 lastScrollValue = (g1_2) remembered;
            // React only when the scroll position has changed since the last composition
            if (scrollState.m() != getLastScrollValue(lastScrollValue)) {
                // Worked case: the stored value is 0 and scrollState.m() is now 120, so the
                // controller's a() runs once and 120 is stored; a later pass still at 120 does
                // neither step.
                if (keyboardController != null) {
                    keyboardController.a();
                }
                setLastScrollValue(lastScrollValue, scrollState.m());
            }
            composer.e(1729797275);
            // The owner lookup and model creation sit between e(1729797275) and N(). When no owner
            // is found, the IllegalStateException is thrown inside that group.
            v0_2 viewModelStoreOwner = h3.a_2.a_5.a(composer, 6);
            if (viewModelStoreOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
            }
            // Owners that are androidx.lifecycle.i_2 supply their own default creation extras; any
            // other owner gets g3.a_2.a_3.b.
            g3.a_2 defaultViewModelCreationExtras = viewModelStoreOwner instanceof androidx.lifecycle.i_2
                    ? ((androidx.lifecycle.i_2) viewModelStoreOwner).getDefaultViewModelCreationExtras() : g3.a_2.a_3.b;
            // The class argument ThreadEditViewModel is what makes the cast on the next line hold.
            // Every nested callback below captures this same model instance.
            p0_2 viewModel = h3.b_2.b(ThreadEditViewModel.class, viewModelStoreOwner, null, null, defaultViewModelCreationExtras, composer, 36936, 0);
            composer.N();
            final ThreadEditViewModel threadEditViewModel = (ThreadEditViewModel) viewModel;
            // Box holding the edit screen with the keyword selector shown above it
            composer.e(733328855);
            androidx.compose.ui.e_2.a_2 modifier = androidx.compose.ui.e_2.a_5;
            // The measure policy is built from p0.b_2.a.n() with false and is written into the
            // node below through uiNode.e().
            h1.c0_2 measurePolicy = androidx.compose.foundation.layout.d_2.h(p0.b_2.a.n(), false, composer, 0);
            composer.e(-1323940314);
            int compositeKeyHash = androidx.compose.runtime.i_2.a(composer, 0);
            v_2 localMap = composer.F();
            j1.g_2.a_2 uiNode = j1.g_2.g_4;
            kotlin.jvm.functions.Function0 nodeConstructor = uiNode.a();
            Function3 skippableUpdate = h1.v_2.c(modifier);
            // i_2.c() is called only when composer.w() is not an androidx.compose.runtime.e_2.
            if (!(composer.w() instanceof androidx.compose.runtime.e_2)) {
                androidx.compose.runtime.i_2.c();
            }
            composer.s();
            // When composer.n() is true, a node is created from nodeConstructor through
            // composer.f; otherwise composer.H() is called instead, so exactly one of the two runs
            // on each pass.
            if (composer.n()) {
                composer.f(nodeConstructor);
            } else {
                composer.H();
            }
            l_2 updater = i3_2.a(composer);
            // The measure policy and local map are written through i3_2.c on every pass. The key
            // hash below is written only for a new node or when it differs from the value
            // updater.g() returns.
            i3_2.c(updater, measurePolicy, uiNode.e());
            i3_2.c(updater, localMap, uiNode.g());
            Function2 setCompositeKeyHash = uiNode.b();
            // Example: when updater.n() is false and updater.g() already equals compositeKeyHash,
            // neither J nor u is called.
            if (updater.n() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.g(), compositeKeyHash)) {
                updater.J(compositeKeyHash);
                updater.u(compositeKeyHash, setCompositeKeyHash);
            }
            skippableUpdate.invoke(f2_2.a(f2_2.b(composer)), composer, 0);
            composer.e(2058660585);
            androidx.compose.foundation.layout.e_2 boxScope = androidx.compose.foundation.layout.e_2.a;
            // Receives the same scrollState object whose m() value the keyboard check above reads,
            // and the same view model that the selector uses.
            ThreadEditScreenKt.showThreadEditScreen(threadEditViewModel, scrollState, composer, 8);
            // The view model's isKeywordSelectorVisible() value is the first argument. n.i_2.r and
            // n.i_2.t are built with null and 0.0f, and the selector is the nested lambda with key
            // 2082518059.
            n.c_2.b(threadEditViewModel.isKeywordSelectorVisible(), null, n.i_2.r(null, 0.0f, 3, null), n.i_2.t(null, 0.0f, 3, null), null, k0.c_2.b(composer, 2082518059, true, new Function3() {
                @Override
                public Object invoke(Object scope, Object composer2, Object changed2) {
                    render((n.d_2) scope, (l_2) composer2, ((Number) changed2).intValue());
                    return Unit.INSTANCE;
                }

                public final void render(n.d_2 animatedVisibilityScope, l_2 composer2, int changed2) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
                    if (n_2.I()) {
                        n_2.T(2082518059, changed2, -1, "telvirix.hello.ui.thread.create.ComposableSingletons$ThreadEditFragmentKt.lambda-1.<anonymous>.<anonymous>.<anonymous> (ThreadEditFragment.kt:70)");
                    }
                    // The groups list is taken from the value returned by v2_2.b over getGroups()
                    // each time this lambda runs. The subtitle formats
                    // threadEditViewModel.getThreadTitle() into keywordSelectorSubtitle.
                    KeywordSelectorKt.KeywordSelectorContent((List) v2_2.b(threadEditViewModel.getGroups(), null, composer2, 8, 1).getValue(), false, 0L, m1.g_2.a(StringRes.keywordSelectorTitle, composer2, 0), m1.g_2.b(StringRes.keywordSelectorSubtitle, new Object[]{threadEditViewModel.getThreadTitle()}, composer2, 64), null, new Function2() {
                        @Override
                        public Object invoke(Object group, Object item) {
                            toggle((KeywordGroupItem) group, (KeywordItem) item);
                            return Unit.INSTANCE;
                        }

                        public final void toggle(KeywordGroupItem group, KeywordItem item) {
                            // A null group or item throws here, so toggleItem is only reached with
                            // both present.
                            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(group, "group");
                            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
                            threadEditViewModel.toggleItem(group, item);
                        }
                    }, k0.c_2.b(composer2, 1477402703, true, new Function3() {

                        @Override
                        public Object invoke(Object scope, Object composer3, Object changed3) {
                            render((s.c_2) scope, (l_2) composer3, ((Number) changed3).intValue());
                            return Unit.INSTANCE;
                        }

                        public final void render(s.c_2 keywordSelectorScope, l_2 composer3, int changed3) {
                            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(keywordSelectorScope, "$this$KeywordSelectorContent");
                            // When none of the bits in mask 14 are set, changed3 gains 4 if
                            // composer3.Q(scope) is true and 2 otherwise; for example 0 becomes 4
                            // or 2.
                            if ((changed3 & 14) == 0) {
                                changed3 |= composer3.Q(keywordSelectorScope) ? 4 : 2;
                            }
                            // Skip test: 91 keeps bits 0, 1, 3, 4 and 6. changed3 = 18 passes the
                            // mask as 18, so with composer3.t() true B() is called and no button
                            // is drawn. changed3 = 20 masks to 16 and always renders.
                            if ((changed3 & 91) == 18 && composer3.t()) {
                                composer3.B();
                                return;
                            }
                            if (n_2.I()) {
                                n_2.T(1477402703, changed3, -1, "telvirix.hello.ui.thread.create.ComposableSingletons$ThreadEditFragmentKt.lambda-1.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ThreadEditFragment.kt:78)");
                            }
                            // The groups are read again here rather than taken from the outer
                            // lambda. allKeywords starts empty and is handed, with each group's
                            // getKeywords(), to xm.r_2.x.
                            Iterable groups = (Iterable) v2_2.b(threadEditViewModel.getGroups(), null, composer3, 8, 1).getValue();
                            ArrayList allKeywords = new ArrayList<>();
                            for (KeywordGroupItem group : (Iterable<KeywordGroupItem>) groups) {
                                xm.r_2.x(allKeywords, (Iterable) group.getKeywords());
                            }
                            // The done button is shown only while at least one keyword is selected
                            boolean anySelected = false;
                            Iterator iterator = allKeywords.iterator();
                            // The loop stops at the first selected item. With no groups the loop
                            // above never runs, allKeywords stays empty, anySelected stays false
                            // and no button is drawn.
                            while (iterator.hasNext()) {
                                if (((KeywordItem) iterator.next()).getSelected()) {
                                    anySelected = true;
                                    break;
                                }
                            }
                            if (anySelected) {
                                // The label comes from keywordDoneLabel and the colour from the
                                // theme's primary; changed3 & 14 forwards only the scope bits
                                // computed above.
                                KeywordSelectorKt.DoneButton(keywordSelectorScope, null, c0_2.a(m1.g_2.a(StringRes.keywordDoneLabel, composer3, 0), w1.d_2.b.a()), AppTheme.INSTANCE.getColors(composer3, AppTheme.STABLE).getPrimary(), new kotlin.jvm.functions.Function0() {
                                    @Override
                                    public Object invoke() {
                                        onDone();
                                        return Unit.INSTANCE;
                                    }

                                    public final void onDone() {
                                        // Confirming delegates entirely to confirmKeywords; this
                                        // callback sets no visibility flag itself.
                                        threadEditViewModel.confirmKeywords();
                                    }
                                }, composer3, changed3 & 14, 1);
                            }
                            if (n_2.I()) {
                                n_2.S();
                            }
                        }
                    }), new kotlin.jvm.functions.Function0() {
                        @Override
                        public Object invoke() {
                            onDismiss();
                            return Unit.INSTANCE;
                        }

                        public final void onDismiss() {
                            // Dismissal only calls setKeywordSelectorVisible(false); this callback
                            // does not touch the selections made through toggleItem.
                            threadEditViewModel.setKeywordSelectorVisible(false);
                        }
                    }, composer2, 12779576, 4);
                    if (n_2.I()) {
                        n_2.S();
                    }
                }
            }), composer, 200064, 18);
            // These four calls mirror, in reverse, the openings e(733328855), e(-1323940314), s()
            // and e(2058660585) above. Any step added inside the box has to keep that nesting.
            composer.N();
            composer.O();
            composer.N();
            composer.N();
            if (n_2.I()) {
                n_2.S();
            }
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            render((l_2) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }
    });
    /**
     * Reads threadEditContent through INSTANCE when render runs, not during class initialisation,
     * and passes it to AppTheme with 48 and 1.
     */
    public static Function2 threadEditHostContent = k0.c_2.c(-746586182, false, new Function2() {

        @Override
        public Object invoke(Object composer, Object changed) {
            render((l_2) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void render(l_2 composer, int changed) {
            // Same skip rule as the content lambda: changed & 11 equal to 2 together with
            // composer.t() true.
            if ((changed & 11) == 2 && composer.t()) {
                composer.B();
                return;
            }
            if (n_2.I()) {
                n_2.T(-746586182, changed, -1, "telvirix.hello.ui.thread.create.ComposableSingletons$ThreadEditFragmentKt.lambda-2.<anonymous> (ThreadEditFragment.kt:54)");
            }
            AppThemeKt.AppTheme(null, ThreadEditSingletons.INSTANCE.getThreadEditContent(), composer, 48, 1);
            if (n_2.I()) {
                n_2.S();
            }
        }
    });
    /**
     * Despite the field name, this renders the threadEditFirstButtonLabel string through p1_2.b,
     * with 0L, null, false or 0 in every other slot.
     */
    public static Function3 threadEditButtonIcon = k0.c_2.c(1872404022, false, new Function3() {

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            render((z_2) scope, (l_2) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void render(z_2 buttonScope, l_2 composer, int changed) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
            // Mask 81 keeps bits 0, 4 and 6. With changed = 16 the result is 16, so the lambda may
            // skip; changed = 17 gives 17 and always renders.
            if ((changed & 81) == 16 && composer.t()) {
                composer.B();
                return;
            }
            if (n_2.I()) {
                n_2.T(1872404022, changed, -1, "telvirix.hello.ui.thread.create.ComposableSingletons$ThreadEditFragmentKt.lambda-3.<anonymous> (ThreadEditFragment.kt:182)");
            }
            p1_2.b(c0_2.a(m1.g_2.a(StringRes.threadEditFirstButtonLabel, composer, 0), w1.d_2.b.a()), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (n_2.I()) {
                n_2.S();
            }
        }
    });
    /**
     * Renders threadEditSecondButtonLabel. Unlike the first button lambda, it passes b2.s_2.e(14)
     * and a0_2.o.f() in two slots the first leaves at 0L and null, and uses the flags 199680 and
     * 131030.
     */
    public static Function3 threadEditButtonText = k0.c_2.c(758622016, false, new Function3() {

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            render((z_2) scope, (l_2) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void render(z_2 buttonScope, l_2 composer, int changed) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
            if ((changed & 81) == 16 && composer.t()) {
                composer.B();
                return;
            }
            if (n_2.I()) {
                n_2.T(758622016, changed, -1, "telvirix.hello.ui.thread.create.ComposableSingletons$ThreadEditFragmentKt.lambda-4.<anonymous> (ThreadEditFragment.kt:207)");
            }
            p1_2.b(c0_2.a(m1.g_2.a(StringRes.threadEditSecondButtonLabel, composer, 0), w1.d_2.b.a()), null, 0L, b2.s_2.e(14), null, a0_2.o.f(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131030);
            if (n_2.I()) {
                n_2.S();
            }
        }
    });

    /**
     * The getters return the static fields directly, so each call sees whatever the field holds at
     * that moment.
     */
    public final Function3 getThreadEditButtonIcon() {
        return threadEditButtonIcon;
    }

    public final Function3 getThreadEditButtonText() {
        return threadEditButtonText;
    }

    public final Function2 getThreadEditContent() {
        return threadEditContent;
    }

    public final Function2 getThreadEditHostContent() {
        return threadEditHostContent;
    }
}
