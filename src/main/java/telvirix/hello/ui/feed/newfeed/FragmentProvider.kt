/*
 * Wraps one fixed Fragment as a function that returns it on every call.
 */
package telvirix.hello.ui.feed.newfeed

import androidx.fragment.app.Fragment

internal class FragmentProvider(
	private val value: Fragment,
) : () -> Fragment {

	override fun invoke(): Fragment {
		return value
	}
}
