package com.ellania.core.controller;

import an.Continuation;

import com.ellania.core.controller.dto.AbstractContentWrapperRequestDto;
import com.ellania.core.controller.dto.ConversationMessageResponseDto;
import com.ellania.core.controller.dto.CreateConversationRequestDto;
import com.ellania.core.controller.dto.EmojiContentWrapperRequestDto;
import com.ellania.core.controller.dto.GifContentWrapperRequestDto;
import com.ellania.core.controller.dto.PersonConversationViewResponseDto;
import com.ellania.core.controller.dto.PhotoContentWrapperRequestDto;
import com.ellania.core.controller.dto.UpdateConversationRequestDto;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import wm.Unit;

/**
 * getConversations takes offset before limit, the reverse of the other controllers. Swapping
 * positional arguments silently swaps the paging values. getConversationHistory pages by
 * message_id, which is a boxed Long, so null omits it from the query. postMessage, postEmoji,
 * postPhoto and postGif all post to the same path. Retrofit picks the body converter from each
 * method's declared parameter type. The typed variants let a concrete wrapper be serialized under
 * its own type instead of as AbstractContentWrapperRequestDto. markAsRead and typing send no body
 * and return nothing.
 */
public interface MessengerController {

    /**
     * Returns list of conversations
     *
     * @param offset Request parameter used for pagination param, offset in ordered collection
     * @param limit Request parameter used for pagination param, limit of final response
     */
    @GET("/hm/messenger/conversation")
    Object getConversations(@Query("offset") int offset, @Query("limit") int limit, Continuation<? super List<PersonConversationViewResponseDto>> continuation);

    /**
     * Get conversation history
     *
     * @param id Conversation identifier
     * @param limit Request parameter used for pagination param, limit of final response
     * @param messageId Message identifier used for pagination
     */
    @GET("/hm/messenger/conversation/{id}/history")
    Object getConversationHistory(@Path("id") long id, @Query("limit") int limit, @Query("message_id") Long messageId, Continuation<? super List<ConversationMessageResponseDto>> continuation);

    /**
     * Create a new conversation
     *
     * @param body {@link CreateConversationRequestDto}
     */
    @POST("/hm/messenger/conversation")
    Object createConversation(@Body CreateConversationRequestDto body, Continuation<? super PersonConversationViewResponseDto> continuation);

    /**
     * Returns conversation
     *
     * @param id Conversation identifier
     */
    @GET("/hm/messenger/conversation/{id}")
    Object getConversation(@Path("id") long id, Continuation<? super PersonConversationViewResponseDto> continuation);

    /**
     * Updates conversation
     *
     * @param id Conversation identifier
     * @param body {@link UpdateConversationRequestDto}
     */
    @POST("/hm/messenger/conversation/{id}")
    Object updateConversation(@Path("id") long id, @Body UpdateConversationRequestDto body, Continuation<? super PersonConversationViewResponseDto> continuation);

    /**
     * Mark conversation as read
     *
     * @param id Conversation identifier
     */
    @POST("/hm/messenger/conversation/{id}/read")
    Object markAsRead(@Path("id") long id, Continuation<? super Unit> continuation);

    /**
     * Creates a message
     *
     * @param id Conversation identifier
     * @param body {@link AbstractContentWrapperRequestDto}
     */
    @POST("/hm/messenger/conversation/{id}/message")
    Object postMessage(@Path("id") long id, @Body AbstractContentWrapperRequestDto body, Continuation<? super ConversationMessageResponseDto> continuation);

    /**
     * Creates a message that contains an emoji
     *
     * @param id Conversation identifier
     * @param body {@link EmojiContentWrapperRequestDto}
     */
    @POST("/hm/messenger/conversation/{id}/message")
    Object postEmoji(@Path("id") long id, @Body EmojiContentWrapperRequestDto body, Continuation<? super ConversationMessageResponseDto> continuation);

    /**
     * Creates a message that contains a photo
     *
     * @param id Conversation identifier
     * @param body {@link PhotoContentWrapperRequestDto}
     */
    @POST("/hm/messenger/conversation/{id}/message")
    Object postPhoto(@Path("id") long id, @Body PhotoContentWrapperRequestDto body, Continuation<? super ConversationMessageResponseDto> continuation);

    /**
     * Creates a message that contains a gif
     *
     * @param id Conversation identifier
     * @param body {@link GifContentWrapperRequestDto}
     */
    @POST("/hm/messenger/conversation/{id}/message")
    Object postGif(@Path("id") long id, @Body GifContentWrapperRequestDto body, Continuation<? super ConversationMessageResponseDto> continuation);

    /**
     * Send typing notification for conversation
     *
     * @param id Conversation identifier
     */
    @POST("/hm/messenger/conversation/{id}/typing")
    Object typing(@Path("id") long id, Continuation<? super Unit> continuation);

}
