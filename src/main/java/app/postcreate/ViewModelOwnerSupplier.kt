/*
 * Passes each call straight to producer and returns whatever owner it gives.
 */
package app.postcreate

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerSupplier(
    private val producer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = producer()
}
