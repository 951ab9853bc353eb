/*
 * Gives back the lazily resolved owner's view model store, triggering the owner's resolution on
 * first use.
 */
package telvirix.hello.ui.peoplepicker

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreSupplier(private val lazy: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return lazy.value.viewModelStore
    }
}
