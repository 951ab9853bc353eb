/*
 * An immutable data class that carries a notification's text, read flag, images and target id. As
 * a BaseFeedItemModel it can sit in a feed list with other item kinds, which are told apart by
 * type.
 */
package telvirix.hello.core.model.activity

import org.threeten.bp.LocalDateTime
import telvirix.hello.core.model.content.EmojiType
import telvirix.hello.core.model.feed.BaseFeedItemModel
import telvirix.hello.core.model.feed.FeedItemType
import telvirix.hello.core.model.notification.NotificationSubtype
import telvirix.hello.core.model.notification.NotificationType

/**
 * One entry of the activity (notifications) feed, as mapped from a notification feed item.
 */
data class ActivityModel(
    val created: LocalDateTime,
    val emoji: EmojiType?,
    val id: Long,
    val message: String,
    val notificationType: NotificationType,
    val notificationSubtype: NotificationSubtype?,
    val previewUrl: String?,
    val previewRatio: Double?,
    val primaryImageUrl: String,
    val isRead: Boolean,
    val targetObjectId: String,
    val title: String,
) : BaseFeedItemModel() {

    /**
     * This is a body property, not a constructor parameter: every instance is NOTIFICATION, and it
     * takes no part in equals or copy.
     */
    override val type: FeedItemType = FeedItemType.NOTIFICATION
}
