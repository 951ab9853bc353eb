/*
 * Supplies CreationExtras for view model creation. It returns the producer's result when a
 * producer is given; otherwise it returns the owner's default extras, or CreationExtras.Empty when
 * the owner has none.
 */
package telvirix.hello.ui.feed.newfeed

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {

    override fun invoke(): CreationExtras = get()

    private fun get() = extrasProducer?.invoke() ?: getOwnerExtras()

    private fun getOwnerExtras(): CreationExtras {
        // The owner is resolved here only when extrasProducer is null.
        val owner = ownerLazy.value

        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
