/*
 * Keeps a separate back stack for each tab inside a host fragment. Each tab's container fragment
 * is found among the host's children by tag, and screens go onto that container's child fragment
 * manager. The observable current tab decides which stack back, backTo, currentScreen and open act
 * on. FEED is the root tab: going back from the last entry of another tab switches to FEED, and
 * going back at FEED's root empties the other tabs and returns false.
 */
package telvirix.hello.core.ui.navigation.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseScreenFragment
import app.ui.base.LiveDataUtils
import telvirix.hello.core.ui.navigation.NavigationTab
import telvirix.hello.core.ui.navigation.OnShowFragmentListener
import telvirix.hello.core.ui.navigation.R
import telvirix.hello.core.ui.navigation.transition.TabTransitionProvider
import telvirix.hello.core.ui.navigation.transition.TransitionProviderKt

class TabNavigation(private val hostFragment: () -> Fragment?) : Navigation {

    private val _currentTab = MutableLiveData(NavigationTab.FEED)
    val currentTab: LiveData<NavigationTab> = _currentTab

    override fun getContainerId(): Int = 0

    private val transitionProvider = TabTransitionProvider()

    // The tab's own fragment is looked up by its tag, which is the tab name
    private fun fragmentManager(tab: NavigationTab) =
        hostFragment()?.childFragmentManager?.fragments?.find {
            // The tag must equal the enum name and the fragment must be added; otherwise the
            // result is null and callers do nothing or return false.
            it.tag == tab.name && it.isAdded
        }?.childFragmentManager

    private fun currentTabScreen(tab: NavigationTab) =
        fragmentManager(tab)?.fragments?.findLast {
            // findLast takes the most recently added fragment that is still attached as the
            // visible screen.
            it.isAdded
        }

    private fun currentTabSize() =
        fragmentManager((LiveDataUtils.getNonNullValue(currentTab) as NavigationTab))?.backStackEntryCount ?: 0

    private fun isRoot() =
        (LiveDataUtils.getNonNullValue(currentTab) as NavigationTab) == NavigationTab.FEED && currentTabSize() <= 1

    private fun resetTab(tab: NavigationTab) {
        val fragmentManager = fragmentManager(tab)

        // Pops one entry at a time until empty; a null manager reads as count 0, so the loop is
        // skipped.
        while ((fragmentManager?.backStackEntryCount ?: 0) > 0) {
            fragmentManager?.popBackStackImmediate()
        }
    }

    override fun back(animated: Boolean): Boolean {
        if (isRoot()) {
            // Emptying the other tabs here makes them start again from their root screen when next
            // chosen through switchTab.
            resetTab(NavigationTab.PROFILE)
            resetTab(NavigationTab.ACTIVITY)
            resetTab(NavigationTab.EXPLORE)
            return false
        }

        val fragmentManager = fragmentManager((LiveDataUtils.getNonNullValue(currentTab) as NavigationTab))

        if (fragmentManager == null) {
            return false
        }

        // The single entry is the tab's root screen, so it is not popped; the view switches to
        // FEED and this stack is left as it is.
        if (fragmentManager.backStackEntryCount == 1) {
            _currentTab.value = NavigationTab.FEED
        } else {
            fragmentManager.popBackStack()
        }

        return true
    }

    fun backTo(name: String): Boolean {
        if (isRoot()) {
            return false
        }

        val fragmentManager = fragmentManager((LiveDataUtils.getNonNullValue(currentTab) as NavigationTab))

        if (fragmentManager == null) {
            return false
        }

        // Pops back to the newest entry with this name and keeps that entry (flags 0); returns
        // false if no entry has the name.
        return fragmentManager.popBackStackImmediate(name, 0)
    }

    override fun currentScreen() = currentTabScreen((LiveDataUtils.getNonNullValue(currentTab) as NavigationTab))

    fun open(
        fragmentFactory: () -> Fragment,
        tab: NavigationTab = (LiveDataUtils.getNonNullValue(currentTab) as NavigationTab),
        addToBackStack: Boolean = true,
        replace: Boolean = true,
    ) {
        val fragmentManager = fragmentManager(tab) ?: return
        val fragment = fragmentFactory()
        val bundle = fragment.arguments ?: Bundle()

        // The flag is added to any arguments the fragment already has rather than replacing them.
        bundle.putBoolean("arg_is_in_tab_navigation", true)

        fragment.arguments = bundle

        // An empty stack means this is the tab's first screen, which the transition provider is
        // told about.
        val isRoot = fragmentManager.backStackEntryCount == 0
        fragmentManager.commit {
            TransitionProviderKt.applyTransitions(this, transitionProvider, isRoot)

            if (addToBackStack) {
                val screenName = (fragment as? BaseScreenFragment)?.screenName
                    ?: "UNDEFINED_SCREEN"
                addToBackStack(screenName)
            }

            if (replace) {
                replace(R.id.navContainer, fragment)
            } else {
                add(R.id.navContainer, fragment)
            }

            setReorderingAllowed(true)
        }

        // Opening into another tab also makes that tab current.
        if ((LiveDataUtils.getNonNullValue(currentTab) as NavigationTab) != tab) {
            _currentTab.value = tab
        }
    }

    fun resetToRoot() {
        resetTab(NavigationTab.PROFILE)
        resetTab(NavigationTab.ACTIVITY)
        resetTab(NavigationTab.EXPLORE)

        val fragmentManager = fragmentManager(NavigationTab.FEED)

        // FEED keeps one entry, its root screen, while the other tabs are emptied completely.
        while ((fragmentManager?.backStackEntryCount ?: 0) > 1) {
            fragmentManager?.popBackStackImmediate()
        }

        if (currentTab.value != NavigationTab.FEED) {
            _currentTab.value = NavigationTab.FEED
        }
    }

    fun switchTab(rootFactory: () -> Fragment, tab: NavigationTab) {
        val fragmentManager = fragmentManager(tab) ?: return
        val backStackEntryCount = fragmentManager.backStackEntryCount

        // Empty target stack opens its root; another tab is hidden and the target shown; the same
        // tab deeper than root pops to root; the same tab at root calls onReselect.
        if (backStackEntryCount < 1) {
            (currentTabScreen((LiveDataUtils.getNonNullValue(currentTab) as NavigationTab)) as? OnShowFragmentListener)?.onShow(false)
            open(rootFactory, tab)
        } else if (_currentTab.value != tab) {
            (currentTabScreen((LiveDataUtils.getNonNullValue(currentTab) as NavigationTab)) as? OnShowFragmentListener)?.onShow(false)
            _currentTab.value = tab
            (currentTabScreen(tab) as? OnShowFragmentListener)?.onShow(true)
        } else if (fragmentManager.backStackEntryCount > 1) {
            while (fragmentManager.backStackEntryCount > 1) {
                fragmentManager.popBackStackImmediate()
            }
        } else {
            (currentScreen() as? TabRootScreen)?.onReselect()
        }
    }

    /**
     * Implemented by a screen that reacts when its tab is chosen again while the tab is already at
     * that screen.
     */
    interface TabRootScreen {

        fun onReselect()

    }

}
