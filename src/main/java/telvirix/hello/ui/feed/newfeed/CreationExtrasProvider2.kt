package telvirix.hello.ui.feed.newfeed

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProvider2(
	private val extrasProvider: (() -> CreationExtras)?,
	private val owner: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {

	// Explicit extras win; otherwise fall back to the owner's defaults or empty extras
	override fun invoke(): CreationExtras {
		// The owner Lazy is only resolved when no extras provider was passed.
		return extrasProvider?.invoke()
			?: owner.value.let {
				if (it is HasDefaultViewModelProviderFactory) {
					it.defaultViewModelCreationExtras
				} else {
					// Owners without a default factory add no extras.
					CreationExtras.Empty
				}
			}
	}
}
