package app.thread.details

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEventBus
import app.keywords.KeywordGroupItem
import app.keywords.KeywordItem
import app.media.gallery.GalleryFragment
import app.ui.base.BaseViewModel
import core.appComponent
import telvirix.hello.core.model.post.PendingModel
import telvirix.hello.core.model.thread.ThreadPreferencesModel
import telvirix.hello.core.ui.navigation.AppRouter
import telvirix.hello.core.util.event.media.MediaTarget
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import media.picker.MediaSelectionItem
import app.home.Dependencies
import app.remote.ServiceLocator
import app.search.ThreadPostSource
import java.io.File

/**
 * UI state holder for creating a thread.
 */
class ThreadViewModel(savedStateHandle: SavedStateHandle) : BaseViewModel() {
    private val dependencies = Dependencies.instance
    private val threadRepository : ThreadPostSource = dependencies.threadRepository
    private val threadService: ServiceLocator = dependencies.serviceLocator
    var threadTitle by mutableStateOf(savedStateHandle.get<String>("arg_thread_title") ?: "")
    var attachedFile by mutableStateOf<File?>(
        null
    )
    var isPublic by mutableStateOf(true)
    val isFirstLoad = mutableStateOf(true)
    var body by mutableStateOf("")
    var isAnonymous by mutableStateOf(false)
    var isUploading by mutableStateOf(false)
    val validationState = MutableStateFlow(false)
    var isMuted by mutableStateOf(false)
    var isEditable by mutableStateOf(false)
    val isRemoteEnabled = appComponent().featureFlags.isRemoteEnabled
    var preferences by mutableStateOf(
        ThreadPreferencesModel(
            commentsOnMyPost = true,
            mention = true,
            newPosts = true,
            reactToMyPost = true
        )
    )
    var isSavingDraft by mutableStateOf(false)
    /** Whether the create screen shows its tooltip over the settings block; off until set. */
    var isTooltipVisible by mutableStateOf(false)

    private val keywordGroups = MutableStateFlow<List<KeywordGroupItem>>(emptyList())
    val keywordGroupsState: StateFlow<List<KeywordGroupItem>> = keywordGroups.asStateFlow()

    fun onSubmitClicked() {
        // Shows the keyword selector; its Done button submits. A private thread takes no keywords
        // (ThreadPostService drops them), so it submits directly.
        if (isAnonymous) submit() else isSavingDraft = true
    }

    fun toggleKeyword(group: KeywordGroupItem, item: KeywordItem) {
        // Groups and items are matched by equals. A group or item captured before an earlier
        // toggle no longer matches, so the call changes nothing.
        val updated = keywordGroupsState.value.map { g ->
            if (g == group) {
                val newList = g.keywords.map { k ->
                    if (k == item) k.copy(k.value, !k.selected) else k
                }
                g.copy(g.title, newList)
            } else g
        }
        keywordGroups.value = updated
    }

    private var isSubmitting by mutableStateOf(false)

    fun submit() {
        // Guards against double submission. isSubmitting is reset only on failure, so after a
        // successful submit it stays true while the screen navigates back.
        if (isSubmitting) return
        if (threadTitle.trim().isEmpty()) return
        viewModelScope.launch(exceptionHandler) {
            isSubmitting = true
            try {
                val selected = keywordGroupsState.value
                    .flatMap { g -> g.keywords.filter { it.selected }.map { it.value } }
                // If keyword groups have not loaded yet, first() throws NoSuchElementException.
                // The catch below then resets isSubmitting and rethrows it.
                val effectiveKeywords = if (selected.isEmpty()) {
                    // Fallback: pick the first keyword when none is selected
                    listOf(keywordGroupsState.value.first().keywords.first().value)
                } else selected

                // If anonymous, send null for validation
                val validate = if (isAnonymous) null else validationState.value
                // Editable is only sent when remote is disabled, validation is on and the thread is not anonymous
                val threadEditable = if (!isRemoteEnabled) {
                    // With remote enabled, isEditable is sent as null, but the approval check
                    // below still reads it.
                    if (validationState.value && !isAnonymous) isEditable else null
                } else null
                // Anonymous threads are always sent unmuted.
                val resolvedMute = if (!isAnonymous) isMuted else false

                // Create thread and capture the resulting guid
                val createdThread = threadRepository.createThread(
                    threadTitle.trim(),
                    body.trim(),
                    attachedFile?.path,
                    isAnonymous,
                    isUploading,
                    preferences,
                    effectiveKeywords,
                    validate,
                    threadEditable,
                    resolvedMute
                )
                // Request admin approval when validation is on, the thread is not anonymous and it is editable
                val isPrivate = when {
                    // Both checks reduce to the same rule whatever the remote flag is: with
                    // validation on and not anonymous, isPrivate is !isEditable; otherwise it is
                    // true. For example, validation on, named and editable gives false, so
                    // approval is requested.
                    !isRemoteEnabled && validationState.value && !isAnonymous -> !isEditable
                    else -> true
                } && when {
                    isRemoteEnabled && validationState.value && !isAnonymous -> !isEditable
                    else -> true
                }
                if (!isPrivate && appComponent().featureFlags.isAdminApprovalEnabled) {
                    // A null guid throws here after the thread has already been created.
                    threadService.publicThread.approveAdmin(createdThread.guid!!)
                }
                AppRouter.back()
            } catch (e: Exception) {
                // Reset submitting and pass the error on to the exception handler
                isSubmitting = false
                // Rethrown so exceptionHandler still receives the failure.
                throw e
            }
        }
    }

    fun openMediaPicker() {
        // Open the full-screen gallery for picking thread media
        AppRouter.openFullScreen(GalleryFragment.newInstance(MediaTarget.Thread(null), 1))
    }

    init {
        // Collect gallery selection results for this thread
        viewModelScope.launch {
            AnalyticsEventBus.events
                .filterIsInstance<MediaSelectionItem>()
                .collect { item ->
                    val media = item.target
                    // Only selections aimed at a new thread (null threadId) apply, matching the
                    // target used in openMediaPicker.
                    if (media is MediaTarget.Thread && media.threadId == null) {
                        // Only the first selected item is kept. An empty selection clears the
                        // attachment.
                        attachedFile = (item.selected.firstOrNull() as PendingModel.Media?)?.filePath?.let { java.io.File(it) }
                        isFirstLoad.value = false
                    }
                }
        }

        // Load keyword groups from ServiceLocator and feed them to state (off main)
        viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            val groups = threadService.keyword.getKeywordGroups()
            val mapped = groups.map { g ->
                KeywordGroupItem(
                    g.groupName,
                    g.keywords.map { k -> KeywordItem(k, false) }
                )
            }
            // Replaces every group, so all keywords start unselected.
            keywordGroups.value = mapped
        }

        // When validation is disabled, force editable to false
        viewModelScope.launch {
            // StateFlow emits its current value first. validationState starts false, so isEditable
            // is forced false right away.
            validationState.collect { isEnabled ->
                if (!isEnabled) isEditable = false
            }
        }
    }

    companion object
}
