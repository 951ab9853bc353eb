/*
 * Each invocation reads ownerLazy.value, initializing it if needed, and returns that owner's
 * viewModelStore.
 */
package telvirix.hello.ui.feed.newfeed

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ViewModelStoreProvider(
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}
