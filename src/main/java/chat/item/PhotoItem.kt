package chat.item

import app.list.StableIdItem
import telvirix.hello.core.model.messenger.MessageModel

/**
 * A photo message sent by the current user.
 */
data class PhotoItem(val message: MessageModel) : StableIdItem {
    override fun getStableId(): Long? = message.id
}
