/*
 * ActivityOwnerSupplier returns the fragment it was built with on every call, unchanged.
 */
package app.postcreate

import androidx.fragment.app.Fragment

class ActivityOwnerSupplier(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
