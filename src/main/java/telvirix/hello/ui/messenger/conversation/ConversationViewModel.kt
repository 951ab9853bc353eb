/*
 * Drives one conversation screen. On creation it refreshes the data source and starts coroutines
 * that collect its message, draft, typing and unread flows, plus the analytics event bus, sticker
 * feed and GIF cache, and turns them into LiveData and one-shot events for the view. Flows are
 * collected on Dispatchers.IO, so results are published with postValue. User actions such as
 * sending text or a URL, copying a caption or opening media call the data source or AppRouter.
 * Start and stop lifecycle callbacks keep ConversationStateStore pointed at this conversation
 * while it is visible.
 */
package telvirix.hello.ui.messenger.conversation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEventBus
import app.clipboard.ClipboardSink
import app.collage.FeedContentBuilder
import app.comments.ReactionTarget
import app.conversation.ConversationDataSource
import app.conversation.ToolbarState
import app.core.ImageCompressor
import app.di3.StringRes
import app.alnemex.CacheStore
import app.injection.PushNotificationController
import app.locale.ResourceProvider
import logging.Logger
import app.media.gallery.GalleryFragment
import app.mediaui.TextFormatter
import app.profile.UserProfileSession
import app.reaction.PaginationState
import app.stickers.StickerFeed
import app.ui.base.BaseViewModel
import app.ui.base.SingleLiveEvent
import analytics.MediaAnalytics
import telvirix.hello.core.model.content.BlankContentModel
import telvirix.hello.core.model.content.PhotoContentModel
import telvirix.hello.core.model.messenger.ConversationModel
import telvirix.hello.core.model.messenger.MessageModel
import telvirix.hello.core.model.post.PendingModel
import telvirix.hello.core.model.user.UserModel
import telvirix.hello.core.ui.navigation.AppRouter
import telvirix.hello.core.ui.navigation.transition.activity.ActivityTransition
import telvirix.hello.core.util.event.media.MediaTarget
import telvirix.hello.ui.media.view.MediaViewActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import media.picker.MediaEditItem
import profile2.ProfileFragment
import java.io.File

/**
 * ViewModel экрана переписки.
 */
