package velnozo;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.List;

import app.di3.StringRes;

import s.z_2;

import theme.AppThemeKt;

/**
 * Static composable lambdas for the our-picks screen, each created once when the class loads and
 * shared by every caller.
 */
public final class VelnoZoComposables2 {

    public static final VelnoZoComposables2 INSTANCE = new VelnoZoComposables2();

    /**
     * Obtains a CommentsInteractor from the nearest view model owner, lists its picks, and shows a
     * confirmation dialog for the pick the user tapped.
     */
    public static in.p_2 screenContent = k0.c_2.c(-834510856, false, new in.p_2() {
        @Override
        public final Object invoke(Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            int changed = ((Number) changedArg).intValue();
            if ((changed & 11) == 2 && composer.t()) {
                composer.B();
            } else {
                if (ComposerKt.I()) {
                    ComposerKt.T(-834510856, changed, -1, "telvirix.hello.ui.settings.velnozo.ComposableSingletons$VelnoZoFragmentKt.lambda-1.<anonymous> (VelnoZoFragment.kt:46)");
                }
                composer.e(1729797275);
                ViewModelStoreOwner owner = h3.a_2.a_5.a(composer, 6);
                // Composing this content outside a view model owner fails here with
                // IllegalStateException.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                }
                // Owners with a default factory supply their own creation extras. Any other owner
                // gets the fallback value.
                g3.a_2 extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : g3.a_2.a_3.b;
                ViewModel created = h3.b_2.b(CommentsInteractor.class, owner, null, null, extras, composer, 36936, 0);
                composer.N();
                final CommentsInteractor commentsInteractor = (CommentsInteractor) created;
                composer.e(-492369756);
                Object remembered = composer.g();
                Composer.Companion companion = Composer.a;
                // The pair is created only when the slot holds the empty marker, so the dialog
                // flag and the chosen id survive recomposition.
                if (remembered == companion.a()) {
                    // Pair of (dialog visible, selected pick id)
                    remembered = SnapshotStateKt.i(wm.u_2.a(Boolean.FALSE, -1L), null, 2, null);
                    composer.J(remembered);
                }
                composer.N();
                final MutableState dialogState = (MutableState) remembered;
                List list = (List) SnapshotStateKt.b(commentsInteractor.getPicks(), null, composer, 8, 1).getValue();
                composer.e(1157296644);
                boolean stateChanged = composer.Q(dialogState);
                Object onPickClick = composer.g();
                // The click lambda is rebuilt only when dialogState changes or nothing is cached,
                // so VelnoZoScreen gets the same instance across recompositions.
                if (stateChanged || onPickClick == companion.a()) {
                    onPickClick = new in.l_2() {
                        @Override
                        public final Object invoke(Object obj) {
                            // A tap opens the dialog and stores the tapped id, converted from any
                            // Number to long.
                            dialogState.setValue(wm.u_2.a(Boolean.TRUE, ((Number) obj).longValue()));
                            return wm.b0_2.a;
                        }
                    };
                    composer.J(onPickClick);
                }
                composer.N();
                VelnoZoComposables.VelnoZoScreen(list, (in.l_2) onPickClick, composer, 8);
                // The dialog is composed only while the first element of the pair is true.
                if (((Boolean) ((wm.o_2) dialogState.getValue()).c()).booleanValue()) {
                    composer.e(1157296644);
                    boolean dismissChanged = composer.Q(dialogState);
                    Object onDismiss = composer.g();
                    if (dismissChanged || onDismiss == companion.a()) {
                        onDismiss = new in.a_2() {
                            @Override
                            public final Object invoke() {
                                // Dismissing resets both halves together, back to false and -1.
                                dialogState.setValue(wm.u_2.a(Boolean.FALSE, -1L));
                                return wm.b0_2.a;
                            }
                        };
                        composer.J(onDismiss);
                    }
                    composer.N();
                    // The confirm lambda is not cached and is created again on each recomposition.
                    VelnoZoComposables.ConfirmationDialog((in.a_2) onDismiss, new in.a_2() {
                        @Override
                        public final Object invoke() {
                            // The id is read from the state when the user confirms, not when the
                            // dialog was composed.
                            commentsInteractor.removePick(((Number) ((wm.o_2) dialogState.getValue()).d()).longValue());
                            return wm.b0_2.a;
                        }
                    }, composer, 0);
                }
                if (ComposerKt.I()) {
                    ComposerKt.S();
                }
            }
            return wm.b0_2.a;
        }
    });

    /**
     * Wraps screenContent in AppTheme, passing null for the scheme. screenContent is read when
     * this runs, not at class load.
     */
    public static in.p_2 themedContent = k0.c_2.c(-1512908951, false, new in.p_2() {
        @Override
        public final Object invoke(Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            int changed = ((Number) changedArg).intValue();
            if ((changed & 11) == 2 && composer.t()) {
                composer.B();
            } else {
                if (ComposerKt.I()) {
                    ComposerKt.T(-1512908951, changed, -1, "telvirix.hello.ui.settings.velnozo.ComposableSingletons$VelnoZoFragmentKt.lambda-2.<anonymous> (VelnoZoFragment.kt:45)");
                }
                AppThemeKt.AppTheme(null, VelnoZoComposables2.INSTANCE.getScreenContent(), composer, 48, 1);
                if (ComposerKt.I()) {
                    ComposerKt.S();
                }
            }
            return wm.b0_2.a;
        }
    });

