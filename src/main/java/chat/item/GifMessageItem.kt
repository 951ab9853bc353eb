package chat.item

import app.list.StableIdItem
import telvirix.hello.core.model.messenger.MessageModel

/**
 * A GIF message of another participant.
 */
data class GifMessageItem(val model: MessageModel) : StableIdItem {
    override fun getStableId(): Long? = model.id
}
