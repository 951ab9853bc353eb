package telvirix.hello.core.ui.navigation.navigation

import androidx.fragment.app.Fragment

/**
 * Pages of the main screen's pager (container [container]); back returns to the first page.
 */
class PagerNavigation(private val container: Int) : Navigation {

    /** The pager the pages live in, attached once its view exists. */
    var pager: Pager? = null

    override fun getContainerId(): Int = container

    override fun currentScreen(): Fragment? = null

    override fun back(force: Boolean): Boolean {
        val pager = pager ?: return false
        if (pager.current == 0 || !pager.isActive) {
            return false
        }
        pager.current = 0
        return true
    }

    fun open(index: Int) {
        pager?.current = index
    }

    interface Pager {
        var current: Int
        val isActive: Boolean
    }
}
