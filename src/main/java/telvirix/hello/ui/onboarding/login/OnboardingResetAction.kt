/*
 * A no-argument callback, given to LoginActivity's sign-in-first dialog, that resets navigation to
 * a new root: an initial StartFragment of the default onboarding type.
 */
package telvirix.hello.ui.onboarding.login

import telvirix.hello.core.onboarding.OnboardingType
import telvirix.hello.core.ui.navigation.AppRouter
import app.onboarding5.StartFragment
import app.onboarding5.StartOptions

internal object OnboardingResetAction : Function0<Unit> {
    override fun invoke() {
        AppRouter.resetWithNewRoot(
            StartFragment.create(OnboardingType.Default.INSTANCE, StartOptions.Initial()),
            true
        )
    }
}
