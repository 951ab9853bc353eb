/*
 * Turns NavigationRoute values into actions on the host activity, a fragment stack and a
 * persistent bottom sheet. applyRoute sends each route kind to one navigator or launches an
 * activity or browser, and it ignores unmatched kinds. Back handling asks the bottom sheet first,
 * then the fragment stack, and finishes the activity when neither handles it or no fragment
 * remains. currentScreen also prefers the bottom sheet's screen.
 */
package app.navigation

import androidx.fragment.app.Fragment
import app.browser.CustomTabsLauncher
import telvirix.hello.core.ui.navigation.AppRouter
import telvirix.hello.core.ui.navigation.BaseNavHostActivity
import telvirix.hello.core.ui.navigation.LocalRouter
import telvirix.hello.core.ui.navigation.NavigationRoute
import telvirix.hello.core.ui.navigation.navigation.FragmentNavigation
import telvirix.hello.core.ui.navigation.navigation.PersistentBottomSheetNavigation
import telvirix.hello.ui.base.NavHostActivity

class NavigationRouter(
    private val activity: BaseNavHostActivity,
    private val fragmentNavigation: FragmentNavigation,
    private val persistentBottomNavigation: PersistentBottomSheetNavigation
) : LocalRouter {

  override fun applyRoute(route: NavigationRoute) {
    when (route) {
      is NavigationRoute.FullScreen -> openFullScreen(route)
      is NavigationRoute.NextScreen -> openNextScreen(route)
      is NavigationRoute.Back -> handleBack(route.force)
      is NavigationRoute.BackTo -> handleBackTo(route.name)
      is NavigationRoute.Browser -> openBrowser(route)
      is NavigationRoute.PersistentBottom -> persistentBottomNavigation.open(route.fragmentFactory(), route.addToBackStack, route.onTop)
      is NavigationRoute.ResetWithRoot -> resetWithRoot(route.fragmentFactory(), route.isInclusive)
      is NavigationRoute.ClosePersistentBottom -> persistentBottomNavigation.close()
      // Tabs, pages and the tab root belong to the main screen's navigator
      else -> Unit
    }
  }

  override fun currentScreen(): Fragment? {
    // When both have a screen, the bottom sheet's screen wins.
    return persistentBottomNavigation.currentScreen() ?: fragmentNavigation.currentScreen()
  }

  override fun onRelease() {
    persistentBottomNavigation.release()
  }

  private fun openFullScreen(fullScreen: NavigationRoute.FullScreen) {
    // This opens a new NavHostActivity that hosts the fragment, rather than pushing the fragment
    // onto this activity's stack.
    AppRouter.openActivity(activity, NavHostActivity::class, fullScreen.fragmentFactory(), fullScreen.activityTransition)
  }

  private fun openNextScreen(nextScreen: NavigationRoute.NextScreen) {
    fragmentNavigation.open(
        nextScreen.fragmentFactory(),
        nextScreen.addToBackStack,
        nextScreen.customTransition,
        nextScreen.replace,
        nextScreen.ignoreIfTheSame
    )
  }

  // The bottom sheet gets the first chance to handle back, then the fragment stack
  private fun handleBack(force: Boolean) {
    val persistentBackHandled = persistentBottomNavigation.back(force)
    val fragmentsBackHandled = if (!persistentBackHandled) {
      fragmentNavigation.back(force)
    } else {
      persistentBackHandled
    }

    // The activity also finishes when the bottom sheet handled back but the fragment stack shows
    // no screen, because fragmentsBackHandled is then true and only the null check decides.
    if (!fragmentsBackHandled || fragmentNavigation.currentScreen() == null) {
      activity.finish()
    }
  }

  private fun handleBackTo(name: String) {
    val persistentBackHandled = persistentBottomNavigation.backTo(name)
    val fragmentsBackHandled = if (!persistentBackHandled) {
      fragmentNavigation.backTo(name)
    } else {
      persistentBackHandled
    }
    // If neither navigator finds the name, this falls back to a non-forced back, which may finish
    // the activity.
    if (!fragmentsBackHandled) {
      handleBack(false)
    }
  }

  private fun openBrowser(browser: NavigationRoute.Browser) {
    CustomTabsLauncher.openUrl(browser.url, activity, browser.sourceScreen)
  }

  private fun resetWithRoot(fragment: Fragment, inclusive: Boolean) {
    // The stack is cleared before the new fragment is opened, so the fragment lands on whatever
    // clear leaves and is added to the back stack.
    fragmentNavigation.clear(inclusive)
    fragmentNavigation.open(fragment, true)
  }
}
