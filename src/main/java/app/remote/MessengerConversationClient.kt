/*
 * Wraps each messenger controller call in a suspend function that builds the request DTO from
 * app-level inputs and maps the response into app models through ModelMappersKt. The only state is
 * the injected controller, so calls do not depend on one another and can be made in any order.
 * Exceptions from the controller or mappers reach the caller unchanged.
 */
package app.remote

import telvirix.hello.core.model.content.caption.BaseCaptionChunk
import com.ellania.core.controller.MessengerController
import com.ellania.core.controller.dto.BlankContentWrapperRequestDto
import com.ellania.core.controller.dto.CreateConversationRequestDto
import com.ellania.core.controller.dto.EmojiContentWrapperRequestDto
import com.ellania.core.controller.dto.GifContentWrapperRequestDto
import com.ellania.core.controller.dto.PhotoContentWrapperRequestDto
import com.ellania.core.controller.dto.UpdateConversationRequestDto
import com.ellania.core.controller.dto.type.EmojiTypeDto
import telvirix.hello.core.model.common.UploadedMediaIdModel
import telvirix.hello.core.model.user.UserModel

class MessengerConversationClient(private val controller: MessengerController) {
    suspend fun createConversation(members: List<UserModel>) =
        ModelMappersKt.toConversationModel(controller.createConversation(CreateConversationRequestDto(members.map { it.id.toInt() })))

    suspend fun getConversation(conversationId: Long) =
        ModelMappersKt.toConversationModel(controller.getConversation(conversationId))

    suspend fun getConversationHistory(conversationId: Long, limit: Int, cursor: Long?) =
        controller.getConversationHistory(conversationId, limit, cursor).map { ModelMappersKt.toMessageModel(it) }

    suspend fun getConversations(page: Int, size: Int) =
        controller.getConversations(page, size).map { ModelMappersKt.toConversationModel(it) }

    suspend fun markAsRead(conversationId: Long) {
        controller.markAsRead(conversationId)
    }

    suspend fun postGif(conversationId: Long, gifId: String) =
        ModelMappersKt.toMessageModel(controller.postGif(conversationId, GifContentWrapperRequestDto(gifId)))

    suspend fun postPhoto(conversationId: Long, model: UploadedMediaIdModel) =
        ModelMappersKt.toMessageModel(controller.postPhoto(conversationId, PhotoContentWrapperRequestDto(model.id)))

    suspend fun postEmoji(conversationId: Long, emoji: String) =
        ModelMappersKt.toMessageModel(controller.postEmoji(conversationId, EmojiContentWrapperRequestDto(EmojiTypeDto.valueOf(emoji.uppercase()))))

    suspend fun postMessage(conversationId: Long, captionChunks: List<BaseCaptionChunk>?) =
        ModelMappersKt.toMessageModel(controller.postMessage(conversationId, BlankContentWrapperRequestDto(captionChunks?.let { CaptionChunkMappers.toCaptionChunkDtos(it) })))

    suspend fun sendTyping(conversationId: Long) {
        controller.typing(conversationId)
    }

    suspend fun updateConversation(conversationId: Long, emailNotifications: Boolean) =
        ModelMappersKt.toConversationModel(controller.updateConversation(conversationId, UpdateConversationRequestDto(emailNotifications)))
}
