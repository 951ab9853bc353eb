/*
 * Sets the feed screen's bookmark image to the active or inactive drawable according to a Boolean
 * flag.
 */
package telvirix.hello.ui.feed.newfeed

import app.ui.binding2.FeedScreenBinding
import app.di3.ResourceIds

class BookmarkIconUpdater(private val binding: FeedScreenBinding) : (Any?) -> Unit {
    fun updateBookmarkIcon(isBookmarked: Boolean) {
        binding.imageView4.setImageResource(
            if (isBookmarked) {
                ResourceIds.bookmarkIconActive
            } else {
                ResourceIds.bookmarkIconInactive
            }
        )
    }

    override fun invoke(value: Any?) {
        // A null or non-Boolean value makes this cast throw.
        updateBookmarkIcon(value as Boolean)
    }
}
