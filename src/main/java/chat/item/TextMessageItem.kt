package chat.item

import app.list.StableIdItem
import telvirix.hello.core.model.messenger.MessageModel

/**
 * A text message of another participant.
 */
data class TextMessageItem(val model: MessageModel) : StableIdItem {
    override fun getStableId(): Long? = model.id
}
