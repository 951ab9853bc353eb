/*
 * Forwards a changed preferences model from the details content to the view model. The Kotlin null
 * check throws before setPreferences is reached, so a null value never changes the stored
 * preferences.
 */
package app.thread.details;

import telvirix.hello.core.model.thread.ThreadPreferencesModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class PreferencesChangeHandler extends Lambda implements kotlin.jvm.functions.Function1 {

    final ThreadViewModel viewModel;

    PreferencesChangeHandler(ThreadViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    public final void onValueChange(ThreadPreferencesModel it) {
        Intrinsics.checkNotNullParameter(it, "it");
        viewModel.setPreferences(it);
    }

    @Override
    public Object invoke(Object p0) {
        onValueChange((ThreadPreferencesModel) p0);
        return Unit.INSTANCE;
    }
}
