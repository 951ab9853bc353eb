/*
 * Click action that calls sharedViewModel.toggleReaction with the held reaction and false.
 */
package telvirix.hello.ui.feed.newfeed

import app.reactions3.ReactionHolder

internal class RemoveItemAction(
    private val fragment: MainFeedFragment,
    private val reaction: ReactionHolder,
) : () -> Unit {

    override fun invoke() {
        fragment.sharedViewModel.toggleReaction(reaction, false)
    }
}
