/*
 * Passes each call through to the wrapped provider and returns its owner directly, with no
 * caching.
 */
package telvirix.hello.ui.peoplepicker

import androidx.lifecycle.ViewModelStoreOwner

class OwnerSupplier(private val provider: Function0<ViewModelStoreOwner>) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return provider.invoke()
    }
}
