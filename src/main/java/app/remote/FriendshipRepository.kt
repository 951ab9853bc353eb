/*
 * Wraps a FriendshipController and converts between its data and app models. The two list methods
 * pass their paging arguments through unchanged and map each returned entry with toFriendModel, so
 * order and count are kept. The other methods pass ids on as given and return nothing, so any
 * exception from the controller reaches the caller.
 */
package app.remote

import telvirix.hello.core.model.user.FriendModel
import telvirix.hello.core.model.thread.ManageFriendshipResponseModel
import com.ellania.core.controller.FriendshipController
import telvirix.hello.core.model.thread.ManageFriendshipRequestModel

internal class FriendshipRepository(
    private val controller: FriendshipController
) {
    suspend fun getNonMutualFriends(currentUserId: Long, page: Int, pageSize: Int): List<FriendModel> =
        controller.getNonMutualFriends(currentUserId, page, pageSize)
            .map { ModelMappersKt.toFriendModel(it) }

    suspend fun getMutualFriends(currentUserId: Long, page: Int, pageSize: Int): List<FriendModel> =
        controller.getMutualFriends(currentUserId, page, pageSize)
            .map { ModelMappersKt.toFriendModel(it) }

    /**
     * Converts the request to a DTO before the call, then converts the controller's reply back
     * into a response model.
     */
    suspend fun manageFriendship(model: ManageFriendshipRequestModel): ManageFriendshipResponseModel =
        ModelMappersKt.toManageFriendshipResponseModel(controller.manageFriendship(ModelMappersKt.toManageFriendshipRequestDto(model)))

    suspend fun cancelOrDeclineFriendRequest(userId: Long) {
        controller.cancelOrDeclineFriendRequest(userId)
    }

    suspend fun cancelMemberInvitation(threadId: Long, invitedUserId: Long) {
        controller.cancelMemberInvitation(threadId, invitedUserId)
    }

    suspend fun sendOrAcceptFriendRequest(targetUserId: Long) {
        controller.sendOrAcceptFriendRequest(targetUserId)
    }
}
