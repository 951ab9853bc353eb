package telvirix.hello.core.ui.navigation.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import app.ui.base.BaseScreenFragment
import telvirix.hello.core.ui.navigation.OnBackPressable
import telvirix.hello.core.ui.navigation.transition.TransitionProvider
import telvirix.hello.core.ui.navigation.transition.TransitionProviderKt

/**
 * A stack of screens in one container of an activity; each screen opened with addToBackStack is a
 * back stack entry named after its screen.
 */
class FragmentNavigation(
    private val container: Int,
    private val fragmentManager: FragmentManager,
    private val transitionProvider: TransitionProvider,
) : Navigation {

    override fun getContainerId(): Int = container

    override fun currentScreen(): Fragment? = fragmentManager.findFragmentById(container)

    fun open(
        fragment: Fragment,
        addToBackStack: Boolean = true,
        customTransition: TransitionProvider? = null,
        replace: Boolean = true,
        ignoreIfTheSame: Boolean = false,
    ) {
        val current = currentScreen()
        if (ignoreIfTheSame && current != null && current::class == fragment::class) {
            return
        }
        fragmentManager.commit {
            TransitionProviderKt.applyTransitions(this, customTransition ?: transitionProvider, current == null)
            if (addToBackStack) {
                addToBackStack((fragment as? BaseScreenFragment)?.screenName ?: "UNDEFINED_SCREEN")
            }
            if (replace) {
                replace(container, fragment)
            } else {
                add(container, fragment)
            }
            setReorderingAllowed(true)
        }
    }

    /**
     * The current screen may consume back itself unless [force]; otherwise the top entry is popped.
     * Returns false when there is nothing to pop.
     */
    override fun back(force: Boolean): Boolean {
        val current = currentScreen()
        if (!force && current is OnBackPressable && current.onBackPressed()) {
            return true
        }
        if (fragmentManager.backStackEntryCount == 0) {
            return false
        }
        return fragmentManager.popBackStackImmediate()
    }

    fun backTo(name: String): Boolean = fragmentManager.popBackStackImmediate(name, 0)

    /** Pops every entry; [inclusive] also removes the screen left at the bottom. */
    fun clear(inclusive: Boolean) {
        if (fragmentManager.backStackEntryCount > 0) {
            fragmentManager.popBackStackImmediate(
                fragmentManager.getBackStackEntryAt(0).id,
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
        }
        val root = currentScreen()
        if (inclusive && root != null) {
            fragmentManager.beginTransaction().remove(root).commitNow()
        }
    }
}
