/*
 * Keeps the row list and typing indicator for one conversation. refresh() must run first. It
 * creates a main-thread scope and starts every collector in it, and clear() cancels that scope.
 * Remote typing events drive typingFlow, which hides itself after a pause. Local input text pushed
 * through deleteMessage is throttled into sendTyping calls. Server pages are combined with
 * typingFlow in buildItems into the rows exposed by observeUnread. The remaining overrides log an
 * analytics event and forward to the storage.
 */
package telvirix.hello.ui.messenger.conversation

import analytics.ChatAnalytics
import app.conversation.ConversationDataSource
import app.conversation.ConversationStorage
import app.conversation2.MessageRepository
import telvirix.hello.core.model.content.caption.BaseCaptionChunk
import app.flow.throttleFirst
import app.list.StableIdItem
import logging.Logger
import app.profile.UserProfileSession
import app.reaction.PaginationState
import app.space.SpaceListItem
import app.sticker.StickerModel
import app.sticker.StickersRepository
import chat.item.ConversationPlaceholderItem
import chat.item.DateHeaderItem
import chat.item.GifMessageItem
import chat.item.LottieMessageItem
import chat.item.MessageItem
import chat.item.GifItem
import chat.item.PhotoItem
import chat.item.MyStickerMessageListItem
import chat.item.NoticeItem
import chat.item.PhotoMessageItem
import chat.item.SystemMessageItem
import chat.item.TextMessageItem
import chat.item.UserStickerMessageListItem
import telvirix.hello.core.model.content.BlankContentModel
import telvirix.hello.core.model.content.EmojiContentModel
import telvirix.hello.core.model.content.GifContentModel
import telvirix.hello.core.model.content.PhotoContentModel
import telvirix.hello.core.model.messenger.ConversationModel
import telvirix.hello.core.model.messenger.MessageModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.io.File
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class ConversationViewModel2(
    private var conversation: ConversationModel,
    private val conversationRepository: ConversationStorage,
    private val conversationsListRepository: MessageRepository,
    private val stickersRepository: StickersRepository,
    private val profileLiveModel: UserProfileSession,
    private val messengerAnalytics: ChatAnalytics,
) : ConversationDataSource {

    /**
     * Null until the first refresh(), so a clear() before that only clears the storage cache.
     */
    private var viewModelScope: CoroutineScope? = null

    /**
     * buildItems replaces this value on every emission and always sets isAllLoadedStart to false.
     */
    private val items: MutableStateFlow<PaginationState<Any>> =
        MutableStateFlow(PaginationState(isAllLoadedStart = true))

    /**
     * True while the other side is typing. It feeds the typing row that buildItems adds.
     */
    private val typingFlow = MutableStateFlow(false)

    /**
     * Latest local input text, or null before deleteMessage first emits.
     */
    private val messagesFlow = MutableStateFlow<String?>(null)

    override fun clear() {
        // Stops every collector launched by refresh().
        viewModelScope?.cancel()
        conversationRepository.clearCache()
    }

    override fun refresh() {
        conversationRepository.reset()
        // Uncaught exceptions from these launches go to ConversationExceptionHandler, which logs
        // them.
        with(CoroutineScope(Dispatchers.Main + ConversationExceptionHandler())) {
            viewModelScope = this

            this.launch {
                conversationRepository.deleteOlderThan(0)
            }

            this.launch {
                conversationRepository.refreshFromServer().collect {
                    // Reads conversation after the observeCached collector may have replaced it,
                    // so the read flag reflects the latest cached copy.
                    if (it.dataList.isNotEmpty() && !conversation.isRead) {
                        conversationsListRepository.markAsRead(conversation.id)
                    }
                }
            }

            this.launch {
                conversationRepository.observeCached().collect {
                    // Keeps conversation current for the read check, buildItems and loadLatest.
                    conversation = it
                }
            }

            this.launch {
                // onEach shows or hides the indicator at once. The delayed false below only covers
                // a missing stop event.
                conversationRepository.observeSyncState()
                    .filter { it is MessageState.Typing }
                    .onEach { state ->
                        typingFlow.emit((state as MessageState.Typing).isTyping)
                    }
                    .flatMapLatest { state ->
                        // Hide the typing indicator if no newer typing event arrives within 6 s
                        if ((state as MessageState.Typing).isTyping) {
                            // flatMapLatest cancels this delay when the next typing event arrives.
                            // For example, true at 0 s and true at 4 s hides the indicator at 10
                            // s.
                            delay(6000)
                            typingFlow.emit(false)
                        }
                        // The flow is only returned to satisfy flatMapLatest; the delay and emit
                        // above do the work.
                        MutableStateFlow(Unit)
                    }
                    .collect()
            }

            // messagesFlow is a StateFlow, so emitting the same text twice in a row is conflated
            // and triggers nothing new.
            this.launch {
                // Report own typing for non-empty input, at most once per 5 s
                messagesFlow
                    .filterNotNull()
                    .filter { it.isNotEmpty() }
                    .throttleFirst(5000L)
                    .collect {
                        conversationRepository.sendTyping()
                    }
            }

            this.launch {
                // This is a separate collection of refreshFromServer from the one above.
                // typingFlow starts at false, so combine builds the first page without waiting,
                // then rebuilds whenever either input changes.
                conversationRepository.refreshFromServer()
                    .combine(typingFlow) { newList, isTyping -> buildItems(newList, isTyping) }
                    .collect { items.emit(it) }
            }
        }
    }

    /**
     * Returns the raw cached conversation stream.
     */
    override fun observeMessages() = conversationRepository.observeCached()

    /**
     * Returns the sync-state stream unfiltered, including Typing events.
     */
    override fun observeDrafts() = conversationRepository.observeSyncState()

    override suspend fun loadLatest() {
        // Toggles mute by passing the inverse of isMuted, for example false becomes true. The
        // returned state is then stored and logged.
        val updated = conversationsListRepository.setTyping(conversation.id, !conversation.isMuted)
        conversation.isMuted = updated.isMuted
        messengerAnalytics.logChatMute(updated.isMuted)
    }

    override suspend fun saveAttachment(file: File) {
        // The event is logged before importFile, so it is logged even when the import throws.
        messengerAnalytics.logMessageSent("Photo", 0)
        conversationRepository.importFile(file)
    }

    /**
     * Feeds the typing throttle in refresh(); nothing happens before refresh() starts the
     * collector.
     */
    override suspend fun deleteMessage(message: String) = messagesFlow.emit(message)

    override suspend fun syncPending() {
        conversationRepository.loadCached()
    }

    override suspend fun sendMessage(sticker: StickerModel) {
        messengerAnalytics.logMessageSent("Emoji", 0)
        conversationRepository.findById(sticker.stickerId)
    }

    override suspend fun markRead(messageID: String) {
        messengerAnalytics.logMessageSent("Gif", 0)
        conversationRepository.deleteById(messageID)
    }

    override suspend fun updateStatuses(messages: List<BaseCaptionChunk>, statusType: Int) {
        // statusType is passed only as the analytics value.
        messengerAnalytics.logMessageSent("Text", statusType)
        conversationRepository.saveAll(messages)
    }

    /**
     * Rows built by buildItems, empty until the first server page arrives.
     */
    override fun observeUnread() = items

    override fun observeTyping() = typingFlow

    /**
     * Picks the row type from the author and the content class. An emoji that is null or has no
     * sticker from findByEmoji falls back to NoticeItem. The as? cast repeats the is check, so it
     * cannot fail.
     */
    private fun toListItem(item: MessageModel): StableIdItem {
        if (item.author.id == profileLiveModel.userId) {
            return when (item.content) {
                is BlankContentModel -> MessageItem(item)
                is PhotoContentModel -> PhotoItem(item)
                is EmojiContentModel -> {
                    (item.content as? EmojiContentModel)?.emoji
                        ?.let { stickersRepository.findByEmoji(it) }
                        ?.let { MyStickerMessageListItem(item, it) }
                        ?: NoticeItem(item)
                }
                is GifContentModel -> GifItem(item)
                else -> NoticeItem(item)
            }
        } else {
            // Messages from other participants follow the same mapping with the incoming row
            // classes.
            return when (item.content) {
                is BlankContentModel -> TextMessageItem(item)
                is PhotoContentModel -> PhotoMessageItem(item)
                is EmojiContentModel -> {
                    (item.content as? EmojiContentModel)?.emoji
                        ?.let { stickersRepository.findByEmoji(it) }
                        ?.let { UserStickerMessageListItem(item, it) }
                        ?: SystemMessageItem(item)
                }
                is GifContentModel -> GifMessageItem(item)
                else -> SystemMessageItem(item)
            }
        }
    }

    /**
     * Rows come out in this order: a space row when isAllLoadedEnd is set, a placeholder under
     * LIMIT messages, each message preceded by a date header on a date change, then the typing
     * row. Entries that are not MessageModel are dropped. For example, three messages dated Mon,
     * Mon, Tue give: placeholder, header, msg, msg, header, msg.
     */
    private fun buildItems(items: PaginationState<Any>, isTyping: Boolean): PaginationState<Any> {
        val list = items.dataList.filterIsInstance<MessageModel>()
        val result = ArrayList<StableIdItem>(list.size + 1)
        if (items.isAllLoadedEnd) {
            result.add(SpaceListItem(1F))
        }
        if (list.size < LIMIT) {
            result.add(ConversationPlaceholderItem(conversation, profileLiveModel.userId))
        }
        list.forEachIndexed { index, item ->
            if (index == 0 || !list[index - 1].content.creationDate.toLocalDate().isEqual(item.content.creationDate.toLocalDate())) {
                result.add(DateHeaderItem(item.content.creationDate))
            }
            result.add(toListItem(item))
        }
        if (isTyping) {
            // first throws when no participant has a different id. The handler logs the exception
            // and that collector stops.
            val friend = conversation.participants.first { (id) -> id != profileLiveModel.userId }
            result.add(LottieMessageItem(friend))
        }
        // isAllLoadedEnd is carried over from the input page.
        return PaginationState(result, isAllLoadedStart = false, isAllLoadedEnd = items.isAllLoadedEnd)
    }

    /**
     * Registered under the CoroutineExceptionHandler key, so coroutines launched in the refresh
     * scope report here.
     */
    private class ConversationExceptionHandler :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Logger.error(exception)
        }
    }

    private companion object {
        /**
         * Pages with fewer messages than this get the conversation placeholder row.
         */
        private const val LIMIT = 50
    }
}
