package chat.item

import app.list.StableIdItem
import telvirix.hello.core.model.messenger.MessageModel

/**
 * A photo message of another participant.
 */
data class PhotoMessageItem(val model: MessageModel) : StableIdItem {
    override fun getStableId(): Long? = model.id
}
