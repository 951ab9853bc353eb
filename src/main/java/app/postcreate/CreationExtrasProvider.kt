/*
 * Supplies CreationExtras as a function object, checking the sources in a fixed order and stopping
 * at the first non-null one.
 */
package app.postcreate

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Uses the producer's extras if it gives any, else the owner's default extras,
 * else [CreationExtras.Empty].
 */
class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val lazyOwner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // A missing producer and a producer that returns null are handled the same way.
        val producerResult = extrasProducer?.invoke()
        if (producerResult != null) return producerResult

        // The lazy owner is forced only on this path, so it is not created when the producer
        // already answers.
        val ownerRaw = lazyOwner.value
        // An owner that is not a HasDefaultViewModelProviderFactory gives null here.
        val ownerExtras = (ownerRaw as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        return ownerExtras ?: CreationExtras.Empty
    }
}
