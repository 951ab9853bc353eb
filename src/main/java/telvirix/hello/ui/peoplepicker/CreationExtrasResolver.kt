/*
 * Resolves view model creation extras by preferring the producer's extras, then the owner's
 * default extras, and lastly empty extras.
 */
package telvirix.hello.ui.peoplepicker

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasResolver(private val extrasProducer: Function0<CreationExtras>?, private val lazy: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val provider = extrasProducer
        if (provider != null) {
            // A null result falls through exactly as a missing producer does, so the lazy owner is
            // touched only when no producer extras are available.
            val extras: CreationExtras? = provider.invoke()
            if (extras != null) {
                return extras
            }
        }

        // Falls back to the owner's defaults, or to empty extras
        val owner = lazy.value
        val factoryOwner = owner as? HasDefaultViewModelProviderFactory
        if (factoryOwner != null) {
            return factoryOwner.defaultViewModelCreationExtras
        }

        return CreationExtras.Empty
    }
}
