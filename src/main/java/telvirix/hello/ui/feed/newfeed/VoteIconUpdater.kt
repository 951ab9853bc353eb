/*
 * Sets the feed screen's vote image from a Boolean flag. The active drawable is shown only when
 * the flag is true and the view model's current thread is the friends thread.
 */
package telvirix.hello.ui.feed.newfeed

import app.ui.binding2.FeedScreenBinding
import app.di3.ResourceIds
import telvirix.hello.core.model.thread.ThreadModel

class VoteIconUpdater(
    private val binding: FeedScreenBinding,
    private val fragment: MainFeedFragment
) : (Any?) -> Unit {
    fun updateVoteIcon(isVoted: Boolean) {
        binding.imageView5.setImageResource(
            if (isVoted) {
                val currentThread = fragment.threadViewModel.currentThread
                // A null current thread, or any other thread id, falls back to the inactive
                // drawable even when the flag is true.
                if (currentThread != null && currentThread.threadId == ThreadModel.FRIENDS) {
                    ResourceIds.voteIconActive
                } else {
                    ResourceIds.voteIconInactive
                }
            } else {
                ResourceIds.voteIconInactive
            }
        )
    }

    override fun invoke(value: Any?) {
        // A null or non-Boolean value makes this cast throw.
        updateVoteIcon(value as Boolean)
    }
}
