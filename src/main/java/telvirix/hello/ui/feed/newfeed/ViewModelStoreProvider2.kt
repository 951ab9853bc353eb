/*
 * Supplies the ViewModelStore of a lazily resolved owner; the owner is resolved on first
 * invocation only.
 */
package telvirix.hello.ui.feed.newfeed

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider2(
	private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {

	override fun invoke(): ViewModelStore {
		return owner.value.viewModelStore
	}
}
