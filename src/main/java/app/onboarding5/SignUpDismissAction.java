/*
 * Callback handed to the exit animation that tapping the phone input starts; when invoked it tells
 * the fragment's onboarding view model to skip onboarding.
 */
package app.onboarding5;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SignUpDismissAction extends Lambda implements Function0 {
    final StartFragment fragment;

    SignUpDismissAction(StartFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        performAction();
        return Unit.INSTANCE;
    }

    public final void performAction() {
        StartFragment.getViewModelOf(this.fragment).skipOnboarding();
    }
}
