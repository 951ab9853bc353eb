/*
 * Supplier that returns the same fragment it was constructed with.
 */
package telvirix.hello.ui.feed.newfeed.comments

import androidx.fragment.app.Fragment

class FragmentProvider3(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke() = fragment
}
