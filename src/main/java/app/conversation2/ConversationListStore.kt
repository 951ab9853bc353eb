/*
 * Keeps a paged list of conversations in a state flow, loads pages from the messenger client and
 * keeps entries current from realtime messages and event-bus events. loadMessages and refresh
 * fetch pages of 21, while the other methods and the collectors started by clear change single
 * entries and merge them back through updateConversations, which dedupes by id. getFlow combines
 * that state with presence data, writes online flags onto the held models and emits the list
 * sorted by last message. The syncing flag keeps page loads from overlapping, and clear runs from
 * init, so listening starts as soon as the store is built.
 */
package app.conversation2

import app.analytics.AnalyticsEventBus
import app.model.PersonRelation
import logging.Logger
import app.profile.UserProfileSession
import app.profilesync.PresenceProvider
import app.reaction.PaginationState
import app.realtime.ReadEvent
import app.realtime.RealtimeSocketApi
import app.remote.MessengerConversationClient
import telvirix.hello.core.model.messenger.ConversationModel
import telvirix.hello.core.model.messenger.MessageModel
import telvirix.hello.core.model.user.UserModel
import telvirix.hello.ui.messenger.conversation.ConversationStateStore
import ids.ItemIdHolder
import ids.ItemIdRef
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.update

class ConversationListStore(
    private val messengerApi: MessengerConversationClient,
    private val conversationScreenStateProvider: ConversationStateStore,
    private val presencesProvider: PresenceProvider,
    private val profileLiveModel: UserProfileSession,
    private val stompApi: RealtimeSocketApi,
    private val eventBus: AnalyticsEventBus,
    private val scope: CoroutineScope,
) : MessageRepository {

    /**
     * Holds entries in merge order, not display order; sorting happens only in getFlow, so
     * prepending here decides which duplicate survives rather than what is shown first.
     */
    private val state = MutableStateFlow(PaginationState<ConversationModel>())

    // Guards against concurrent page loads
    private val syncing = AtomicBoolean(false)

    /**
     * A new Comparator is built on each read; it only wraps compareByLastMessage.
     */
    private val comparator: Comparator<ConversationModel>
        get() = Comparator { c1, c2 -> compareByLastMessage(c1, c2) }

    private val exceptionHandler: CoroutineExceptionHandler = CoroutineErrorHandler()

    // Newest last message first; conversations without a last message come first
    private fun compareByLastMessage(c1: ConversationModel, c2: ConversationModel): Int {
        // When both have no last message they compare as equal.
        val last1 = c1.lastMessage ?: return if (c2.lastMessage == null) 0 else -1
        val last2 = c2.lastMessage ?: return 1
        // The arguments are swapped so a later createdAt sorts earlier: with c1 at 9 and c2 at 5,
        // 5.compareTo(9) is negative and c1 goes first.
        return last2.createdAt.compareTo(last1.createdAt)
    }

    /**
     * Reads a snapshot of state.value, so entries merged after this call are not seen by the
     * caller.
     */
    private fun filterByParticipant(userId: Long): List<ConversationModel> =
        state.value.dataList.filter { it -> it.participants.any { it.id == userId } }

    private fun findConversationById(id: Long): ConversationModel? =
        state.value.dataList.find { it.id == id }

    /**
     * allLoadedEnd defaults to the flag read when the call starts, so single-entry merges keep the
     * pagination end as it was.
     */
    private suspend fun updateConversations(
        list: List<ConversationModel>,
        allLoadedEnd: Boolean = state.value.isAllLoadedEnd,
        prepend: Boolean = false,
    ) {
        // state.update may run the lambda more than once under contention, so the merged list is
        // built only from current.
        state.update { current ->
            val merged = current.dataList.toMutableList()
            if (prepend) {
                merged.addAll(0, list)
            } else {
                merged.replaceAll { old -> list.firstOrNull { it.id == old.id } ?: old }
                // With [A,B,C] and list [B',D], replaceAll gives [A,B',C], addAll gives
                // [A,B',C,B',D] and distinctBy leaves [A,B',C,D]; prepending C' to [A,B,C] instead
                // gives [C',A,B].
                merged.addAll(list)
            }
            // distinctBy keeps the first entry per id, so prepended items replace older copies, while
            // appended items whose id is already listed replace it in its place.
            val distinctList = merged.distinctBy { it.id }
            PaginationState(dataList = distinctList, isAllLoadedEnd = allLoadedEnd)
        }
    }

    override suspend fun loadMessages() {
        if (state.value.isAllLoadedEnd) return
        // A caller that loses the race gets no data and no error; it simply returns.
        if (!syncing.compareAndSet(false, true)) return
        try {
            val limit = 21
            val offset = state.value.dataCount
            val list = messengerApi.getConversations(offset, limit)
            // A page of 15 is shorter than 21 and sets allLoadedEnd, so later calls return at the
            // first check; a full page of 21 leaves more loading allowed.
            val allLoadedEnd = list.size < limit
            updateConversations(
                list = list,
                allLoadedEnd = allLoadedEnd,
                prepend = false
            )
        } finally {
            // Reset in finally so a failing request does not leave the flag set and block every
            // later load.
            syncing.set(false)
        }
    }

    override fun clear() {
        // Each collector runs on Dispatchers.IO with the shared handler, which logs any exception
        // thrown inside it.
        scope.launch(Dispatchers.IO + exceptionHandler) {
            stompApi.observeMessages().collect(NewMessageCollector())
        }
        // Read events refetch only the named conversation.
        scope.launch(Dispatchers.IO + exceptionHandler) {
            eventBus.events.filterIsInstance<ReadEvent>().collect { event ->
                updateConversation(event.conversationId)
            }
        }
        // Participant events refetch every held conversation in which the given id takes part.
        scope.launch(Dispatchers.IO + exceptionHandler) {
            eventBus.events.filterIsInstance<ItemIdRef>().collect { event ->
                val conversations = filterByParticipant(event.value)
                conversations.forEach { updateConversation(it.id) }
            }
        }
        scope.launch(Dispatchers.IO + exceptionHandler) {
            eventBus.events.filterIsInstance<ItemIdHolder>().collect { event ->
                val conversations = filterByParticipant(event.value)
                conversations.forEach { updateConversation(it.id) }
            }
        }
        scope.launch(Dispatchers.IO + exceptionHandler) {
            eventBus.events.filterIsInstance<PersonRelation>().collect { relation ->
                filterByParticipant(relation.personId)
                    .forEach { updateConversation(it.id) }
            }
        }
    }

    override fun getFlow(): Flow<List<ConversationModel>> {
        // combine emits whenever either state or the presence map changes, using the latest value
        // of each.
        val result = state.combine(presencesProvider.getPresences()) { data, presences ->
            try {
                // isOnline is written onto the models held in state, not onto copies. A
                // conversation with no participant other than the current user is skipped and
                // keeps its previous status; the other items are still updated.
                data.dataList.forEach { item ->
                    val firstParticipant =
                        item.participants.firstOrNull { it.id != profileLiveModel.userId } ?: return@forEach
                    // A participant missing from the presence map counts as offline.
                    val isOnline = presences[firstParticipant.id] ?: false
                    item.isOnline = isOnline
                }
            } catch (e: Exception) {
                // After logging, the list is still sorted and emitted.
                Logger.error(e)
            }
            // sortedWith returns a new list, leaving state in merge order.
            data.dataList.sortedWith(comparator)
        }
        return result
    }

    override suspend fun refresh() {
        // Unlike loadMessages it does not check the flag first; setting it makes loadMessages
        // calls return while the first page is fetched.
        syncing.set(true)
        try {
            val limit = 21
            val offset = 0
            val list = messengerApi.getConversations(offset, limit)
            val allLoadedEnd = list.size < limit
            // The first page replaces the whole list, dropping any later pages already loaded.
            state.emit(PaginationState(dataList = list, isAllLoadedEnd = allLoadedEnd))
        } finally {
            syncing.set(false)
        }
    }

    override suspend fun saveMessages(list: List<UserModel>): ConversationModel {
        // Merged without prepend, so a new id is appended and a known id is replaced in place.
        val item = messengerApi.createConversation(list)
        updateConversations(listOf(item))
        return item
    }

    override suspend fun setTyping(
        conversationId: Long,
        isTyping: Boolean,
    ): ConversationModel {
        // The caller gets this server result; the local entry is changed separately, by writing
        // isTyping into isMuted on the copy() result.
        val item = messengerApi.updateConversation(conversationId, isTyping)
        findConversationById(conversationId)?.copy()?.let {
            it.isMuted = isTyping
            updateConversations(listOf(it))
        }
        return item
    }

    override suspend fun sendMessage(model: MessageModel) {
        // No server call happens here; a conversation not held in state is ignored, and a held one
        // is moved to the front with model as its last message.
        findConversationById(model.conversationId)?.copy()?.let {
            it.lastMessage = model
            updateConversations(listOf(it), prepend = true)
        }
    }

    override suspend fun markAsRead(conversationId: Long) {
        // The server call runs first, so if it throws, the local read flag stays as it was.
        messengerApi.markAsRead(conversationId)
        findConversationById(conversationId)?.copy()?.let {
            it.isRead = true
            updateConversations(listOf(it))
        }
    }

    private class CoroutineErrorHandler :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

        /**
         * Logs the exception and does nothing else.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Logger.error(exception)
        }
    }

    private inner class NewMessageCollector : FlowCollector<MessageModel> {

        override suspend fun emit(value: MessageModel) {
            // Held entries with a last message are updated locally; an unknown id, or a held entry
            // whose lastMessage is null, is fetched from the server instead.
            val dataModel = findConversationById(value.conversationId)?.copy()
            if (dataModel != null && dataModel.lastMessage != null) {
                val isConversationActive =
                    conversationScreenStateProvider.isActiveConversation(value.conversationId)
                // The unread mark is skipped for the conversation that the screen state reports as
                // active.
                if (!isConversationActive) dataModel.isRead = false
                dataModel.lastMessage = value
                updateConversations(listOf(dataModel), prepend = true)
            } else {
                val conversation = loadConversationById(value.conversationId)
                // Either way the entry is prepended, so it replaces any older copy with the same
                // id.
                updateConversations(listOf(conversation), prepend = true)
            }
        }
    }

    /**
     * Fetches one conversation from the client without touching state.
     */
    suspend fun loadConversationById(id: Long): ConversationModel =
        messengerApi.getConversation(id)

    suspend fun updateConversation(conversationId: Long) {
        val conversation = messengerApi.getConversation(conversationId)
        val list = state.value.dataList.toMutableList()
        val index = list.indexOfFirst { it.id == conversationId }
        // If no entry has this id, the filter below finds nothing, so the fetched conversation is
        // dropped rather than added.
        if (index >= 0) list[index] = conversation
        // Only the replaced entry is merged, so it takes the place of its old copy.
        updateConversations(list.filter { it.id == conversationId }, prepend = false)
    }

    // The store listens for new messages and list events from when it is built.
    init {
        clear()
    }
}
