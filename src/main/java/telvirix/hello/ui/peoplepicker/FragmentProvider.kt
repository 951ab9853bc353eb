/*
 * Returns the fragment it was constructed with, and the same instance on every call.
 */
package telvirix.hello.ui.peoplepicker

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