class ConversationViewModel(
    conversation: ConversationModel,
    private val interactor: ConversationDataSource,
    private val profileLiveModel: UserProfileSession,
    private val imageResizer: ImageCompressor,
    private val resources: ResourceProvider,
    private val screenStateProvider: ConversationStateStore,
    private val
            mediaAnalytics: MediaAnalytics,
    private val notificationsRepository: PushNotificationController,
    private val eventBus: AnalyticsEventBus,
    private val clipboardProvider: ClipboardSink,
    private val stickerPickerInteractor: StickerFeed,
    private val gifPickerInteractor: CacheStore
) : BaseViewModel(), LifecycleObserver {

    /**
     * Captured once from the constructor model; onShow uses it both for the screen state and, as a
     * string, as the notification target.
     */
    private val conversationId = conversation.id
    /**
     * Assigned only by applyConversation, so openOtherParticipant called before the first
     * conversation emission throws UninitializedPropertyAccessException.
     */
    private lateinit var participants: List<UserModel>

    /** Канал UI-реакций/действий с сообщением. */
    val actionEvents = SingleLiveEvent<MessageState>()

    /**
     * Only copyCaption posts here, with the localized copied text.
     */
    val toastEvents = SingleLiveEvent<String>()

    /**
     * typingState is fed by observeTyping, writeableState by applyConversation and hasTextState by
     * sendTextMessage; all start as false.
     */
    val typingState = MutableLiveData(false)
    val writeableState = MutableLiveData(false)
    val hasTextState = MutableLiveData(false)

    private val headerState = MutableLiveData<ToolbarState>()

    /** Шапка диалога. */
    val headerData: LiveData<ToolbarState> = headerState

    private val statusState = MutableLiveData<PaginationState<Any>>()

    /**
     * Состояние из [ConversationDataSource.observeUnread].
     */
    private val statusData: LiveData<PaginationState<Any>> = statusState

    /**
     * Each collector runs in its own coroutine on viewModelScope, so all of them are cancelled
     * together when the ViewModel is cleared; refresh is requested before any of them starts.
     */
    init {
        interactor.refresh()
        initializeMediaObserver()
        initializeGifObserver()
        initializeStickersStateObserver()
        viewModelScope.launch(Dispatchers.IO + getExceptionHandler()) {
            interactor.observeMessages().collect(::applyConversation)
        }
        viewModelScope.launch(Dispatchers.IO + getExceptionHandler()) {
            // filterNotNull drops null drafts, so actionEvents only ever receives non-null states
            // from this flow.
            interactor.observeDrafts().filterNotNull().collect {
                actionEvents.postValue(it)
            }
        }
        viewModelScope.launch(Dispatchers.IO + getExceptionHandler()) {
            interactor.observeTyping().collect {
                typingState.postValue(it)
            }
        }
        viewModelScope.launch(Dispatchers.IO + getExceptionHandler()) {
            interactor.observeUnread().collect {
                statusState.postValue(it)
            }
        }
    }

    /**
     * Подписывается на события редактирования медиа для чата.
     */
    private fun initializeMediaObserver() {
        // No exception handler is added here because handleMediaEvent catches and logs its own
        // exceptions.
        viewModelScope.launch(Dispatchers.IO) {
            eventBus.events
                    .filterIsInstance<MediaEditItem>()
                    .collect(::handleMediaEvent)
        }
    }

    /** Обрабатывает событие [event]: чужое [MediaTarget] игнорируется, иначе файл передаётся в [uploadMediaFile]. */
    private suspend fun handleMediaEvent(event: MediaEditItem) {
        try {
            // Events aimed at any target other than MediaTarget.Chat return before the switch to
            // Main.
            if (event.target !is MediaTarget.Chat) return
            // uploadMediaFile runs on Main here, so the synchronous compress call inside it also
            // runs on the main thread.
            withContext(Dispatchers.Main) {
                uploadMediaFile(event.edited)
            }
        } catch (err: Exception) {
            Logger.error(err)
        }
    }

    /**
     * Сжимает фото, сохраняет вложение и удаляет исходный файл.
     */
    private fun uploadMediaFile(media: PendingModel.Media) {
        // The edited result wins over the original: resultFilePath "/a/edit.jpg" with filePath
        // "/a/src.jpg" compresses "/a/edit.jpg"; with resultFilePath null it compresses
        // "/a/src.jpg".
        val pathToFile = media.resultFilePath ?: media.filePath
        val file = File(pathToFile)
        // переминифицировать фотку
        val path = imageResizer.compress(file.path)
        viewModelScope.launch(Dispatchers.IO + getExceptionHandler()) {
            interactor.saveAttachment(path)
            // взаимодействие с файлом завершено
            File(media.resultFilePath ?: media.filePath).delete()
        }
    }

    /** Применяет полученный из потока [model] диалога: шапка, участники и флаг записи. */
    private fun applyConversation(model: ConversationModel) {
        participants = model.participants
        // The title is built from the whole model plus the current user id, which TextFormatter
        // uses to tell the participants apart.
        val title = TextFormatter.instance.formatParticipantNames(model, profileLiveModel.userId)
        val others = (participants.filter { it.id != profileLiveModel.userId })
        val pictures = others.map { it.picture.thumbnailUrl }
        // Expects at least one participant other than the current user; with none, first() throws
        // inside the message-collecting coroutine, and the header and writeable flag are not
        // posted for that emission.
        val official = others.first().isOfficial
        headerState.postValue(ToolbarState(pictures, title, official, model.isMuted, model.isOnline))
        writeableState.postValue(model.isWriteable)
    }

    /**
     * Shadows the standard isNotBlank inside this class, so "blank" means whatever trimOrNull
     * strips.
     */
    private fun String.isNotBlank(): Boolean = trimOrNull() != null

    /**
     * Strips every character up to and including space, control characters too: " hi\t" gives
     * "hi", while " \t\n" becomes empty and returns null.
     */
    private fun String.trimOrNull(): String? = trim { it <= ' ' }.ifEmpty { null }

    fun openMediaScreen() {
        mediaAnalytics.trackGalleryScreenOpen("Chat_screen")
        AppRouter.openFullScreen(
                GalleryFragment.newInstance(MediaTarget.Chat.INSTANCE, SINGLE_MEDIA_ALLOWED),
                ActivityTransition.Push()
        )
    }

    fun openOtherParticipant() {
        // Picks the first participant whose id differs from the current user; if there is none,
        // nothing is opened.
        val user = participants.firstOrNull { it.id != profileLiveModel.userId }
        user?.let {
            AppRouter.openNext(ProfileFragment.newInstance(it.id))
        }
    }

    /**
     * Calls syncPending, which is separate from the interactor.refresh call made once in init.
     */
    fun refresh() {
        viewModelScope.launch(Dispatchers.IO + getExceptionHandler()) {
            interactor.syncPending()
        }
    }

    // region МЕДИА //////////////////////////////////////////////////////////////////////

    /** Кладёт в буфер обмена текст подписи выбранного сообщения. */
    fun copyCaption(message: MessageModel) {
        (message.content as? BlankContentModel)?.let { blankContent ->
            clipboardProvider.copyText(FeedContentBuilder.INSTANCE.buildCaptionText(blankContent.captionChunks, null, null)?.toString().orEmpty())
            // Reached only for BlankContentModel content; any other content copies nothing and
            // shows no toast, and a null caption from the builder is copied as an empty string.
            toastEvents.postValue(resources.getString(StringRes.textCopied))
        }
    }

    /** Открывает вложение фото [message] в просмотрщике. */
    fun openMessageMedia(message: MessageModel) {
        // Cleared is posted for every message, before the content type is checked.
        actionEvents.postValue(MessageState.Cleared.INSTANCE)
        // Launched without a dispatcher, so it runs on viewModelScope's main dispatcher; non-photo
        // content does nothing further.
        viewModelScope.launch {
            val content = message.content
            if (content is PhotoContentModel) {
                MediaViewActivity.open(content.id, content.photoUrl)
                withContext(Dispatchers.IO) {
                    // The 100 ms wait sits between MediaViewActivity.open and the openFlow call
                    // that follows it.
                    delay(100)
                }
                AppRouter.openFlow(MediaViewActivity::class, true)
            }
        }
    }

    /** The keyboard was opened from the input's keyboard button: the list scrolls to the newest message. */
    fun onKeyboardSelected() {
        actionEvents.postValue(MessageState.Hidden.INSTANCE)
    }

    fun loadMoreMessages() {
        // Runs on the main dispatcher with no added exception handler, unlike the IO launches
        // elsewhere in this class.
        viewModelScope.launch {
            interactor.loadLatest()
        }
    }

    // endregion

    // region ОТПРАВКА СООБЩЕНИЯ /////////////////////////////////////////////////////////

    /**
     * Отправляет обрезанный [urlString], разбитый на части, вместе с [imageType];
     * пустой или null не отправляется.
     */
    fun sendUrlAttachment(urlString: String?, imageType: Int) {
        // Null or whitespace-only input such as "  " stops here, so no state is posted and nothing
        // is sent.
        urlString?.trimOrNull()?.let {
            // Set here on the main thread: a value posted from the IO coroutine could be replaced
            // by the MessageSent draft event before the main thread runs, leaving the text in place.
            actionEvents.value = MessageState.Idle.INSTANCE
            viewModelScope.launch(Dispatchers.IO + getExceptionHandler()) {
                // splitMentions gets the trimmed text and an empty second list, and its result is
                // cast to a list of caption chunks.
                val textPartList = FeedContentBuilder.INSTANCE.splitMentions(it, emptyList<Any>()) as List<telvirix.hello.core.model.content.caption.BaseCaptionChunk>
                interactor.updateStatuses(textPartList, imageType)
            }
        }
    }

    fun sendTextMessage(messageText: String?) {
        // Null input does nothing; blank text is still passed to deleteMessage, and hasTextState
        // is then posted as false.
        messageText?.let {
            viewModelScope.launch(Dispatchers.IO + getExceptionHandler()) {
                interactor.deleteMessage(it)
            }
            hasTextState.postValue(it.isNotBlank())
        }
    }

    // endregion

    // region ЖИЗНЕННЫЙ ЦИКЛ /////////////////////////////////////////////////////////////

    override fun onCleared() {
        // The interactor is cleared before the base class cleanup runs.
        interactor.clear()
        super.onCleared()
    }

    /** Переводит [ConversationStateStore.ViewState] в неактивное состояние (Lifecycle.Event.ON_STOP). */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onHide() {
        // Runs only while this instance is added as an observer to a Lifecycle, which calls it on
        // ON_STOP.
        screenStateProvider.setState(ConversationStateStore.ViewState.NoConversation())
    }

    /** Переводит [ConversationStateStore.ViewState] в активное состояние (Lifecycle.Event.ON_START). */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onShow() {
        screenStateProvider.setState(ConversationStateStore.ViewState
                .ActiveConversation(conversationId))
        // удалить нотификации для данной переписки
        notificationsRepository.removeNotificationsForTarget(conversationId.toString())
    }

    // endregion

    /** Подписывается на обновления пикера стикеров и пересылает стикер в диалог. */
    private fun initializeStickersStateObserver() {
        viewModelScope.launch(Dispatchers.IO + getExceptionHandler()) {
            stickerPickerInteractor.picks
                .collect { pick ->
                    if (pick.target is ReactionTarget.Empty) {
                        interactor.sendMessage(pick.sticker)
                    }
                }
        }
    }

    /** Подписывается на обновления пикера GIF и передаёт выбранный GIF в [interactor]. */
    private fun initializeGifObserver() {
        viewModelScope.launch(Dispatchers.IO + getExceptionHandler()) {
            // Each snapshot emission passes its guid to markRead, with no filtering.
            gifPickerInteractor.snapshot
                .collect { gif ->
                    interactor.markRead(gif.guid)
                }
        }
    }

    /**
     * Returns the read-only view of statusState, which is filled from observeUnread.
     */
    fun getStatusState(): LiveData<PaginationState<Any>> {
        return statusData
    }
}

/**
 * Passed to GalleryFragment.newInstance as its second argument when openMediaScreen opens the
 * gallery.
 */
private const val SINGLE_MEDIA_ALLOWED: Int = 1
