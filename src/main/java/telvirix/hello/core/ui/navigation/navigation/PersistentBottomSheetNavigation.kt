package telvirix.hello.core.ui.navigation.navigation

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import app.ui.base.BaseScreenFragment
import telvirix.hello.core.ui.navigation.OnBackPressable
import telvirix.hello.core.ui.navigation.transition.PersistentBottomSheetTransitionProvider
import telvirix.hello.core.ui.navigation.transition.TransitionProviderKt

/**
 * Screens shown in the persistent bottom sheet: a container inside [hostFragment] (a
 * PersistentBottomSheetNavHostFragment), visible while it holds a screen.
 */
class PersistentBottomSheetNavigation(
    private val container: Int,
    private var hostFragment: Fragment?,
) : Navigation {

    override fun getContainerId(): Int = container

    private val transitionProvider = PersistentBottomSheetTransitionProvider()

    private val fragmentManager
        get() = hostFragment?.takeIf { it.isAdded }?.childFragmentManager

    override fun currentScreen(): Fragment? = fragmentManager?.findFragmentById(container)

    /** [onTop]: the screen goes over the current one, which is hidden but keeps its view, instead of taking its place. */
    fun open(fragment: Fragment, addToBackStack: Boolean = true, onTop: Boolean = false) {
        val fragmentManager = fragmentManager ?: return
        val current = currentScreen()
        val isFirst = current == null
        fragmentManager.commit {
            TransitionProviderKt.applyTransitions(this, transitionProvider, isFirst)
            if (addToBackStack) {
                addToBackStack((fragment as? BaseScreenFragment)?.screenName ?: "UNDEFINED_SCREEN")
            }
            // Only the current screen makes way (hidden under an onTop screen, else removed): a screen
            // beneath it keeps its view, so going back to it starts nothing again.
            current?.let { if (onTop) hide(it) else remove(it) }
            add(container, fragment)
            setReorderingAllowed(true)
        }
        fragmentManager.executePendingTransactions()
        updateVisibility()
    }

    /** Returns false when the sheet holds no screen, so back goes on to the screens below. */
    override fun back(force: Boolean): Boolean {
        val fragmentManager = fragmentManager ?: return false
        val current = currentScreen() ?: return false
        if (!force && current is OnBackPressable && current.onBackPressed()) {
            return true
        }
        if (fragmentManager.backStackEntryCount > 0) {
            fragmentManager.popBackStackImmediate()
        } else {
            fragmentManager.beginTransaction().remove(current).commitNow()
        }
        updateVisibility()
        return true
    }

    fun backTo(name: String): Boolean {
        val handled = fragmentManager?.popBackStackImmediate(name, 0) ?: false
        updateVisibility()
        return handled
    }

    /** Closes the sheet with every screen in it. */
    fun close() {
        val fragmentManager = fragmentManager ?: return
        while (fragmentManager.backStackEntryCount > 0) {
            fragmentManager.popBackStackImmediate()
        }
        currentScreen()?.let { fragmentManager.beginTransaction().remove(it).commitNow() }
        updateVisibility()
    }

    fun release() {
        hostFragment = null
    }

    private fun updateVisibility() {
        hostFragment?.view?.isVisible = currentScreen() != null
    }
}
