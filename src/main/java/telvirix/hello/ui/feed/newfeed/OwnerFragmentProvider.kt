/*
 * Function object that returns the fragment it was constructed with.
 */
package telvirix.hello.ui.feed.newfeed

import androidx.fragment.app.Fragment

class OwnerFragmentProvider(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
