/*
 * Keeps a live list of the media attached to a post draft and moves the user between gallery,
 * editor and back navigation. The selection store's flow is mapped to MediaItem lists and pushed
 * into LiveData for the UI. Two event-bus listeners apply edit and selection results aimed at a
 * post back into the store through a lazily built SelectionUpdater. Both open methods first wait
 * on IO for the first value from getEvents to get an id, then open a full-screen fragment.
 */
package app.postcreate.media

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import analytics.MediaAnalytics
import app.analytics.AnalyticsEventBus
import media.MediaItem
import app.mediaedit.MediaEditFragment
import app.mediaedit.MediaEditorComponent
import app.media.gallery.GalleryFragment
import app.mediapicker.SelectionUpdater
import app.postcreate.PostCreateViewModel
import app.postcreate.SelectionStore
import app.ui.base.BaseViewModel
import logging.Logger
import telvirix.hello.core.model.post.PendingModel
import telvirix.hello.core.ui.navigation.AppRouter
import telvirix.hello.core.ui.navigation.transition.activity.ActivityTransition
import telvirix.hello.core.util.event.media.MediaTarget
import media.picker.MediaEditItem
import media.picker.MediaSelectionItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first

class MediaPickerViewModel(
    private val mediaSelector: SelectionStore,
    private val appRouter: AppRouter,
    private val postCreateInteractor: PostCreateViewModel,
    private val mediaAnalytics: MediaAnalytics,
    private val eventBus: AnalyticsEventBus
) : BaseViewModel() {

    private val mutableMedia = MutableLiveData<List<MediaItem>>()
    val media: LiveData<List<MediaItem>> = mutableMedia

    /**
     * The updater is only built when the first edit or selection event for a post arrives, and it
     * wraps the same store the screen reads from.
     */
    private val interactorLazy = lazy {
        SelectionUpdater(mediaSelector)
    }

    private val interactor: SelectionUpdater by interactorLazy

    init {
        // This runs on viewModelScope's main dispatcher, which matters because LiveData.value may
        // only be set on the main thread.
        viewModelScope.launch(exceptionHandler) {
            (mediaSelector.selectedFlow as Flow<List<PendingModel>>)
                .mediaFlow()
                .collect { media ->
                    mutableMedia.value = media
                }
        }

        // Events are collected on IO, so every store change is switched back to Main before it
        // runs.
        viewModelScope.launch(Dispatchers.IO) {
            eventBus.events
                .filter { event -> event is MediaEditItem }
                .collect { event ->
                    val editItem = event as MediaEditItem
                    // The exception is caught inside collect, so one failing event is logged and
                    // later events still go through.
                    try {
                        // Events aimed at any other target are ignored.
                        if (editItem.target is MediaTarget.Post) {
                            withContext(Dispatchers.Main) {
                                interactor.replaceMedia(editItem.edited, editItem.source)
                            }
                        }
                    } catch (e: Exception) {
                        Logger.error(e)
                    }
                }
        }

        viewModelScope.launch(Dispatchers.IO) {
            eventBus.events
                .filter { event -> event is MediaSelectionItem }
                .collect { event ->
                    val editItem = event as MediaSelectionItem
                    // As with edits, a failure here is logged without ending the selection
                    // listener.
                    try {
                        if (editItem.target is MediaTarget.Post) {
                            withContext(Dispatchers.Main) {
                                interactor.updateMedia(editItem.selected)
                            }
                        }
                    } catch (e: Exception) {
                        Logger.error(e)
                    }
                }
        }
    }

    fun openPostCreateScreen() {
        viewModelScope.launch {
            // first() suspends until getEvents emits, so nothing opens until an id is ready.
            val thread = withContext(Dispatchers.IO) {
                postCreateInteractor.getEvents()
                    .first()
            }
            // Tracking happens only once the id has arrived, so a stalled getEvents also records
            // nothing.
            mediaAnalytics.trackGalleryScreenOpen("Post_create_screen")
            // Only Media entries are passed on as the preselection; other pending entries are
            // dropped.
            val mediaSelection = mediaSelector.selected
                .filterIsInstance<PendingModel.Media>()
            // The gallery caps the selection at 24 items.
            AppRouter.openFullScreen(
                GalleryFragment.newInstance(
                    MediaTarget.Post(thread.id),
                    limit = 24,
                    selected = mediaSelection
                ),
                ActivityTransition.Push()
            )
        }
    }

    fun openMedia(item: MediaItem) {
        viewModelScope.launch {
            // The editor waits for the same first getEvents value so it is bound to the same post
            // id.
            val thread = withContext(Dispatchers.IO) {
                postCreateInteractor.getEvents()
                    .first()
            }
            val media = item.media
            val mediaSelection = mediaSelector.selected
                .filterIsInstance<PendingModel.Media>()
            AppRouter.openFullScreen(
                MediaEditFragment.newInstance(
                    MediaEditorComponent.FACTORY.create(
                        media,
                        MediaTarget.Post(thread.id),
                        mediaSelection
                    )
                )
            )
        }
    }

    fun removeMedia(item: MediaItem) {
        val media = item.media
        mediaSelector.remove(media)
        // Once the last entry is removed, the screen closes itself.
        if (mediaSelector.size() == 0) {
            appRouter.back()
        }
    }

    // Keeps only the media entries of each pending list and wraps them as media items.
    private fun Flow<List<PendingModel>>.mediaFlow() = object
        : Flow<List<MediaItem>> {
        override suspend fun collect(collector: FlowCollector<List<MediaItem>>) {
            this@mediaFlow.collect(
                object : FlowCollector<List<PendingModel>> {
                    override suspend fun emit(value: List<PendingModel>) {
                        // For example, [Media a, another entry, Media b] becomes [MediaItem(a),
                        // MediaItem(b)], and a list with no Media entries emits an empty list.
                        val mediaItems = value.filterIsInstance<PendingModel.Media>()
                            .map { MediaItem(it) }
                        collector.emit(mediaItems)
                    }
                }
            )
        }
    }
}
