/*
 * Keeps the live state of one open conversation: a paged message list sorted by id, the
 * conversation model, and a short-lived status (typing, sent, hidden), each exposed as a state
 * flow. reset starts a fresh IO scope whose collectors feed socket messages, typing events,
 * conversation-list updates and read events into that state, and clearCache cancels that scope.
 * Paging and sending go through the remote client, and every result passes through mergeMessages,
 * which removes duplicates, sorts, tags author runs and publishes the whole list again. loadCached
 * won't start while another history load holds an atomic flag.
 */
package telvirix.hello.ui.messenger.conversation

import app.analytics.AnalyticsEventBus
import app.conversation.ConversationStorage
import app.conversation2.MessageRepository
import telvirix.hello.core.model.content.caption.BaseCaptionChunk
import app.realtime.ReadEvent
import telvirix.hello.core.model.messenger.ConversationModel
import telvirix.hello.core.model.messenger.MessageModel
import telvirix.hello.core.model.messenger.MessageModel.PositionType
import logging.Logger
import app.profile.UserProfileSession
import app.reaction.PaginationState
import app.realtime.RealtimeSocketApi
import app.remote.MessengerConversationClient
import app.remote.UploadRepository
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

// Passes on only the read events of the source flow.
private class FilteringCollector(
    private val downstream: FlowCollector<ReadEvent>
) : FlowCollector<Any?> {
    /**
     * Values that are not ReadEvent instances are dropped, so downstream never sees them.
     */
    override suspend fun emit(value: Any?) {
        if (value is ReadEvent) {
            downstream.emit(value)
        }
    }
}

/**
 * Turns an untyped flow into a stream of ReadEvent values by wrapping each collector in a
 * FilteringCollector.
 */
private class MappedFlow(
    private val source: Flow<Any?>
) {
    suspend fun collect(collector: FlowCollector<ReadEvent>) {
        source.collect(FilteringCollector(collector))
    }
}

