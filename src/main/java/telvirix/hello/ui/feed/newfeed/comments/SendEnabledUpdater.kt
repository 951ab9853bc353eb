/*
 * Callback that recomputes the send button state from an attachment and the input's current text.
 */
package telvirix.hello.ui.feed.newfeed.comments

import app.ui.binding2.ConversationBinding

class SendEnabledUpdater(
    private val binding: ConversationBinding
) : (CommentAttachment?) -> Unit {

    override fun invoke(attachment: CommentAttachment?) {
        updateSendEnabled(attachment)
    }

    // Sending is allowed with an attached GIF or non-blank text
    private fun updateSendEnabled(attachment: CommentAttachment?) {
        // A GIF enables sending even with empty text; a null attachment with text "  " disables
        // it.
        binding.messageInput.isSendEnabled =
            attachment is CommentAttachment.GifData || binding.messageInput.binding.input.text.isNullOrBlank()
                .not()
    }
}
