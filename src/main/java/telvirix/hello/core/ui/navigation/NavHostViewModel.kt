package telvirix.hello.core.ui.navigation

import androidx.fragment.app.Fragment
import app.ui.base.BaseViewModel

/**
 * Survives configuration changes of a host activity and hands routes to its local router; routes
 * that come while no router is attached wait until one is.
 */
class NavHostViewModel : BaseViewModel() {

    private var localRouter: LocalRouter? = null

    private val pendingRoutes = ArrayDeque<NavigationRoute>()

    fun attachLocalRouter(router: LocalRouter) {
        localRouter = router
        while (pendingRoutes.isNotEmpty()) {
            router.applyRoute(pendingRoutes.removeFirst())
        }
    }

    fun detachLocalRouter() {
        localRouter = null
    }

    fun currentScreen(): Fragment? = localRouter?.currentScreen()

    fun applyRoute(route: NavigationRoute) {
        localRouter?.applyRoute(route) ?: pendingRoutes.addLast(route)
    }

    fun setInitialFragment(fragment: Fragment) {
        applyRoute(NavigationRoute.NextScreen({ fragment }, addToBackStack = false))
    }
}
