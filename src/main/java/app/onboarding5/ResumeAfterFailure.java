/*
 * Completion callback passed to the text switch animation for the LoginOptions state. When
 * invoked, it re-enables the phone input and primary button and shows the options group again if a
 * destroyed view hid it.
 */
package app.onboarding5;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ResumeAfterFailure extends Lambda implements Function0 {
    final StartFragment fragment;

    ResumeAfterFailure(StartFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        performAction();
        return Unit.INSTANCE;
    }

    public final void performAction() {
        StartFragment.enableInputs(this.fragment);
    }
}
