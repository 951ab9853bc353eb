/*
 * Callback that, when the view model's header state is a comment target, fills and reveals the
 * reply tip panel.
 */
package telvirix.hello.ui.feed.newfeed.comments

import androidx.core.view.isVisible
import app.ui.animation.animateVisibility
import app.ui.binding2.ConversationBinding
import app.ui.base.getNonNullValue

class ReplyPanelUpdater(
    private val fragment: PostCommentsFragment,
    private val binding: ConversationBinding,
    private val target: CommentTarget
) : () -> Unit {

    // Shows the reply tip panel while a comment is the reply target
    override fun invoke() {
        if (fragment.viewModel.headerState.getNonNullValue() is CommentTarget.Comment) {
            binding.replyCancelButton.isVisible = false
            // The tip text comes from the constructor's target, not from the header state checked
            // above.
            binding.statusText.text = (target as CommentTarget.Comment).tipText
            binding.replyTipPanel.animateVisibility(true, 400L)
        }
    }
}
