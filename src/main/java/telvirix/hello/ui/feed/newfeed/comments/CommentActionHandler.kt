/*
 * Callback toggling the held reaction through the fragment's media view model, always passing
 * false.
 */
package telvirix.hello.ui.feed.newfeed.comments

import app.reactions3.ReactionHolder

class CommentActionHandler(
    private val fragment: PostCommentsFragment,
    private val reaction: ReactionHolder
) : () -> Unit {

    override fun invoke() {
        fragment.mediaViewModel.toggleReaction(reaction, false)
    }
}
