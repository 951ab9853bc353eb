/*
 * Defines the our-picks screen's composable content as static lambdas, each built once with a
 * fixed group key: the screen body, a themed wrapper, the list footer and four button labels that
 * OurPicksComposables passes into its list and buttons. The screen body fetches CommentsInteractor
 * from the nearest ViewModelStoreOwner, shows its picks through OurPicksScreen, and keeps one
 * remembered pair of dialog visibility and selected id. A tap writes the pair and opens
 * ConfirmationDialog; dismissing resets it; confirming hands the stored id to the interactor's
 * removePick. The getters on INSTANCE read the same static fields.
 */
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

import androidx.compose.foundation.layout.RowScope;

import theme.AppThemeKt;

/**
 * Static composable lambdas for the our-picks screen, each created once when the class loads and
 * shared by every caller.
 */
public final class OurPicksComposables2 {

    /**
     * INSTANCE is created first at class load and holds no state of its own; it only serves as the
     * receiver for the getters below, which themedContent uses to reach screenContent.
     */
    public static final OurPicksComposables2 INSTANCE = new OurPicksComposables2();

    /**
     * Obtains a CommentsInteractor from the nearest view model owner, lists its picks, and shows a
     * confirmation dialog for the pick the user tapped.
     */
    public static kotlin.jvm.functions.Function2 screenContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-834510856, false, new kotlin.jvm.functions.Function2() {
        // Compose invokes this body with the composer and the change flags, boxed as Objects
        // because the lambda is held as a raw Function2, so both are cast back first.
        @Override
        public final Object invoke(Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            int changed = ((Number) changedArg).intValue();
            // When the flags show nothing changed and the composer allows skipping, the stored
            // output is kept and none of the lookups, state or dialog below run.
            if ((changed & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // Tracing is opt-in: the start here and the end after the body are guarded by the
                // same check, so they stay paired.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-834510856, changed, -1, "telvirix.hello.ui.settings.velnozo.ComposableSingletons$OurPicksFragmentKt.lambda-1.<anonymous> (OurPicksFragment.kt:46)");
                }
                // The view model lookup sits in its own replaceable group, closed at the matching
                // endReplaceableGroup before the remembered state is read.
                composer.startReplaceableGroup(1729797275);
                ViewModelStoreOwner owner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.a_5.a(composer, 6);
                // Composing this content outside a view model owner fails here with
                // IllegalStateException.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                }
                // Owners with a default factory supply their own creation extras. Any other owner
                // gets the fallback value.
                androidx.lifecycle.viewmodel.CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.b;
                // With no key and no factory, viewModel returns the instance already kept in the
                // owner's ViewModelStore, creating it only the first time, so CommentsInteractor's
                // feed load in init runs once per owner rather than on every recomposition.
                ViewModel created = androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(CommentsInteractor.class, owner, null, null, extras, composer, 36936, 0);
                composer.endReplaceableGroup();
                // The cast relies on the class passed above; the interactor captured here is the
                // one the confirm lambda later calls.
                final CommentsInteractor commentsInteractor = (CommentsInteractor) created;
                composer.startReplaceableGroup(-492369756);
                Object remembered = composer.rememberedValue();
                Composer.Companion companion = Composer.a;
                // The pair is created only when the slot holds the empty marker, so the dialog
                // flag and the chosen id survive recomposition.
                if (remembered == companion.a()) {
                    // Pair of (dialog visible, selected pick id)
                    remembered = SnapshotStateKt.i(kotlin.TuplesKt.a(Boolean.FALSE, -1L), null, 2, null);
                    // Storing the new state in the slot is what lets the next composition find it
                    // instead of the marker; without this call the dialog would reset on every
                    // recomposition.
                    composer.updateRememberedValue(remembered);
                }
                composer.endReplaceableGroup();
                // dialogState is the single source for both the dialog's visibility and the chosen
                // id, so a tap and a dismiss each replace the whole pair in one write.
                final MutableState dialogState = (MutableState) remembered;
                // The list comes from the interactor's picks StateFlow, which holds the empty list
                // until the load in CommentsInteractor's init emits, and which shrinks when
                // removePick filters a row out.
                List list = (List) SnapshotStateKt.b(commentsInteractor.getPicks(), null, composer, 8, 1).getValue();
                composer.startReplaceableGroup(1157296644);
                // changed compares dialogState with what this slot saw last time; since
                // dialogState is itself remembered, it stays the same object and this is false
                // after the first composition.
                boolean stateChanged = composer.changed(dialogState);
                Object onPickClick = composer.rememberedValue();
                // The click lambda is rebuilt only when dialogState changes or nothing is cached,
                // so OurPicksScreen gets the same instance across recompositions.
                if (stateChanged || onPickClick == companion.a()) {
                    onPickClick = new kotlin.jvm.functions.Function1() {
                        @Override
                        public final Object invoke(Object obj) {
                            // A tap opens the dialog and stores the tapped id, converted from any
                            // Number to long.
                            dialogState.setValue(kotlin.TuplesKt.a(Boolean.TRUE, ((Number) obj).longValue()));
                            return kotlin.Unit.INSTANCE;
                        }
                    };
                    // The new lambda goes into the slot read just above, where the next
                    // composition finds it and reuses it.
                    composer.updateRememberedValue(onPickClick);
                }
                composer.endReplaceableGroup();
                // OurPicksScreen gets the current list and the cached click lambda; the screen
                // itself holds no dialog state.
                OurPicksComposables.OurPicksScreen(list, (kotlin.jvm.functions.Function1) onPickClick, composer, 8);
                // The dialog is composed only while the first element of the pair is true.
                if (((Boolean) ((kotlin.Pair) dialogState.getValue()).c()).booleanValue()) {
                    composer.startReplaceableGroup(1157296644);
                    // The dismiss lambda is cached the same way as the click lambda, keyed on the
                    // same dialogState.
                    boolean dismissChanged = composer.changed(dialogState);
                    Object onDismiss = composer.rememberedValue();
                    if (dismissChanged || onDismiss == companion.a()) {
                        // Dismissing also runs after each confirm, since both confirming buttons
                        // in ConfirmationDialog call onConfirm and then onDismiss; for example,
                        // tapping the pick with id 42 sets the pair to (true, 42), confirming
                        // calls removePick with 42, then this resets the pair and the dialog
                        // leaves the composition.
                        onDismiss = new kotlin.jvm.functions.Function0() {
                            @Override
                            public final Object invoke() {
                                // Dismissing resets both halves together, back to false and -1.
                                dialogState.setValue(kotlin.TuplesKt.a(Boolean.FALSE, -1L));
                                return kotlin.Unit.INSTANCE;
                            }
                        };
                        composer.updateRememberedValue(onDismiss);
                    }
                    composer.endReplaceableGroup();
                    // The confirm lambda is not cached and is created again on each recomposition.
                    OurPicksComposables.ConfirmationDialog((kotlin.jvm.functions.Function0) onDismiss, new kotlin.jvm.functions.Function0() {
                        @Override
                        public final Object invoke() {
                            // The id is read from the state when the user confirms, not when the
                            // dialog was composed.
                            commentsInteractor.removePick(((Number) ((kotlin.Pair) dialogState.getValue()).d()).longValue());
                            return kotlin.Unit.INSTANCE;
                        }
                    }, composer, 0);
                }
                // This end closes the trace opened at the top of the body and runs only under the
                // same condition.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
            // Unit is returned on both the skipped and the composed path.
            return kotlin.Unit.INSTANCE;
        }
    });

