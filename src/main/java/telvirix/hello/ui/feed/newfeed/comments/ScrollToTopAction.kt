/*
 * Callback that jumps the message list to its first position without animation.
 */
package telvirix.hello.ui.feed.newfeed.comments

import app.ui.binding2.ConversationBinding

class ScrollToTopAction(
    private val binding: ConversationBinding
) : () -> Unit {

    override fun invoke() {
        binding.messageList.scrollToPosition(0)
    }
}
