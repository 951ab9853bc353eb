/*
 * Text-change callback recomputing the send button state from the new text and the view model's
 * loading state.
 */
package telvirix.hello.ui.feed.newfeed.comments

import android.text.Editable
import app.ui.binding2.ConversationBinding

class SendEnabledWatcher(
    private val binding: ConversationBinding,
    private val fragment: PostCommentsFragment
) : (Editable?) -> Unit {

    override fun invoke(editable: Editable?) {
        updateSendState(editable)
    }

    // Sending is allowed with non-blank text or an attached GIF
    private fun updateSendState(editable: Editable?) {
        // With null or blank text, such as "", the result depends only on whether loadingState
        // holds a GIF.
        binding.messageInput.isSendEnabled = editable?.toString()
            .isNullOrBlank().not() ||
                fragment.viewModel.loadingState.value is CommentAttachment.GifData
    }
}
