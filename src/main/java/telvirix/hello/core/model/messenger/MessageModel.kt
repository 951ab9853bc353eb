/*
 * Holds one message with its author, creation time, content and the id of its conversation; all
 * fields are read-only.
 */
package telvirix.hello.core.model.messenger

import org.threeten.bp.LocalDateTime
import telvirix.hello.core.model.content.BaseContentModel
import telvirix.hello.core.model.user.UserModel

data class MessageModel(
    val id: Long,
    val author: UserModel,
    val createdAt: LocalDateTime,
    val content: BaseContentModel,
    val conversationId : Long,
    val positionType : PositionType = PositionType.MIDDLE
) {
    /**
     * Position values a message can carry; the constructor uses MIDDLE when none is passed.
     */
    enum class PositionType {
        BEGIN,
        MIDDLE,
        END,
        SINGLE
    }
}
