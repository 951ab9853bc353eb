/*
 * Adapts a supplier of a ViewModelStoreOwner subtype to a plain owner-returning function, calling
 * it on each invocation.
 */
package telvirix.hello.ui.feed.newfeed

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelOwnerProvider2<T>(
	private val value: () -> T,
) : () -> ViewModelStoreOwner where T : ViewModelStoreOwner {

	override fun invoke(): ViewModelStoreOwner {
		return value.invoke()
	}
}
