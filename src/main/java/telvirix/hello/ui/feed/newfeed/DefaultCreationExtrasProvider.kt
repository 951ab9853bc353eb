/*
 * Resolves CreationExtras by calling extrasProducer if it is non-null. Otherwise it resolves the
 * lazy owner and uses its default extras when the owner offers them, falling back to
 * CreationExtras.Empty.
 */
package telvirix.hello.ui.feed.newfeed

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class DefaultCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {

    override fun invoke(): CreationExtras = get()

    private fun get() = extrasProducer?.invoke() ?: getOwnerExtras()

    private fun getOwnerExtras(): CreationExtras {
        val owner = ownerLazy.value

        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
