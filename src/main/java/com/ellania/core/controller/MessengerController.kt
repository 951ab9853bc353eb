package com.ellania.core.controller


import com.ellania.core.controller.dto.AbstractContentWrapperRequestDto
import com.ellania.core.controller.dto.ConversationMessageResponseDto
import com.ellania.core.controller.dto.CreateConversationRequestDto
import com.ellania.core.controller.dto.EmojiContentWrapperRequestDto
import com.ellania.core.controller.dto.GifContentWrapperRequestDto
import com.ellania.core.controller.dto.PersonConversationViewResponseDto
import com.ellania.core.controller.dto.PhotoContentWrapperRequestDto
import com.ellania.core.controller.dto.UpdateConversationRequestDto


import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query


/**
 * getConversations takes offset before limit, the reverse of the other controllers. Swapping
 * positional arguments silently swaps the paging values. getConversationHistory pages by
 * message_id, which is a boxed Long, so null omits it from the query. postMessage, postEmoji,
 * postPhoto and postGif all post to the same path. Retrofit picks the body converter from each
 * method's declared parameter type. The typed variants let a concrete wrapper be serialized under
 * its own type instead of as AbstractContentWrapperRequestDto. markAsRead and typing send no body
 * and return nothing.
 */
interface MessengerController {

    /**
     * Returns list of conversations
     *
     * @param offset Request parameter used for pagination param, offset in ordered collection
     * @param limit Request parameter used for pagination param, limit of final response
     */
    @GET("/hm/messenger/conversation")
    suspend fun getConversations(@Query("offset") offset: Int, @Query("limit") limit: Int): List<PersonConversationViewResponseDto>

    /**
     * Get conversation history
     *
     * @param id Conversation identifier
     * @param limit Request parameter used for pagination param, limit of final response
     * @param messageId Message identifier used for pagination
     */
    @GET("/hm/messenger/conversation/{id}/history")
    suspend fun getConversationHistory(@Path("id") id: Long, @Query("limit") limit: Int, @Query("message_id") messageId: Long?): List<ConversationMessageResponseDto>

    /**
     * Create a new conversation
     *
     * @param body {@link CreateConversationRequestDto}
     */
    @POST("/hm/messenger/conversation")
    suspend fun createConversation(@Body body: CreateConversationRequestDto): PersonConversationViewResponseDto

    /**
     * Returns conversation
     *
     * @param id Conversation identifier
     */
    @GET("/hm/messenger/conversation/{id}")
    suspend fun getConversation(@Path("id") id: Long): PersonConversationViewResponseDto

    /**
     * Updates conversation
     *
     * @param id Conversation identifier
     * @param body {@link UpdateConversationRequestDto}
     */
    @POST("/hm/messenger/conversation/{id}")
    suspend fun updateConversation(@Path("id") id: Long, @Body body: UpdateConversationRequestDto): PersonConversationViewResponseDto

    /**
     * Mark conversation as read
     *
     * @param id Conversation identifier
     */
    @POST("/hm/messenger/conversation/{id}/read")
    suspend fun markAsRead(@Path("id") id: Long)

    /**
     * Creates a message
     *
     * @param id Conversation identifier
     * @param body {@link AbstractContentWrapperRequestDto}
     */
    @POST("/hm/messenger/conversation/{id}/message")
    suspend fun postMessage(@Path("id") id: Long, @Body body: AbstractContentWrapperRequestDto): ConversationMessageResponseDto

    /**
     * Creates a message that contains an emoji
     *
     * @param id Conversation identifier
     * @param body {@link EmojiContentWrapperRequestDto}
     */
    @POST("/hm/messenger/conversation/{id}/message")
    suspend fun postEmoji(@Path("id") id: Long, @Body body: EmojiContentWrapperRequestDto): ConversationMessageResponseDto

    /**
     * Creates a message that contains a photo
     *
     * @param id Conversation identifier
     * @param body {@link PhotoContentWrapperRequestDto}
     */
    @POST("/hm/messenger/conversation/{id}/message")
    suspend fun postPhoto(@Path("id") id: Long, @Body body: PhotoContentWrapperRequestDto): ConversationMessageResponseDto

    /**
     * Creates a message that contains a gif
     *
     * @param id Conversation identifier
     * @param body {@link GifContentWrapperRequestDto}
     */
    @POST("/hm/messenger/conversation/{id}/message")
    suspend fun postGif(@Path("id") id: Long, @Body body: GifContentWrapperRequestDto): ConversationMessageResponseDto

    /**
     * Send typing notification for conversation
     *
     * @param id Conversation identifier
     */
    @POST("/hm/messenger/conversation/{id}/typing")
    suspend fun typing(@Path("id") id: Long)

}
