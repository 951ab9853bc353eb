package app.media.gallery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import analytics.MediaAnalytics
import app.analytics.AnalyticsEventBus
import app.camera.CameraFragment
import app.container.AppContainer
import app.locale.ResourceProvider
import app.locale.MediaUtilsKt
import app.media.recent.FolderState
import app.media.recent.GalleryPermissions
import app.mediaedit.CropProfilePictureFragment
import app.mediaedit.MediaEditFragment
import app.mediaedit.MediaEditorComponent
import app.media.model.FolderItem
import app.media.model.MediaItem
import app.mediapicker.MediaPicker
import app.postcreate.SelectionStore
import app.ui.base.BaseViewModel
import app.ui.base.LiveDataUtils
import app.ui.base.SingleLiveEvent
import telvirix.hello.core.model.post.MediaType
import telvirix.hello.core.model.post.PendingModel
import telvirix.hello.core.ui.navigation.AppRouter
import telvirix.hello.core.ui.navigation.transition.PushTransitionProvider
import telvirix.hello.core.ui.navigation.transition.SlideTransitionProvider
import telvirix.hello.core.util.event.media.MediaTarget
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import media.picker.MediaSelectionItem
import java.io.File
import app.di3.StringRes

/**
 * ViewModel for the gallery picker. It loads the device media for the given MediaTarget and keeps
 * the chosen items in selectionStore. It posts list, selection and folder state through LiveData,
 * and sends the final choice as a MediaSelectionItem on the analytics event bus.
 */
