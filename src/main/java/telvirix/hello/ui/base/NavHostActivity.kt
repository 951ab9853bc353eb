/*
 * Hosts a screen stack whose first fragment is fetched from an args store using a key from the
 * intent, and sends navigation either to a fragment stack or to a persistent bottom sheet.
 * onCreate inflates the layout and, only on a fresh start, sets that fragment or finishes when
 * none is stored. When the view model's first-start event fires, any push notification carried by
 * the intent is reported to analytics and then handled. The closing animation comes from the
 * transition extra, and the tooltip view is hidden whenever the activity stops.
 */
package telvirix.hello.ui.base

import android.content.Intent
import android.os.Bundle
import app.container.AppContainer
import app.di3.ViewIds
import logging.Logger
import app.mediaui.StartupActivity
import app.navigation.NavigationRouter
import app.ui.binding2.MainContainerBinding
import app.uihost.TooltipHost
import telvirix.hello.core.model.notification.PushNotificationModel
import telvirix.hello.core.ui.navigation.LocalRouter
import telvirix.hello.core.ui.navigation.R
import telvirix.hello.core.ui.navigation.navigation.FragmentNavigation
import telvirix.hello.core.ui.navigation.navigation.PersistentBottomSheetNavigation
import telvirix.hello.core.ui.navigation.transition.SlideTransitionProvider
import telvirix.hello.core.ui.navigation.transition.activity.ActivityTransition
import telvirix.hello.ui.tooltips.TooltipParams

class NavHostActivity : StartupActivity(), TooltipHost {

    /**
     * Casts the base class's state to this layout's binding, so it only works once onCreate has
     * assigned that state.
     */
    private val binding: MainContainerBinding
        get() = state as MainContainerBinding

    /**
     * Uses a slide transition when the extra is missing or is not an ActivityTransition.
     */
    private val transition: ActivityTransition by lazy {
        intent.getSerializableExtra("extra_activity_transition") as? ActivityTransition ?: ActivityTransition.Slide()
    }

    /**
     * Built on first use, which must come after the layout is set, because it needs the bottom
     * sheet host fragment and throws IllegalStateException when that fragment cannot be found.
     */
    private val navigation: NavigationRouter by lazy {
        val fragment = supportFragmentManager.findFragmentById(ViewIds.bottomSheetContainer)
            ?: throw IllegalStateException("Bottom sheet host not found")
        val stackNavigation = FragmentNavigation(ViewIds.fragmentContainer, supportFragmentManager, SlideTransitionProvider())
        val bottomSheetNavigation = PersistentBottomSheetNavigation(R.id.navContainer, fragment)
        NavigationRouter(this, stackNavigation, bottomSheetNavigation)
    }

    override fun localRouter(): LocalRouter {
        return navigation
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        state = MainContainerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A recreated activity skips this block, and a missing key extra returns early without
        // setting an initial fragment.
        if (savedInstanceState == null) {
            val key = intent.getStringExtra("extra_fragment_key") ?: return
            val fragment = AppContainer.appComponent.activityArgsStorage().popActivityArgs(key)
            // When nothing is stored under the key there is nothing to show, so the activity
            // closes.
            if (fragment == null) {
                finish()
                state = null
            } else {
                viewModel.setInitialFragment(fragment)
            }

        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.firstStartEvent.observe(this) {
            handleNotificationIntent(intent)
        }
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish so the exit animation comes from the chosen transition rather
        // than the default one.
        overridePendingTransition(transition.closeEnter, transition.closeExit)
    }

    override fun setBottomSheetEnabled(isEnabled: Boolean) {
        throw UnsupportedOperationException("Implement here if there is use case")
    }

    override fun showTooltip(tooltip: TooltipParams) {
        binding.tooltipView.show(tooltip)
    }

    override fun onStop() {
        binding.tooltipView.hide()
        super.onStop()
    }

    /**
     * Any exception from parsing or handling is logged and not rethrown, and an intent that
     * carries no notification does nothing.
     */
    private fun handleNotificationIntent(intent: Intent) {
        try {
            val pushNotification = PushNotificationModel.from(intent)
            if (pushNotification != null) {
                AppContainer.appComponent.notificationAnalytics().clickNotificationItem(pushNotification.type.value, "Background_notifications")
                AppContainer.appComponent.notificationHandler().handleNotification(pushNotification, sourceScreen = "Background_notification_click")
            }
        } catch (e: Exception){
            Logger.e(e)
        }
    }
}
