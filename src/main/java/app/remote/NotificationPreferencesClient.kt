/*
 * Reads and writes notification settings and loads notification feed slices through an injected
 * NotificationController. Settings responses go through ModelMappersKt, and feed slices go through
 * FeedMappers into feed item models. There is no shared state apart from the controller.
 */
package app.remote

import com.ellania.core.controller.NotificationController
import com.ellania.core.controller.dto.PersonNotificationPreferencesResponseDto
import com.ellania.core.controller.dto.type.FeedDirection
import telvirix.hello.core.model.common.CtaDirectionType
import telvirix.hello.core.model.settings.NotificationPreferencesModel

class NotificationPreferencesClient(private val controller: NotificationController) {
    suspend fun getNotificationPreferences() =
        ModelMappersKt.toNotificationPreferencesModel(controller.getNotificationPreferences())

    suspend fun getInitialFeedSlice() =
        FeedMappers.toFeedItemModels(controller.getInitialFeedSlice())

    suspend fun getFeedSliceBySibling(siblingId: String, type: CtaDirectionType) =
        FeedMappers.toFeedItemModels(controller.getFeedSliceBySibling(siblingId, FeedDirection.valueOf(type.toString())))

    suspend fun markNotificationAsRead(notificationId: Long) {
        controller.markNotificationAsRead(notificationId)
    }

    suspend fun updateNotificationPreferences(model: NotificationPreferencesModel) {
        // The DTO arguments are positional, so their order must match the constructor of
        // PersonNotificationPreferencesResponseDto, and that response type also serves as the
        // request body.
        controller.updateNotificationPreferences(
            PersonNotificationPreferencesResponseDto(
                model.messages,
                model.emailFriendRequests,
                model.friendRequests,
                // flags the model doesn't carry are always sent as enabled
                true,
                true,
                true,
                true,
                model.emailAddedToThread,
                model.addedToThread,
                model.newThreadOnExplore,
            )
        )
    }
}
