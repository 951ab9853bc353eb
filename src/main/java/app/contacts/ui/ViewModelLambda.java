/*
 * Composable body that looks up a ViewModelStoreOwner, obtains a PeoplePickerViewModel3 for it and
 * passes that to ThreadSettingsScreen.Content. ThreadSettingsComposables.viewModelContent wraps
 * its singleton under key -2063975151. The lookup sits in its own replaceable group, which is
 * closed before the screen content is emitted.
 */
package app.contacts.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import app.chat.thread.PeoplePickerViewModel3;

import kotlin.Unit;

final class ViewModelLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ViewModelLambda INSTANCE = new ViewModelLambda();

    ViewModelLambda() {
        super(2);
    }

    public final void render(Composer composer, int changed) {
        // Same 0xb skip rule as the other two-parameter bodies: bit 1 alone among bits 0, 1 and 3,
        // as in 2, and a skipping composer.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2063975151, changed, -1, "telvirix.hello.ui.peoplepicker.ComposableSingletons$ThreadSettingsFragmentKt.lambda-2.<anonymous> (ThreadSettingsFragment.kt:172)");
            }
            // The group spans only the owner lookup and view-model retrieval; endReplaceableGroup
            // runs before the cast and the screen call.
            composer.startReplaceableGroup(1729797275);
            ViewModelStoreOwner viewModelStoreOwner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.a_5.a(composer, 6);
            // When the lookup yields null there is no fallback: composition stops with an
            // IllegalStateException.
            if (viewModelStoreOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
            }
            // Owners implementing HasDefaultViewModelProviderFactory supply their own creation extras; any other owner falls back
            // to g3.a_2.a_3.b.
            androidx.lifecycle.viewmodel.CreationExtras extras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.a_3.b;
            // ViewModelKt.b receives the class, the owner and extras, with null for two arguments.
            // The cast below throws ClassCastException if the result is not a
            // PeoplePickerViewModel3.
            ViewModel _viewModel = androidx.lifecycle.viewmodel.compose.ViewModelKt.b(PeoplePickerViewModel3.class, viewModelStoreOwner, null, null, extras, composer, 36936, 0);
            composer.endReplaceableGroup();
            PeoplePickerViewModel3 viewModel = (PeoplePickerViewModel3) _viewModel;
            ThreadSettingsScreen.Content(viewModel, composer, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        render((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
