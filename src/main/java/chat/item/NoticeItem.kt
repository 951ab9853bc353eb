package chat.item

import app.list.StableIdItem
import telvirix.hello.core.model.messenger.MessageModel

/**
 * A message of the current user that has no own view (an emoji with no sticker, an unknown kind): a notice with its time.
 */
data class NoticeItem(val model: MessageModel) : StableIdItem {
    override fun getStableId(): Long? = model.id
}
