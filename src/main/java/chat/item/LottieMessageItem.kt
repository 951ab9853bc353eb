package chat.item

import app.list.StableIdItem
import telvirix.hello.core.model.user.UserModel

/**
 * The typing indicator row for the participant who is typing.
 */
data class LottieMessageItem(val user: UserModel) : StableIdItem {
    override fun getStableId(): Long? = null
}
