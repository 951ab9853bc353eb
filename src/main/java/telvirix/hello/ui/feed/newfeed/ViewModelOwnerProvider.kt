/*
 * Calls the wrapped provider on every invocation and returns its owner, with no caching here.
 */
package telvirix.hello.ui.feed.newfeed

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProvider(
    private val provider: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = provider()
}
