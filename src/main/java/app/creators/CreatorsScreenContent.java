/*
 * Builds the creators screen. It gets a CreatorsViewModel from the current owner, remembers two
 * pending states, collects the page and creators flows, and passes everything to
 * CreatorsFragmentKt.CreatorsScreen. Each pending state is a Pair of a shown flag and a creator
 * id, starting at (false, -1). The two id callbacks set a pair to (true, id), and the next run
 * then composes a ConfirmationDialog. That dialog's confirm calls activateCreator or
 * deactivateCreator with the stored id, and its dismiss resets the pair.
 */
package app.creators;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.flow.StateFlow;

final class CreatorsScreenContent extends Lambda implements Function2 {
    public static final CreatorsScreenContent instance = new CreatorsScreenContent();

    CreatorsScreenContent() {
        super(2);
    }

    public final void Content(Composer $composer, int $changed) {
        // The mask is 0xb here, because there is no receiver. $changed = 2 gives 2, so the body
        // may skip; $changed = 3 gives 3, so the body runs.
        if (($changed & 0xb) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2132397609, $changed, -1, "com.example.app.ui.settings.creators.ComposableSingletons$CreatorsFragmentKt.lambda-1.<anonymous> (CreatorsFragment.kt:48)");
        }
        // Initialize state and data
        $composer.startReplaceableGroup(1729797275);
        ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent($composer, 6);
        // Composition fails here when no owner is provided at this point of the tree, so no view
        // model is ever built without a store.
        if (viewModelStoreOwner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
        }
        // Owners that have a default factory supply their own default extras; any other owner gets
        // the empty extras.
        CreationExtras defaultExtras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory
            ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras()
            : CreationExtras.Empty.INSTANCE;
        // Returns the instance already held in the owner's store, or creates it on first request,
        // so every recomposition sees the same view model.
        ViewModel creatorsViewModelViewModel = ViewModelKt.viewModel(CreatorsViewModel.class, viewModelStoreOwner, null, null, defaultExtras, $composer, 36936, 0);
        $composer.endReplaceableGroup();
        CreatorsViewModel creatorsViewModel = (CreatorsViewModel) creatorsViewModelViewModel;
        // rememberedValue returns the Empty marker only the first time this group runs, so the
        // state is created once and reused afterwards.
        $composer.startReplaceableGroup(-492369756);
        Object rv1 = $composer.rememberedValue();
        Composer.Companion composerCompanion = Composer.Companion;
        if (rv1 == composerCompanion.getEmpty()) {
            // Starts as (false, -1), meaning no dialog is requested. With structural equality,
            // writing an equal pair causes no recomposition.
            rv1 = SnapshotStateKt.mutableStateOf(TuplesKt.to(false, -1L), SnapshotStateKt.structuralEqualityPolicy());
            $composer.updateRememberedValue(rv1);
        }
        $composer.endReplaceableGroup();
        // Drives the assign dialog: first holds whether it is shown, and second holds the id
        // passed to activateCreator.
        MutableState creatorPendingRoleId = (MutableState) rv1;
        $composer.startReplaceableGroup(-492369756);
        Object rv2 = $composer.rememberedValue();
        if (rv2 == composerCompanion.getEmpty()) {
            rv2 = SnapshotStateKt.mutableStateOf(TuplesKt.to(false, -1L), SnapshotStateKt.structuralEqualityPolicy());
            $composer.updateRememberedValue(rv2);
        }
        $composer.endReplaceableGroup();
        // Has the same shape as the pair above, for the revoke dialog and deactivateCreator.
        MutableState creatorPendingRevokeId = (MutableState) rv2;
        StateFlow flowPage = creatorsViewModel.getPage();
        // Subscribes to the page flow and re-runs this body on each emission, starting from the
        // flow's current value.
        State collectAsState = SnapshotStateKt.collectAsState(flowPage, null, $composer, 8, 1);
        int page = ((Number) collectAsState.getValue()).intValue();
        StateFlow creatorsFlow = creatorsViewModel.getCreatorsFlow();
        State creatorsStateFlow = SnapshotStateKt.collectAsState(
            creatorsFlow, null, $composer, 8, 1
        );
        // The list is passed to the screen unchanged.
        List creatorsList = (List) creatorsStateFlow.getValue();
        // This callback is created anew on every run rather than remembered. It writes into the
        // view model's page state, which the collect above reads back on the next run.
        Function1 pageSetter = new Function1() {
            public void setCount(int value) {
                creatorsViewModel.getPage().setValue(value);
            }

            @Override
            public Object invoke(Object p1) {
                setCount(((Number) p1).intValue());
                return Unit.INSTANCE;
            }
        };
        // Keyed on the state object: changed is true only when that object differs from the last
        // run, so the lambda is rebuilt only then.
        $composer.startReplaceableGroup(1157296644);
        boolean invalid1 = $composer.changed(creatorPendingRoleId);
        Object rememberedValue = $composer.rememberedValue();
        if (invalid1 || rememberedValue == composerCompanion.getEmpty()) {
            rememberedValue = new Function1() {
                public void setPendingId(long value) {
                    // Invoking with 42 sets the pair to (true, 42), and the next run composes the
                    // assign dialog for creator 42.
                    creatorPendingRoleId.setValue(TuplesKt.to(true, value));
                }

                @Override
                public Object invoke(Object p1) {
                    setPendingId(((Number) p1).longValue());
                    return Unit.INSTANCE;
                }
            };
            $composer.updateRememberedValue(rememberedValue);
        }
        $composer.endReplaceableGroup();
        // Stays the same object across runs, unlike pageSetter, because of the keyed remember.
        Function1 pendingIdSetter1 = (Function1) rememberedValue;

