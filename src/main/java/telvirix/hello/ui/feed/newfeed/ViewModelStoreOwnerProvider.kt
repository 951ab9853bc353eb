/*
 * Delegates each call to the given provider, so the owner is looked up on every invocation.
 */
package telvirix.hello.ui.feed.newfeed

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(
    private val provider: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = provider()
}
