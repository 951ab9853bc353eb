/*
 * Callback that asks the comments adapter to rebind one position with a notification payload,
 * allowing a partial update.
 */
package telvirix.hello.ui.feed.newfeed.comments

import app.list.AdapterPayload

class SendNotificationAction(
    private val fragment: PostCommentsFragment,
    private val position: Int
) : () -> Unit {

    override fun invoke() {
        fragment.commentsAdapter.notifyItemChanged(
            position, AdapterPayload("payload_notification_comment")
        )
    }
}
