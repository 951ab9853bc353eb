package app.postcreate

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** Resolves the lazily created owner to its view model store. */
class ViewModelStoreSupplier(
    private val lazyOwner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        // The owner is created on the first call, and later calls reuse it.
        val storeOwner = lazyOwner.value
        return storeOwner.viewModelStore
    }
}