    /**
     * Wraps screenContent in AppTheme, passing null for the scheme. screenContent is read when
     * this runs, not at class load.
     */
    public static kotlin.jvm.functions.Function2 themedContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1512908951, false, new kotlin.jvm.functions.Function2() {
        // This body only forwards to AppTheme; it keeps no state of its own.
        @Override
        public final Object invoke(Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            int changed = ((Number) changedArg).intValue();
            // The same skip test as the screen body: when nothing changed and skipping is allowed,
            // AppTheme is not called again.
            if ((changed & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1512908951, changed, -1, "telvirix.hello.ui.settings.velnozo.ComposableSingletons$OurPicksFragmentKt.lambda-2.<anonymous> (OurPicksFragment.kt:45)");
                }
                // The content passed is the static screenContent fetched through INSTANCE, so
                // AppTheme receives the same object on every composition.
                AppThemeKt.AppTheme(null, OurPicksComposables2.INSTANCE.getScreenContent(), composer, 48, 1);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
            return kotlin.Unit.INSTANCE;
        }
    });

    /**
     * itemSpacer is the LazyColumn footer that drawOurPicksScreen adds after the threads; it
     * receives the item scope as its first argument.
     */
    public static kotlin.jvm.functions.Function3 itemSpacer = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-657067054, false, new kotlin.jvm.functions.Function3() {
        @Override
        public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
            androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scopeArg;
            Composer composer = (Composer) composerArg;
            int changed = ((Number) changedArg).intValue();
            // A null item scope fails here, before any composing, with the parameter name in the
            // message.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope, "$this$item");
            // Masking with 81 (binary 1010001) keeps bits 0, 4 and 6. A result of exactly 16 means
            // only bit 4 is set, and only then may the body be skipped.
            if ((changed & 81) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-657067054, changed, -1, "telvirix.hello.ui.settings.velnozo.ComposableSingletons$OurPicksFragmentKt.lambda-3.<anonymous> (OurPicksFragment.kt:93)");
                }
                androidx.compose.foundation.layout.SpacerKt.a(androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.b(Modifier.Companion), composer, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
            return kotlin.Unit.INSTANCE;
        }
    });

    /**
     * buttonText and dialogButtonText show the same string resource. Changing the resource changes
     * both buttons.
     */
    public static kotlin.jvm.functions.Function3 buttonText = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(661481541, false, new kotlin.jvm.functions.Function3() {
        // buttonText labels each thread row's button in drawThreadItem, whose click calls onDelete
        // with that row's thread id.
        @Override
        public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
            RowScope rowScope = (RowScope) scopeArg;
            Composer composer = (Composer) composerArg;
            int changed = ((Number) changedArg).intValue();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
            // Skipped under the same flags test as itemSpacer; only a first composition or a
            // change looks the string up again.
            if ((changed & 81) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(661481541, changed, -1, "telvirix.hello.ui.settings.velnozo.ComposableSingletons$OurPicksFragmentKt.lambda-4.<anonymous> (OurPicksFragment.kt:137)");
                }
                // The label is looked up with stringResource while composing, so it follows the
                // current configuration's locale.
                TextKt.b(androidx.compose.ui.res.StringResources_androidKt.stringResource(StringRes.buttonText, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
            return kotlin.Unit.INSTANCE;
        }
    });

    /**
     * dialogButtonText labels the first button of ConfirmationDialog, the one shown above the
     * fixed-text button.
     */
    public static kotlin.jvm.functions.Function3 dialogButtonText = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1656771252, false, new kotlin.jvm.functions.Function3() {
        @Override
        public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
            RowScope rowScope = (RowScope) scopeArg;
            Composer composer = (Composer) composerArg;
            int changed = ((Number) changedArg).intValue();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
            if ((changed & 81) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1656771252, changed, -1, "telvirix.hello.ui.settings.velnozo.ComposableSingletons$OurPicksFragmentKt.lambda-5.<anonymous> (OurPicksFragment.kt:154)");
                }
                // Being a separate lambda from buttonText, this label can be pointed at another
                // resource without touching the row button.
                TextKt.b(androidx.compose.ui.res.StringResources_androidKt.stringResource(StringRes.buttonText, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
            return kotlin.Unit.INSTANCE;
        }
    });

    /**
     * This label is fixed English text, not a resource, so it is not localised. It also passes 6
     * instead of 0 in the flags argument.
     */
    public static kotlin.jvm.functions.Function3 removeAndRevokeText = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1895929629, false, new kotlin.jvm.functions.Function3() {
        // removeAndRevokeText labels the second button of ConfirmationDialog, whose onClick is the
        // same as the first button's, so both labels lead to one removePick call.
        @Override
        public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
            RowScope rowScope = (RowScope) scopeArg;
            Composer composer = (Composer) composerArg;
            int changed = ((Number) changedArg).intValue();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
            if ((changed & 81) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1895929629, changed, -1, "telvirix.hello.ui.settings.velnozo.ComposableSingletons$OurPicksFragmentKt.lambda-6.<anonymous> (OurPicksFragment.kt:160)");
                }
                TextKt.b("Remove and Revoke", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
            return kotlin.Unit.INSTANCE;
        }
    });

    /**
     * Label taken from the secondaryButtonText resource.
     */
    public static kotlin.jvm.functions.Function3 secondaryButtonText = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1625995716, false, new kotlin.jvm.functions.Function3() {
        // secondaryButtonText labels the third dialog button, the one bound to onDismiss alone.
        @Override
        public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
            RowScope rowScope = (RowScope) scopeArg;
            Composer composer = (Composer) composerArg;
            int changed = ((Number) changedArg).intValue();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
            if ((changed & 81) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1625995716, changed, -1, "telvirix.hello.ui.settings.velnozo.ComposableSingletons$OurPicksFragmentKt.lambda-7.<anonymous> (OurPicksFragment.kt:163)");
                }
                // The resource is read on each composition of the button, like buttonText's.
                TextKt.b(androidx.compose.ui.res.StringResources_androidKt.stringResource(StringRes.secondaryButtonText, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
            return kotlin.Unit.INSTANCE;
        }
    });

    /**
     * Each getter returns the shared static lambda, never a new instance.
     */
    public final kotlin.jvm.functions.Function2 getScreenContent() {
        return screenContent;
    }

    /**
     * themedContent is the only lambda here that directly uses another one from this class; the
     * rest are passed straight to composables.
     */
    public final kotlin.jvm.functions.Function2 getThemedContent() {
        return themedContent;
    }

    /**
     * The fields behind these getters are public, static and not final, so assigning one replaces
     * the lambda for every later reader, including the Kotlin code that reads them as
     * OurPicksComposables2 fields.
     */
    public final kotlin.jvm.functions.Function3 getItemSpacer() {
        return itemSpacer;
    }

    public final kotlin.jvm.functions.Function3 getButtonText() {
        return buttonText;
    }

    public final kotlin.jvm.functions.Function3 getDialogButtonText() {
        return dialogButtonText;
    }

    public final kotlin.jvm.functions.Function3 getRemoveAndRevokeText() {
        return removeAndRevokeText;
    }

    public final kotlin.jvm.functions.Function3 getSecondaryButtonText() {
        return secondaryButtonText;
    }
}
