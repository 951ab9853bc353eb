package chat.item

import app.list.StableIdItem
import telvirix.hello.core.model.messenger.MessageModel

/**
 * A text message sent by the current user; the stable id is the message id.
 */
data class MessageItem(val model: MessageModel) : StableIdItem {
    override fun getStableId(): Long? = model.id
}