internal class ConversationPresenter(
    initialModel: ConversationModel,
    private val uploadApi: UploadRepository,
    private val messengerApi: MessengerConversationClient,
    private val conversationsListRepository: MessageRepository,
    private val profileLiveModel: UserProfileSession,
    private val stompApi: RealtimeSocketApi,
    private val eventBus: AnalyticsEventBus,
) : ConversationStorage {
    /**
     * Null until reset runs, and after clearCache it still holds the cancelled scope until the
     * next reset replaces it.
     */
    private var scope: CoroutineScope? = null

    /**
     * A plain copy of the latest model that every id check and request reads; it changes only
     * alongside conversationState.
     */
    private var conversation: ConversationModel = initialModel

    private val conversationState = MutableStateFlow(initialModel)
    /**
     * isAllLoadedEnd turns true once a history page returns fewer than 50 messages.
     */
    private val messagesState = MutableStateFlow(PaginationState<MessageModel>())
    /**
     * Null until the first status is emitted.
     */
    private val selectedConversationState = MutableStateFlow<MessageState?>(null)

    /**
     * Set while a history request is in flight.
     */
    private val loadingFlag = AtomicBoolean(false)

    override fun clearCache() {
        scope?.cancel()
    }

    override fun reset() {
        clearCache()
        // The old scope is cancelled first so repeated resets don't stack duplicate collectors.
        // CoroutineScope adds a plain Job, so a failure in one collector cancels the other three,
        // and the handler only logs it.
        scope = CoroutineScope(Dispatchers.IO + ExceptionHandler()).apply {
            launch {
                stompApi.observeMessages().collect {
                    // Skips other conversations and the socket echo of the current user's own
                    // messages.
                    if (it.conversationId == conversation.id && it.author.id != profileLiveModel.userId) {
                        selectedConversationState.emit(MessageState.Typing(false))
                        conversationsListRepository.markAsRead(it.conversationId)
                        // The current isAllLoadedEnd is passed through, so a live message doesn't
                        // change paging.
                        mergeMessages(listOf(it), messagesState.value.isAllLoadedEnd, true)
                        selectedConversationState.emit(MessageState.Hidden.INSTANCE)
                    }
                }
            }
            launch {
                stompApi.observeTyping().collect {
                    if (it.conversationId == conversation.id && it.author.id != profileLiveModel.userId) {
                        selectedConversationState.emit(MessageState.Typing(true))
                    }
                }
            }
            launch {
                conversationsListRepository.getFlow().collect {
                    // Updates from other conversations are ignored, and so is a list that lacks
                    // this id.
                    it.firstOrNull { model -> model.id == conversation.id }?.also { newModel ->
                        conversation = newModel
                        conversationState.emit(newModel)
                    }
                }
            }
            launch {
                MappedFlow(
                    eventBus.events
                ).collect {
                    if (conversation.id == it.conversationId) {
                        // A read event reloads the newest page, because 0 becomes a null cursor in
                        // deleteOlderThan.
                        deleteOlderThan(0)
                        selectedConversationState.emit(MessageState.Hidden.INSTANCE)
                    }
                }
            }
        }
    }

    // Loads the page of messages older than the first loaded one.
    override suspend fun loadCached() {
        // Returns at once when history is exhausted or the flag is already held.
        if (messagesState.value.isAllLoadedEnd || !loadingFlag.compareAndSet(
                false,
                true
            )
        ) return
        try {
            // After sorting, dataList[0] has the smallest id, so this asks for up to 50 messages
            // before the oldest one loaded. A reply of 50 leaves paging open; a reply of 37 marks
            // the end.
            val value = messengerApi.getConversationHistory(
                conversation.id,
                50,
                messagesState.value.dataList[0].id
            )
            // Older pages are not forwarded to the conversation list repository.
            mergeMessages(value, value.size < 50, false)
        } finally {
            loadingFlag.set(false)
        }
    }

    /**
     * Hands out the mutable flow itself, not a read-only view.
     */
    override fun observeCached(): MutableStateFlow<ConversationModel> = conversationState

    override fun observeSyncState(): StateFlow<MessageState?> =
        selectedConversationState.asStateFlow()

    /**
     * Makes no request and returns the shared message flow.
     */
    override suspend fun refreshFromServer(): MutableStateFlow<PaginationState<MessageModel>> = messagesState

    /**
     * Posts the text chunks, then merges the returned message and reports it as sent.
     */
    override suspend fun saveAll(text: List<BaseCaptionChunk>): MessageModel {
        val message = messengerApi.postMessage(conversation.id, text)
        processNewMessage(message)
        return message
    }

    override suspend fun findById(id: String): MessageModel {
        // Posts an emoji by id, not a lookup.
        val message =  messengerApi.postEmoji(conversation.id, id)
        processNewMessage(message)
        return message
    }

    override suspend fun deleteById(id: String): MessageModel {
        // Posts a gif by id and deletes nothing.
        val message =  messengerApi.postGif(conversation.id, id)
        processNewMessage(message)
        return message
    }

    override suspend fun deleteOlderThan(olderThan: Long) {
        // Runs even when another load holds the flag, and releases it only if it took it, so the
        // other loader's claim isn't cleared early.
        val acquired = loadingFlag.compareAndSet(false, true)
        try {
            val value = messengerApi.getConversationHistory(
                conversation.id,
                50,
                if (olderThan == 0L) null else olderThan
            )
            // This page's size sets isAllLoadedEnd, replacing the earlier value.
            mergeMessages(value, value.size < 50, true)
        } finally {
            if (acquired) loadingFlag.set(false)
        }
    }

    override suspend fun importFile(file: File): MessageModel {
        // Every file is labelled image/jpeg, whatever its contents.
        val filePart: RequestBody =
            file.asRequestBody("image/jpeg".toMediaTypeOrNull())
        val multipart =
            MultipartBody.Part.createFormData("file", file.name, filePart)
        val uploadedMediaIdModel = uploadApi.uploadPicture(multipart, mapOf())
        // The id returned by the upload becomes the photo message.
        val message = messengerApi.postPhoto(conversation.id, uploadedMediaIdModel)
        processNewMessage(message)
        return message
    }

    override suspend fun sendTyping() {
        messengerApi.sendTyping(conversation.id)
    }

    /**
     * Shared final step of every send: merge the message, then emit MessageSent.
     */
    private suspend fun processNewMessage(message: MessageModel) {
        mergeMessages(listOf(message), messagesState.value.isAllLoadedEnd, true)
        selectedConversationState.emit(MessageState.MessageSent(message))
    }

    // Marks where each message stands within a run of messages by the same author.
    private fun applyAuthorPositions(
        data: List<MessageModel>,
    ): List<MessageModel> = buildList(data.size) {
        // Example: authors A, A, B, A give BEGIN, END, SINGLE, SINGLE. Index 0 has a same-author
        // neighbour, index 1 matches only its previous neighbour, and neither of the last two
        // matches a neighbour.
        data.forEachIndexed { index, message ->
            val nextAuthor = data.getOrNull(index + 1)?.author?.id
            val prevAuthor = data.getOrNull(index - 1)?.author?.id

            var current = when {
                prevAuthor == message.author.id || nextAuthor == message.author.id -> {
                    when (index) {
                        // Index 0 has no previous message, so reaching this branch means the next
                        // one matches; the last index likewise matches only backward.
                        0 -> message.copy(positionType = PositionType.BEGIN)
                        data.size - 1 -> message.copy(positionType = PositionType.END)
                        else -> when {
                            prevAuthor == message.author.id -> when {
                                nextAuthor == message.author.id -> message.copy(positionType = PositionType.MIDDLE)
                                else -> message.copy(positionType = PositionType.END)
                            }
                            else -> message.copy(positionType = PositionType.BEGIN)
                        }
                    }
                }
                else -> message.copy(positionType = PositionType.SINGLE)
            }

            add(current)
        }
    }

    private suspend fun mergeMessages(
        messages: List<MessageModel>,
        isLast: Boolean,
        shouldEmitNew: Boolean,
    ) {
        // Existing entries come before the new ones, so distinctBy keeps the copy already loaded
        // when an id repeats, and sorting then restores id order for the position pass.
        messagesState.emit(
            PaginationState(
                dataList = applyAuthorPositions(
                    (messagesState.value.dataList.plus(messages))
                        .distinctBy { it.id }
                        .sortedWith(messageComparator)
                ),
                isAllLoadedEnd = isLast
            )
        )
        // Only the first element of the incoming list goes to the repository, in the order the
        // caller passed it, not the sorted order.
        if (messages.isNotEmpty() && shouldEmitNew) {
            conversationsListRepository.sendMessage(messages[0])
        }
    }

    /**
     * Orders ascending by the natural order of id.
     */
    private val messageComparator = Comparator<MessageModel> { o1, o2 ->
        compareBy<MessageModel> { it.id }.compare(o1, o2)
    }

    /**
     * Installed in each scope that reset creates, so uncaught collector failures are logged.
     */
    private class ExceptionHandler :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Logger.logError(exception)
        }
    }
}
