/*
 * Both the first and the next variants use the same onboarding enter and exit animators for
 * opening and the same pop animators for closing, so the first-open flag changes nothing.
 */
package telvirix.hello.core.ui.navigation.transition;

import telvirix.hello.core.ui.navigation.R;

public final class OnboardingTransitionProvider extends CustomTransitionProvider {
    public OnboardingTransitionProvider() {
        super(
                R.animator.onboarding_enter,
                R.animator.onboarding_exit,
                R.animator.onboarding_enter,
                R.animator.onboarding_exit,
                R.animator.onboarding_pop_enter,
                R.animator.onboarding_pop_exit,
                R.animator.onboarding_pop_enter,
                R.animator.onboarding_pop_exit
        );
    }
}
