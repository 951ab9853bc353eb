/*
 * Backs the thread edit screen. It copies the thread from the saved-state argument into
 * Compose-observable fields, lets the UI edit them, and writes them through ThreadEditor on save.
 * The init block starts three coroutines: one loads the preferences, one applies cover photos
 * picked for this thread from AnalyticsEventBus, and one clears explorableOrSubmitted when
 * searchable is switched off. Keyword edits are folded into thread by commitGroups, and hasChanges
 * compares the edited fields against thread.
 */
package app.thread

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import telvirix.hello.core.model.post.PendingModel
import telvirix.hello.core.model.thread.SubmitStatus
import telvirix.hello.core.model.thread.ThreadModel
import telvirix.hello.core.model.thread.ThreadPreferencesModel
import telvirix.hello.core.ui.navigation.AppRouter
import telvirix.hello.core.util.event.media.MediaTarget
import app.analytics.AnalyticsEventBus
import app.container.AppContainer
import app.contacts.ui.ThreadLeaveDialogFragment
import app.keywords.KeywordGroupItem
import app.keywords.KeywordItem
import app.media.gallery.GalleryFragment
import app.post.PostFactory
import app.ui.base.BaseViewModel
import media.picker.MediaSelectionItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import java.io.File

class ThreadEditViewModel(
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    companion object

    /**
     * requireNotNull throws if "arg_thread" is absent. Only commitGroups reassigns thread, so
     * hasChanges later compares against that keyword-updated copy.
     */
    var thread: ThreadModel = requireNotNull(savedStateHandle.get<ThreadModel>("arg_thread"))
        private set
    private var saved = false
    private val repository = ThreadEditor(
        thread.id,
        AppContainer.appComponent.serviceLocator,
        AppContainer.databaseApi.threadsStore,
        AppContainer.appComponent.threadAnalytics
    )
    var title by mutableStateOf(thread.title)
    var coverPhoto: Any? by mutableStateOf(thread.coverPhoto)
    /**
     * When details are flagged missing, the field starts empty instead of showing thread.details,
     * and hasChanges checks that case separately.
     */
    var details by mutableStateOf(if (thread.isDetailsMissing) "" else thread.details)
    var detailsEmpty by mutableStateOf(details.isEmpty())
    var isPrivate by mutableStateOf(thread.isPrivate)
    var isFollowOnly by mutableStateOf(thread.followOnly)
    var isExplorable by mutableStateOf(thread.isExplorable ?: false)
    val searchableState = MutableStateFlow(thread.isSearchable ?: false)
    val canSendToExplore = thread.manageOptions.canSendToExplore
    /**
     * Falls back to the submit status when isExplorable is null. For example, null with SUBMITTED
     * gives true, and null with any other status gives false. This is the baseline hasChanges uses
     * for explorableOrSubmitted.
     */
    private val wasExplorable = thread.isExplorable
        ?: (thread.submitStatus == SubmitStatus.SUBMITTED)
    var explorableOrSubmitted by mutableStateOf(wasExplorable)
    /**
     * All four flags are true until fetchPreferences returns. hasChanges compares this value with
     * repository.preferences, not with this starting value.
     */
    var preferences: ThreadPreferencesModel by mutableStateOf(
        ThreadPreferencesModel(true, true, true, true)
    )
    var saving by mutableStateOf(false)

    /** Whether the keyword selector is shown over the edit screen. */
    var isOverlayOpened by mutableStateOf(false)

    /** Whether the edit screen shows its tooltip over the settings block; off until set. */
    var isTooltipVisible by mutableStateOf(false)

    // Keyword groups
    private val mutableGroups = MutableStateFlow(emptyList<KeywordGroupItem>())
    val groups: StateFlow<List<KeywordGroupItem>> = mutableGroups.asStateFlow()

    /**
     * Blocks a second save while one is running. It is reset only on failure, because a successful
     * save navigates back.
     */
    private var loading by mutableStateOf(false)

    init {
        viewModelScope.launch(exceptionHandler) {
            val prefs = repository.fetchPreferences()
            preferences = prefs
        }
        viewModelScope.launch {
            AnalyticsEventBus.events
                .filterIsInstance<MediaSelectionItem>()
                .collect {
                    val target = it.target
                    if (target is MediaTarget.Thread) {
                        if (target.threadId == this@ThreadEditViewModel.thread.id) {
                            // An empty selection makes firstOrNull return null, so the cover photo
                            // is cleared. Otherwise the first item's file path becomes the new
                            // cover.
                            coverPhoto = (it.selected.firstOrNull() as PendingModel.Media?)
                                ?.let { media ->
                                    File(media.filePath)
                                }
                        }
                    }
                }
        }
        viewModelScope.launch {
            searchableState.collect {
                // Turning searchable off forces explorableOrSubmitted to false. Turning it back on
                // does not restore the earlier value.
                if (!it) {
                    explorableOrSubmitted = false
                }
            }
        }
    }

    fun toggleKeyword(group: KeywordGroupItem, item: KeywordItem) {
        // Groups are matched by equality. In the matching group, each keyword equal to item gets
        // the opposite of item.selected, and all other groups are kept as they are.
        mutableGroups.value = groups.value.map { current ->
            if (current == group) {
                group.copy(group.title, group.keywords.map { keyword ->
                    if (keyword == item) keyword.copy(keyword.value, !item.selected) else keyword
                })
            } else {
                current
            }
        }
    }

    fun openModalSheet() {
        AppRouter.openModalBottomSheet(
            ThreadLeaveDialogFragment.create(
                PostFactory.create(thread.id),
                true,
                { save() }
            )
        )
    }

    fun save() {
        // A title of only spaces trims to empty, so save does nothing in that case.
        if (loading) return
        // do not allow saving without a title
        if (title.trim().isEmpty()) {
            return
        }
        viewModelScope.launch(exceptionHandler) {
            try {
                loading = true

                // The explore submission value is sent only when the thread can be made searchable
                // but cannot be sent to explore; otherwise null is passed. Private threads also
                // send null for searchable and false for isExplorable.
                val canMakeSearchable = thread.manageOptions.canMakeSearchable
                        && !thread.manageOptions.canSendToExplore

                repository.saveThread(
                    coverPhoto,
                    thread,
                    title.trim(),
                    details.trim(),
                    isPrivate,
                    isFollowOnly,
                    preferences,
                    thread.keywords,
                    if (isPrivate) null else searchableState.value,
                    if (canMakeSearchable) explorableOrSubmitted else null,
                    isExplorable = !isPrivate && isExplorable
                )
            } catch (e: Exception) {
                // Clears loading so the user can retry, then rethrows so exceptionHandler receives
                // the error.
                loading = false
                throw e
            }
            try {
                AppRouter.back()
            } catch (e: Exception) {
                loading = false
                throw e
            }
        }
    }

    /**
     * True only when this edit turns a public thread private.
     */
    val isShareable: Boolean
        get() = isPrivate && !thread.isPrivate

    fun openMediaViewer() {
        AppRouter.openFullScreen(
            GalleryFragment.newInstance(
                MediaTarget.Thread(thread.id),
                1
            )
        )
    }

    fun commitGroups() {
        // Collects the selected values across groups in their order. For example, A{x selected, y}
        // and B{z selected} give [x, z].
        val tags = groups.value.flatMap { group ->
            group.keywords.filter { it.selected }.map { it.value }
        }
        thread = thread.copy(keywords = tags)
        saving = false
        // Once set, hasChanges returns true for the rest of the screen's life.
        saved = true
    }

    fun hasChanges(): Boolean {
        // Each edited field is compared with the thread snapshot, and searchable and explorable
        // treat null as false.
        return title != thread.title ||
                coverPhoto != thread.coverPhoto ||
                (thread.isDetailsMissing && details.isNotEmpty()) ||
                (!thread.isDetailsMissing && details != thread.details) ||
                isPrivate != thread.isPrivate ||
                isFollowOnly != thread.followOnly ||
                preferences != repository.preferences ||
                saved ||
                searchableState.value != (thread.isSearchable ?: false) ||
                isExplorable != (thread.isExplorable ?: false) ||
                explorableOrSubmitted != wasExplorable
    }

}
