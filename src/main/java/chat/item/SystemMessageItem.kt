package chat.item

import app.list.StableIdItem
import telvirix.hello.core.model.messenger.MessageModel

/**
 * A message of another participant that has no own view: a status line with its time.
 */
data class SystemMessageItem(val model: MessageModel) : StableIdItem {
    override fun getStableId(): Long? = model.id
}
