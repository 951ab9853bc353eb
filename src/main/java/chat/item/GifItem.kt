package chat.item

import app.list.StableIdItem
import telvirix.hello.core.model.messenger.MessageModel

/**
 * A GIF message sent by the current user.
 */
data class GifItem(val message: MessageModel) : StableIdItem {
    override fun getStableId(): Long? = message.id
}
