package navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.browser.CustomTabsLauncher
import telvirix.hello.core.ui.navigation.AppRouter
import telvirix.hello.core.ui.navigation.BaseNavHostActivity
import telvirix.hello.core.ui.navigation.LocalRouter
import telvirix.hello.core.ui.navigation.NavigationRoute
import telvirix.hello.core.ui.navigation.navigation.PagerNavigation
import telvirix.hello.core.ui.navigation.navigation.PersistentBottomSheetNavigation
import telvirix.hello.core.ui.navigation.navigation.TabNavigation
import telvirix.hello.ui.base.NavHostActivity

/**
 * The main screen's router: pager pages, the home tabs' stacks and the persistent bottom sheet.
 * Built once the activity's layout is set, with the pager already attached to its navigation.
 */
class Navigator(
    private val activity: BaseNavHostActivity,
    val pagerNavigation: PagerNavigation,
    val tabNavigation: TabNavigation,
    private val persistentBottomNavigation: PersistentBottomSheetNavigation
) : LocalRouter {

    override fun applyRoute(route: NavigationRoute) {
        when (route) {
            is NavigationRoute.FullScreen ->
                AppRouter.openActivity(activity, NavHostActivity::class, route.fragmentFactory(), route.activityTransition)
            is NavigationRoute.NextScreen -> {
                // A screen opened over the bottom sheet stays in the sheet unless the route asks not to.
                if (!route.ignoreBottomSheetNavigation && persistentBottomNavigation.currentScreen() != null) {
                    persistentBottomNavigation.open(route.fragmentFactory(), route.addToBackStack)
                } else if (tabNavigation.currentScreen() == null) {
                    // The home tabs are built when the pager first lays out, after the first resume
                    // that handles the start intent: the screen opens once the current tab shows its root.
                    whenTabShown { applyRoute(route) }
                } else {
                    pagerNavigation.open(0)
                    tabNavigation.open(route.fragmentFactory, addToBackStack = route.addToBackStack, replace = route.replace)
                }
            }
            is NavigationRoute.Tab -> tabNavigation.switchTab(route.fragmentFactory, route.id)
            is NavigationRoute.Page -> pagerNavigation.open(route.index)
            is NavigationRoute.PersistentBottom -> persistentBottomNavigation.open(route.fragmentFactory(), route.addToBackStack, route.onTop)
            is NavigationRoute.ClosePersistentBottom -> persistentBottomNavigation.close()
            is NavigationRoute.ResetToRoot -> {
                persistentBottomNavigation.close()
                pagerNavigation.open(0)
                tabNavigation.resetToRoot()
            }
            is NavigationRoute.ResetWithRoot -> {
                tabNavigation.resetToRoot()
                tabNavigation.open(route.fragmentFactory)
            }
            is NavigationRoute.Back -> handleBack(route.force)
            is NavigationRoute.BackTo -> {
                if (!persistentBottomNavigation.backTo(route.name) && !tabNavigation.backTo(route.name)) {
                    handleBack(false)
                }
            }
            is NavigationRoute.Browser -> CustomTabsLauncher.openUrl(route.url, activity, route.sourceScreen)
            is NavigationRoute.LazyModal -> Unit
        }
    }

    private fun whenTabShown(action: () -> Unit) {
        val fragments = activity.supportFragmentManager
        fragments.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
                if (tabNavigation.currentScreen() == null) return
                fragments.unregisterFragmentLifecycleCallbacks(this)
                action()
            }
        }, true)
    }

    override fun currentScreen(): Fragment? {
        // The sheet covers the pages; on the first page the current tab's top screen is shown.
        return persistentBottomNavigation.currentScreen() ?: pagerNavigation.currentScreen() ?: tabNavigation.currentScreen()
    }

    override fun onRelease() {
        persistentBottomNavigation.release()
    }

    // Back goes to the bottom sheet first, then the current tab's stack, then the first page.
    private fun handleBack(force: Boolean) {
        if (persistentBottomNavigation.back(force)) return
        if (tabNavigation.back(force)) return
        if (pagerNavigation.back(force)) return
        activity.finish()
    }
}
