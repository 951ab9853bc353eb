package app.contacts.ui;

import androidx.compose.runtime.l_2;
import androidx.compose.runtime.n_2;
import androidx.lifecycle.i_2;
import androidx.lifecycle.p0_2;
import androidx.lifecycle.v0_2;

import app.chat.thread.PeoplePickerViewModel3;

import wm.b0_2;

final class ViewModelLambda extends jn.r_2 implements in.p_2 {
    public static final ViewModelLambda INSTANCE = new ViewModelLambda();

    ViewModelLambda() {
        super(2);
    }

    public final void render(l_2 composer, int changed) {
        if ((changed & 0xb) == 2 && composer.t()) {
            composer.B();
        } else {
            if (n_2.I()) {
                n_2.T(-2063975151, changed, -1, "telvirix.hello.ui.peoplepicker.ComposableSingletons$ThreadSettingsFragmentKt.lambda-2.<anonymous> (ThreadSettingsFragment.kt:172)");
            }
            // This group holds only the view-model lookup and is closed by the N before the cast.
            composer.e(1729797275);
            v0_2 viewModelStoreOwner = h3.a_2.a_5.a(composer, 6);
            // Without a ViewModelStoreOwner there is nothing to resolve against, so rendering
            // fails with IllegalStateException.
            if (viewModelStoreOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
            }
            // Owners implementing i_2 supply their own creation extras; any other owner falls back
            // to g3.a_2.a_3.b.
            g3.a_2 extras = viewModelStoreOwner instanceof i_2 ? ((i_2) viewModelStoreOwner).getDefaultViewModelCreationExtras() : g3.a_2.a_3.b;
            p0_2 _viewModel = h3.b_2.b(PeoplePickerViewModel3.class, viewModelStoreOwner, null, null, extras, composer, 36936, 0);
            composer.N();
            // The cast throws ClassCastException if the lookup yields a different type.
            PeoplePickerViewModel3 viewModel = (PeoplePickerViewModel3) _viewModel;
            ThreadSettingsScreen.Content(viewModel, composer, 8);
            if (n_2.I()) {
                n_2.S();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        render((l_2) composer, ((Number) changed).intValue());
        return b0_2.a;
    }
}
