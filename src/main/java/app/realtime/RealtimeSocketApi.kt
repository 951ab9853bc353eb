/*
 * Exposes a STOMP client's server pushes as Kotlin flows of app models, and passes id lists on to
 * the client's subscription calls. Each observe method gets frames for one destination from
 * stompClient and builds a Gson Type for the generic WebSocketMessageDto envelope. It then returns
 * a flow that, when collected, decodes each frame body and maps its payload. The two status flows
 * also read an id from each frame's destination header. The class holds no state of its own beyond
 * the injected client and Gson.
 */
package app.realtime

import app.remote.ModelMappersKt
import app.remote.FeedMappers
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ellania.core.controller.dto.ConversationMessageResponseDto
import com.ellania.core.controller.dto.ConversationTypingResponseDto
import com.ellania.core.controller.dto.NotificationFeedItemResponseDto
import com.ellania.core.controller.dto.WebSocketMessageDto
import telvirix.hello.core.model.messenger.MessageModel
import telvirix.hello.core.model.messenger.TypingModel
import telvirix.hello.core.model.notification.PushNotificationModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RealtimeSocketApi(
    private val stompClient: StompClient,
    private val gson: Gson,
) {
    fun observeMessages(): Flow<MessageModel> {
        val frames: Flow<Frame.MessageFrame> = stompClient.filteredMessages("/user/queue/messenger/message")
        // The anonymous TypeToken subclass keeps the full generic type, so Gson builds the payload
        // as ConversationMessageResponseDto rather than an untyped map. The Type is built once per
        // observe call and reused for every frame.
        val type = object : TypeToken<WebSocketMessageDto<ConversationMessageResponseDto>>() {}.type

        // Nothing is read until collect runs, and each collector calls frames.collect anew. An
        // exception from fromJson or the mapper propagates out of collect and ends that
        // collection.
        return object : Flow<MessageModel> {
            override suspend fun collect(collector: FlowCollector<MessageModel>) {
                frames.collect { frame ->
                    val dto: WebSocketMessageDto<ConversationMessageResponseDto> = gson.fromJson(frame.body, type)
                    // Only the payload is kept; the envelope's other fields are dropped here.
                    collector.emit(ModelMappersKt.toMessageModel(dto.payload))
                }
            }
        }
    }

    fun observeTyping(): Flow<TypingModel> {
        val frames: Flow<Frame.MessageFrame> = stompClient.filteredMessages("/user/queue/messenger/typing")
        val type = object : TypeToken<WebSocketMessageDto<ConversationTypingResponseDto>>() {}.type

        return object : Flow<TypingModel> {
            override suspend fun collect(collector: FlowCollector<TypingModel>) {
                frames.collect { frame ->
                    val dto: WebSocketMessageDto<ConversationTypingResponseDto> = gson.fromJson(frame.body, type)
                    collector.emit(ModelMappersKt.toTypingModel(dto.payload))
                }
            }
        }
    }

    fun observeNotifications(): Flow<PushNotificationModel> {
        val frames: Flow<Frame.MessageFrame> = stompClient.filteredMessages("/user/queue/notification")
        // Same decode-then-map shape as the message flow, but the payload goes through FeedMappers
        // instead of ModelMappersKt.
        val type = object : TypeToken<WebSocketMessageDto<NotificationFeedItemResponseDto>>() {}.type

        return object : Flow<PushNotificationModel> {
            override suspend fun collect(collector: FlowCollector<PushNotificationModel>) {
                frames.collect { frame ->
                    val dto: WebSocketMessageDto<NotificationFeedItemResponseDto> = gson.fromJson(frame.body, type)
                    collector.emit(FeedMappers.toPushNotificationModel(dto.payload))
                }
            }
        }
    }

    /**
     * Passed through unchanged, with no decoding or mapping.
     */
    fun observeConnection(): Flow<Boolean> = stompClient.connectedStateFlow()

    fun observePersonOnline(): Flow<Pair<Long, Boolean>> {
        val frames = stompClient.filteredMessages("/topic/person-online/")
        // The payload is a bare Boolean, so the emitted value carries no id of its own; the id
        // comes from the destination header below.
        val type = object : TypeToken<WebSocketMessageDto<Boolean>>() {}.type

        return object : Flow<Pair<Long, Boolean>> {
            override suspend fun collect(collector: FlowCollector<Pair<Long, Boolean>>) {
                frames.collect { frame ->
                    // The person id is the part of the destination after the topic prefix.
                    val destination = frame.headers["destination"]
                    // For destination "/topic/person-online/42" this yields 42, and a missing
                    // header yields -1. A suffix that is not a whole number makes toLong throw,
                    // which ends the collection.
                    val personId = destination?.substringAfter("/topic/person-online/")?.toLong() ?: -1L
                    val dto: WebSocketMessageDto<Boolean> = gson.fromJson(frame.body, type)
                    collector.emit(Pair(personId, dto.payload))
                }
            }
        }
    }

    fun observeThreadStatus(): Flow<Pair<Long, Boolean>> {
        val frames = stompClient.filteredMessages("/user/queue/thread-status/")
        val type = object : TypeToken<WebSocketMessageDto<Boolean>>() {}.type

        return object : Flow<Pair<Long, Boolean>> {
            override suspend fun collect(collector: FlowCollector<Pair<Long, Boolean>>) {
                frames.collect { frame ->
                    // The thread id is the part of the destination after the queue prefix.
                    val destination = frame.headers["destination"]
                    // For "/user/queue/thread-status/7" this yields 7, and a missing destination
                    // header yields -1.
                    val threadId = destination?.substringAfter("/user/queue/thread-status/")?.toLong() ?: -1L
                    val dto: WebSocketMessageDto<Boolean> = gson.fromJson(frame.body, type)
                    collector.emit(Pair(threadId, dto.payload))
                }
            }
        }
    }

    fun markMessagesRead(ids: List<Long>) {
        stompClient.subscribeOnlineStatus(ids)
    }

    fun markMessagesUnread(ids: List<Long>) {
        stompClient.subscribeThreadStatus(ids)
    }

    fun deleteMessages(ids: List<Long>) {
        stompClient.unsubscribeOnlineStatus(ids)
    }

    fun archiveMessages(ids: List<Long>) {
        stompClient.unsubscribeThreads(ids)
    }
}