        $composer.startReplaceableGroup(1157296644);
        boolean invalid2 = $composer.changed(creatorPendingRevokeId);
        rememberedValue = $composer.rememberedValue();
        if (invalid2 || rememberedValue == composerCompanion.getEmpty()) {
            rememberedValue = new Function1() {
                @Override
                public Object invoke(Object p1) {
                    setPendingRevokeId(((Number) p1).longValue());
                    return Unit.INSTANCE;
                }

                public void setPendingRevokeId(long value) {
                    // Works like the assign setter, but on the revoke pair: invoking with 7 gives
                    // (true, 7).
                    creatorPendingRevokeId.setValue(TuplesKt.to(true, value));
                }
            };
            $composer.updateRememberedValue(rememberedValue);
        }
        $composer.endReplaceableGroup();
        Function1 pendingIdSetter2 = (Function1) rememberedValue;
        // Arguments in order: the page, the list, the page setter, the assign setter, then the
        // revoke setter.
        CreatorsFragmentKt.CreatorsScreen(
            page, creatorsList, pageSetter, pendingIdSetter1, pendingIdSetter2, $composer, 64
        );

        // Handle dialogs
        $composer.startReplaceableGroup(372065303);
        // The dialog is composed only while the flag is true. Once dismiss resets the pair, the
        // next run leaves it out.
        if (((Boolean) ((Pair) creatorPendingRoleId.getValue()).getFirst()).booleanValue()) {
            $composer.startReplaceableGroup(1157296644);
            boolean invalid3 = $composer.changed(creatorPendingRoleId);
            rememberedValue = $composer.rememberedValue();
            if (invalid3 || rememberedValue == composerCompanion.getEmpty()) {
                rememberedValue = new Function0() {
                    public final void dismiss() {
                        // Restores (false, -1), the pair's starting value, which hides the dialog.
                        creatorPendingRoleId.setValue(TuplesKt.to(false, -1L));
                    }

                    @Override
                    public Object invoke() {
                        dismiss();
                        return Unit.INSTANCE;
                    }
                };
                $composer.updateRememberedValue(rememberedValue);
            }
            $composer.endReplaceableGroup();
            Function0 onDismiss1 = (Function0) rememberedValue;
            // Not remembered. It reads the id when invoked, so it uses the pair's value at click
            // time.
            Function0 onConfirm1 = new Function0() {
                public final void confirm() {
                    creatorsViewModel.activateCreator(((Number) ((Pair) creatorPendingRoleId.getValue()).getSecond()).longValue());
                }

                @Override
                public Object invoke() {
                    confirm();
                    return Unit.INSTANCE;
                }
            };
            // The message is a literal string, while the dialog callbacks come from the remember
            // and the object above.
            CreatorsFragmentKt.ConfirmationDialog("Do you want to assign creator role?", onDismiss1, onConfirm1, $composer, 6);
        }
        $composer.endReplaceableGroup();
        // Same steps as the assign branch, ending in deactivateCreator with the stored id.
        if (((Boolean) ((Pair) creatorPendingRevokeId.getValue()).getFirst()).booleanValue()) {
            $composer.startReplaceableGroup(1157296644);
            boolean invalid4 = $composer.changed(creatorPendingRevokeId);
            rememberedValue = $composer.rememberedValue();
            if (invalid4 || rememberedValue == composerCompanion.getEmpty()) {
                rememberedValue = new Function0() {
                    public final void dismiss() {
                        creatorPendingRevokeId.setValue(TuplesKt.to(false, -1L));
                    }

                    @Override
                    public Object invoke() {
                        dismiss();
                        return Unit.INSTANCE;
                    }
                };
                $composer.updateRememberedValue(rememberedValue);
            }
            $composer.endReplaceableGroup();
            Function0 onDismiss2 = (Function0) rememberedValue;
            Function0 onConfirm2 = new Function0() {
                public final void confirm() {
                    // Reads the revoke id at confirm time. For example, after the setter was
                    // invoked with 7, this calls deactivateCreator(7).
                    creatorsViewModel.deactivateCreator(((Number) ((Pair) creatorPendingRevokeId.getValue()).getSecond()).longValue());
                }

                @Override
                public Object invoke() {
                    confirm();
                    return Unit.INSTANCE;
                }
            };
            CreatorsFragmentKt.ConfirmationDialog("Do you want to revoke creator role?", onDismiss2, onConfirm2, $composer, 6);
        }
        // Ends the trace started at the top, but only if a trace is running.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object $composer, Object $changed) {
        // The composer is cast and the change flags are unboxed; any other argument types throw
        // ClassCastException.
        Content((Composer) $composer, ((Number) $changed).intValue());
        return Unit.INSTANCE;
    }
}
