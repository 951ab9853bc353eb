/*
 * Picks the CreationExtras for a view model request. It uses the producer's result when that is
 * non-null, else the owner's default extras, else CreationExtras.Empty.
 */
package app.postcreate

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasFallback(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val lazyOwner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val producerResult = extrasProducer?.invoke()
        if (producerResult != null) return producerResult

        // The lazy owner is read only here, so it is created only when the producer gives nothing.
        val ownerRaw = lazyOwner.value
        val ownerExtras = (ownerRaw as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        return ownerExtras ?: CreationExtras.Empty
    }
}
