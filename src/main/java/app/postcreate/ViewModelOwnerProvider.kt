/*
 * Calls ownerProducer again on every invoke and caches nothing, so each call gets whatever owner
 * it returns then.
 */
package app.postcreate

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
