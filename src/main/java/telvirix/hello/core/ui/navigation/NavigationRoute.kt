/*
 * Describes navigation requests as a closed set of immutable route values, each carrying what its
 * destination needs: a URL, a fragment factory, a tab id, a page index or a back-stack name. The
 * routes hold no behaviour themselves. Because the hierarchy is sealed, a `when` over it can be
 * checked for exhaustiveness.
 */
package telvirix.hello.core.ui.navigation

import androidx.fragment.app.Fragment
import telvirix.hello.core.ui.navigation.transition.TransitionProvider
import telvirix.hello.core.ui.navigation.transition.activity.ActivityTransition

sealed class NavigationRoute {
    data class Browser(
        val url: String,
        val sourceScreen: String? = null
    ) : NavigationRoute()

    /**
     * Fragments are supplied as factory lambdas, so a route can be built without creating its
     * fragment. Data-class equality on these routes compares the lambda instances, not what they
     * produce.
     */
    data class LazyModal(
        val fragmentFactory: () -> Fragment
    ) : NavigationRoute()

    data class FullScreen(
        val fragmentFactory: () -> Fragment,
        val activityTransition: ActivityTransition = ActivityTransition.Slide()
    ) : NavigationRoute()

    data class Tab(
        val id: NavigationTab,
        val fragmentFactory: () -> Fragment
    ) : NavigationRoute()

    /**
     * A singleton, since it carries no data, like ClosePersistentBottom.
     */
    object ResetToRoot : NavigationRoute()

    data class ResetWithRoot(
        val fragmentFactory: () -> Fragment,
        val isInclusive: Boolean = false
    ) : NavigationRoute()

    data class NextScreen(
        val fragmentFactory: () -> Fragment,
        val addToBackStack: Boolean = true,
        val ignoreBottomSheetNavigation: Boolean = false,
        val customTransition: TransitionProvider? = null,
        val replace: Boolean = true,
        val ignoreIfTheSame: Boolean = false
    ) : NavigationRoute()

    /**
     * Nothing here checks that the index is in range.
     */
    data class Page(val index: Int) : NavigationRoute()

    data class Back(val force: Boolean = false) : NavigationRoute()

    /**
     * Nothing here checks that the name exists.
     */
    data class BackTo(val name: String) : NavigationRoute()

    object ClosePersistentBottom : NavigationRoute()

    data class PersistentBottom(
        val fragmentFactory: () -> Fragment,
        val addToBackStack: Boolean = true,
        /** Shown over the sheet's current screen, which stays (with its view) beneath it, instead of replacing it. */
        val onTop: Boolean = false,
        val ignoreIfTheSame: Boolean = false
    ) : NavigationRoute()
}