    public static in.q_2 itemSpacer = k0.c_2.c(-657067054, false, new in.q_2() {
        @Override
        public final Object P(Object scopeArg, Object composerArg, Object changedArg) {
            t.c_2 itemScope = (t.c_2) scopeArg;
            Composer composer = (Composer) composerArg;
            int changed = ((Number) changedArg).intValue();
            jn.q_2.g(itemScope, "$this$item");
            // Masking with 81 (binary 1010001) keeps bits 0, 4 and 6. A result of exactly 16 means
            // only bit 4 is set, and only then may the body be skipped.
            if ((changed & 81) == 16 && composer.t()) {
                composer.B();
            } else {
                if (ComposerKt.I()) {
                    ComposerKt.T(-657067054, changed, -1, "telvirix.hello.ui.settings.velnozo.ComposableSingletons$VelnoZoFragmentKt.lambda-3.<anonymous> (VelnoZoFragment.kt:93)");
                }
                s.c0_2.a(s.k0_2.b(Modifier.a_5), composer, 0);
                if (ComposerKt.I()) {
                    ComposerKt.S();
                }
            }
            return wm.b0_2.a;
        }
    });

    /**
     * buttonText and dialogButtonText show the same string resource. Changing the resource changes
     * both buttons.
     */
    public static in.q_2 buttonText = k0.c_2.c(661481541, false, new in.q_2() {
        @Override
        public final Object P(Object scopeArg, Object composerArg, Object changedArg) {
            z_2 rowScope = (z_2) scopeArg;
            Composer composer = (Composer) composerArg;
            int changed = ((Number) changedArg).intValue();
            jn.q_2.g(rowScope, "$this$Button");
            if ((changed & 81) == 16 && composer.t()) {
                composer.B();
            } else {
                if (ComposerKt.I()) {
                    ComposerKt.T(661481541, changed, -1, "telvirix.hello.ui.settings.velnozo.ComposableSingletons$VelnoZoFragmentKt.lambda-4.<anonymous> (VelnoZoFragment.kt:137)");
                }
                TextKt.b(m1.g_2.a(StringRes.buttonText, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                if (ComposerKt.I()) {
                    ComposerKt.S();
                }
            }
            return wm.b0_2.a;
        }
    });

    public static in.q_2 dialogButtonText = k0.c_2.c(1656771252, false, new in.q_2() {
        @Override
        public final Object P(Object scopeArg, Object composerArg, Object changedArg) {
            z_2 rowScope = (z_2) scopeArg;
            Composer composer = (Composer) composerArg;
            int changed = ((Number) changedArg).intValue();
            jn.q_2.g(rowScope, "$this$Button");
            if ((changed & 81) == 16 && composer.t()) {
                composer.B();
            } else {
                if (ComposerKt.I()) {
                    ComposerKt.T(1656771252, changed, -1, "telvirix.hello.ui.settings.velnozo.ComposableSingletons$VelnoZoFragmentKt.lambda-5.<anonymous> (VelnoZoFragment.kt:154)");
                }
                TextKt.b(m1.g_2.a(StringRes.buttonText, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                if (ComposerKt.I()) {
                    ComposerKt.S();
                }
            }
            return wm.b0_2.a;
        }
    });

    /**
     * This label is fixed English text, not a resource, so it is not localised. It also passes 6
     * instead of 0 in the flags argument.
     */
    public static in.q_2 removeAndRevokeText = k0.c_2.c(1895929629, false, new in.q_2() {
        @Override
        public final Object P(Object scopeArg, Object composerArg, Object changedArg) {
            z_2 rowScope = (z_2) scopeArg;
            Composer composer = (Composer) composerArg;
            int changed = ((Number) changedArg).intValue();
            jn.q_2.g(rowScope, "$this$Button");
            if ((changed & 81) == 16 && composer.t()) {
                composer.B();
            } else {
                if (ComposerKt.I()) {
                    ComposerKt.T(1895929629, changed, -1, "telvirix.hello.ui.settings.velnozo.ComposableSingletons$VelnoZoFragmentKt.lambda-6.<anonymous> (VelnoZoFragment.kt:160)");
                }
                TextKt.b("Remove and Revoke", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                if (ComposerKt.I()) {
                    ComposerKt.S();
                }
            }
            return wm.b0_2.a;
        }
    });

    /**
     * Label taken from the secondaryButtonText resource.
     */
    public static in.q_2 secondaryButtonText = k0.c_2.c(-1625995716, false, new in.q_2() {
        @Override
        public final Object P(Object scopeArg, Object composerArg, Object changedArg) {
            z_2 rowScope = (z_2) scopeArg;
            Composer composer = (Composer) composerArg;
            int changed = ((Number) changedArg).intValue();
            jn.q_2.g(rowScope, "$this$Button");
            if ((changed & 81) == 16 && composer.t()) {
                composer.B();
            } else {
                if (ComposerKt.I()) {
                    ComposerKt.T(-1625995716, changed, -1, "telvirix.hello.ui.settings.velnozo.ComposableSingletons$VelnoZoFragmentKt.lambda-7.<anonymous> (VelnoZoFragment.kt:163)");
                }
                TextKt.b(m1.g_2.a(StringRes.secondaryButtonText, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                if (ComposerKt.I()) {
                    ComposerKt.S();
                }
            }
            return wm.b0_2.a;
        }
    });

    /**
     * Each getter returns the shared static lambda, never a new instance.
     */
    public final in.p_2 getScreenContent() {
        return screenContent;
    }

    public final in.p_2 getThemedContent() {
        return themedContent;
    }

    public final in.q_2 getItemSpacer() {
        return itemSpacer;
    }

    public final in.q_2 getButtonText() {
        return buttonText;
    }

    public final in.q_2 getDialogButtonText() {
        return dialogButtonText;
    }

    public final in.q_2 getRemoveAndRevokeText() {
        return removeAndRevokeText;
    }

    public final in.q_2 getSecondaryButtonText() {
        return secondaryButtonText;
    }
}
