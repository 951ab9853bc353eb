/*
 * Callback handed to the exit animation that tapping the primary button starts; when invoked it
 * tells the fragment's onboarding view model to continue with the invite.
 */
package app.onboarding5;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LoginDismissAction extends Lambda implements Function0 {
    final StartFragment fragment;

    LoginDismissAction(StartFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        performAction();
        return Unit.INSTANCE;
    }

    public final void performAction() {
        StartFragment.getViewModelOf(this.fragment).continueWithInvite();
    }
}