class MediaPickerViewModel(
    private val mediaProvider: GalleryPermissions,
    private val appRouter: AppRouter,
    private val maxCount: Int,
    private val selection: List<PendingModel.Media>,
    private val target: MediaTarget,
    private val component: MediaPicker,
    private val mediaAnalytics: MediaAnalytics,
    private val eventBus: AnalyticsEventBus,
    private val resourceProvider: ResourceProvider
) : BaseViewModel() {

    private val mediaItems = MutableLiveData<List<MediaItem>>()
    private val maxReachedEvent = SingleLiveEvent<Unit>()
    private val hasSelection = MutableLiveData(false)
    private val selectedList = MutableLiveData<List<FolderItem>>(emptyList())
    private val expandState = MutableLiveData<FolderState>(FolderState.Empty.EMPTY)
    /**
     * Multi-select is on only when more than one item may be picked. With maxCount 1, items are
     * never shown as selected and hasSelection never becomes true.
     */
    private val multiSelect = maxCount > 1

    private val selectionStore = SelectionStore(emptyList<Any>())
    private val folderFlow = MutableStateFlow(FolderItem.create(resourceProvider.getString(StringRes.default_folder_name)))
    private val folders: Flow<FolderItem> = folderFlow
    private val loadJobs = mutableListOf<Job>()

    init {
        // Data loads at construction only when every gallery permission is already granted.
        // Otherwise loadData has to be called later, after permission is granted.
        if (GalleryPermissions.permissions.all { permission ->
                AppContainer.appComponent.getPermissionChecker().hasPermissions(*arrayOf(permission))
            }) {
            loadData()
        }
    }

    fun getFolders(): Flow<FolderItem> = folders
    fun getHasSelectionLiveData(): LiveData<Boolean> = hasSelection
    fun getMaxReachedEvent(): LiveData<Unit> = maxReachedEvent
    fun getExpandState(): LiveData<FolderState> = expandState
    fun getMediaItems(): LiveData<List<MediaItem>> = mediaItems

    // Media captured by the camera is kept apart from the gallery selection
    private val cameraTempItems: List<PendingModel.Media>
        get() = (component.getSelection() as List<PendingModel.Media>).filter { File(it.filePath).name.startsWith("camera_tmp_") }

    fun loadData() {
        // onCleared empties selectionStore before the pending selection is added back. Calling
        // loadData again therefore does not stack duplicate items, and cancelling the old jobs
        // stops the earlier collectors from posting alongside the new ones.
        onCleared()
        loadJobs.forEach { it.cancel() }
        loadJobs.clear()
        // Camera temp files are kept out of the store. They are read from component.getSelection()
        // through cameraTempItems at submit and at the limit checks.
        val pendingMedia = selection.filter { !File(it.filePath).name.startsWith("camera_tmp_") }
        selectionStore.addAll(pendingMedia.mapNotNull { MediaItem.fromPendingMedia(it) })
        loadJobs += viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            // Album list is cached in selectedList, and toggleExpand later wraps it in
            // FolderState.Loaded.
            mediaProvider.albums().collect { selectedList.postValue(it) }
        }
        loadJobs += viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            // Feedback shows screenshots only. Profile, SignUp, Chat and Thread show images only.
            // Every other target sees all media.
            val source = when (target) {
                is MediaTarget.Feedback -> mediaProvider.screenshots()
                is MediaTarget.Profile, is MediaTarget.SignUp, is MediaTarget.Chat, is MediaTarget.Thread -> mediaProvider.images()
                // Post and CameraPost
                else -> mediaProvider.allMedia()
            }
            // Re-runs whenever the gallery source, the selection or the chosen folder changes, so
            // the list stays in sync with selection order and the folder filter.
            combine(source, (selectionStore.getSelectedFlow() as Flow<List<MediaItem>>), folderFlow) { items, selected, folder ->
                val selectedIds = selected.map { it.id }.toSet()
                // A folder id of 0 keeps every item. Any other id keeps only items whose bucketId
                // equals it.
                items.filter { folder.id == 0 || it.bucketId == folder.id }
                    .map { item ->
                        MediaItem.fromGalleryMedia(
                            media = item,
                            isSelected = multiSelect && selectedIds.contains(item.id),
                            isMultiPicker = multiSelect,
                            selectionPosition = selected.indexOfFirst { it.id == item.id } + 1
                        )
                    }
            }.collect { mediaItems.postValue(it) }
        }

        loadJobs += viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            val selectionFlow = flow {
                (selectionStore.getSelectedFlow() as Flow<List<MediaItem>>).collect {
                    // In single-select mode nothing is emitted, so hasSelection keeps its initial
                    // false.
                    if (multiSelect) emit(it)
                }
            }
            // Toggles within 100 ms are collapsed, and a list equal to the last one is dropped
            // before the boolean is posted.
            selectionFlow.debounce(100L)
                .distinctUntilChanged()
                .collect { hasSelection.postValue(it.isNotEmpty()) }
        }
    }

    private fun submitSelection() {
        val mediaSelection = (selectionStore.getSelected() as List<MediaItem>)
        // Tracks the number of photos and the number of videos picked from the store. Camera temp
        // items are not counted here.
        mediaAnalytics.trackGalleryMediaPicked(mediaSelection.count { !it.isVideo }, mediaSelection.count { it.isVideo })
        // The payload is the store items converted to PendingModel.Media, followed by the camera
        // temp items.
        eventBus.postEvent(
            MediaSelectionItem(
                target,
                mediaSelection.map { it.toPendingMedia() } + cameraTempItems
            )
        )
    }

    fun submitAndFinish() {
        submitSelection()
        // The event is posted before the screen chain closes, so listeners receive the selection
        // first.
        AppRouter.finishChain()
    }

    fun selectFolder(folder: FolderItem) {
        // Setting the value re-triggers the combine in loadData, which refilters the list. The
        // folder dropdown is collapsed at the same time.
        folderFlow.value = folder
        expandState.postValue(FolderState.Empty.EMPTY)
        // Folder id 0 is reported as "Default"; any other id is reported as "Album".
        mediaAnalytics.trackGalleryAlbumSelected(if (folder.id == 0) "Default" else "Album")
    }

    fun toggleItem(media: MediaItem, cropSize: Int) {
        when (target) {
            is MediaTarget.Post -> {
                val existing = (selectionStore.getSelected() as List<MediaItem>).find { it.id == media.id }
                // For Post, camera temp items count toward the limit. With maxCount 10, seven
                // gallery picks and three camera shots give 10, so a new item only fires
                // maxReachedEvent. Removing an existing item is still allowed.
                if ((selectionStore.size() + cameraTempItems.size) >= maxCount && existing == null) {
                    maxReachedEvent.postValue(Unit)
                } else if (existing != null) {
                    selectionStore.remove(existing)
                } else {
                    selectionStore.add(media, null)
                }
            }

            is MediaTarget.CameraPost -> {
                val existing = (selectionStore.getSelected() as List<MediaItem>).find { it.id == media.id }
                // CameraPost checks only the store size against maxCount. Camera temp items are
                // not added in.
                if (selectionStore.size() >= maxCount && existing == null) {
                    maxReachedEvent.postValue(Unit)
                } else if (existing != null) {
                    selectionStore.remove(existing)
                } else {
                    selectionStore.add(media, null)
                }
            }

            is MediaTarget.Profile, is MediaTarget.SignUp, is MediaTarget.Thread -> {
                // Single-image targets do not toggle a selection. Tapping an item opens the crop
                // screen for that file at the given cropSize.
                appRouter.openNext(
                    CropProfilePictureFragment.newInstance(component, File(media.path), cropSize),
                    true,
                    transitionProvider = SlideTransitionProvider()
                )
            }

            is MediaTarget.Chat, is MediaTarget.Feedback -> {
                // Chat and Feedback send the tapped item straight into the media editor with an
                // empty extra list.
                appRouter.openNext(
                    MediaEditFragment.newInstance(
                        MediaEditorComponent.FACTORY.create(media.toPendingMedia(), component.getTarget(), emptyList<Any>())
                    ),
                    true,
                    transitionProvider = SlideTransitionProvider()
                )
            }
        }
    }

    fun openPreview(cropSize: Int) {
        // The camera is not opened once gallery picks plus camera temp items already reach
        // maxCount.
        if (selectionStore.size() + cameraTempItems.size >= maxCount) {
            maxReachedEvent.postValue(Unit)
            return
        }
        mediaAnalytics.trackCameraScreenOpen("Gallery_screen")
        // When the component's target is flagged as camera, the picker returns to that earlier
        // camera screen instead of pushing a new one.
        if (component.getTarget().camera) {
            AppRouter.back()
        } else {
            appRouter.openNext(
                CameraFragment.newInstance(
                    target = target,
                    limit = maxCount,
                    selection = if (target is MediaTarget.Post) {
                        (selectionStore.getSelected() as List<MediaItem>).map { it.toPendingMedia() } + cameraTempItems
                    } else {
                        // Targets other than Post hand the camera an empty selection. cropSize is
                        // passed through as requestId.
                        emptyList()
                    },
                    requestId = cropSize
                ),
                true,
                transitionProvider = PushTransitionProvider()
            )
        }
    }

    fun toggleExpand() {
        // Flips between a collapsed state and a Loaded state holding the current album list
        // snapshot.
        when (LiveDataUtils.getNonNullValue(expandState)) {
            is FolderState.Empty -> expandState.postValue(FolderState.Loaded(LiveDataUtils.getNonNullValue(selectedList) as List<*>))
            is FolderState.Loaded -> expandState.postValue(FolderState.Empty.EMPTY)
        }
    }

    private fun MediaItem.toPendingMedia(): PendingModel.Media {
        val file = File(path)
        // Width and height stay 0 unless the video info or image size lookup below overwrites
        // them.
        var width = 0
        var height = 0
        if (isVideo) {
            MediaUtilsKt.getVideoInfo(file).apply {
                width = this.width
                height = this.height
            }
        } else {
            MediaUtilsKt.getImageSize(file).apply {
                width = this.width
                height = this.height
            }
        }
        // Only two types come out of this conversion: isVideo gives VIDEO, anything else gives
        // PHOTO.
        val mediaType = if (isVideo) MediaType.VIDEO else MediaType.PHOTO
        return PendingModel.Media(
            type = mediaType,
            filePath = file.path,
            width = width,
            height = height,
            id = id
        )
    }

    override fun onCleared() {
        // Clearing the store here is also what loadData relies on to reset the selection.
        selectionStore.clear()
        super.onCleared()
    }
}
