/*
 * Acts as an entry point that immediately hands off to another screen. If the session is
 * authorized it opens TrueActivity with the incoming intent's details copied over; otherwise it
 * opens LoginActivity. Both paths clear the back stack, and the router is attached before routing
 * and detached afterwards.
 */
package telvirix.hello.ui.main

import android.content.Intent
import android.os.Bundle
import app.container.AppContainer
import app.profile.UserProfileSession
import telvirix.hello.core.ui.navigation.AppRouter
import telvirix.hello.core.ui.navigation.BaseNavHostActivity
import telvirix.hello.core.ui.navigation.EmptyLocalRouter
import telvirix.hello.ui.onboarding.login.LoginActivity

class BridgingActivity : BaseNavHostActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AppRouter.attach(this)

        // The auth state is checked once, when this activity is created.
        if (AppContainer.appComponent.userProfileSession.authState == UserProfileSession.AuthState.AUTHORIZED) {
            // Forward the incoming intent's action, data and extras to the main screen
            AppRouter.openFlow(TrueActivity::class, clearStack = true,
                    intent = Intent().apply {
                        flags = Intent.FLAG_ACTIVITY_NO_ANIMATION

                        action = intent.action

                        clipData = intent.clipData
                        type = intent.type

                        // Copies every extra from the incoming intent onto the forwarded one.
                        putExtras(intent)
                    }
            )
        } else {
            AppRouter.openFlow(LoginActivity::class, clearStack = true,
                    intent = Intent().apply {
                        // Asks LoginActivity to show the sign-in dialog first.
                        putExtra(LoginActivity.SHOW_SIGN_IN_FIRST_DIALOG_EXTRA, true)
                    },
            )
        }

        AppRouter.detach(this)
    }

    /**
     * Returns the shared empty router, so this activity has no local routes.
     */
    override fun localRouter(): EmptyLocalRouter = EmptyLocalRouter.INSTANCE
}
