/*
 * Runs the create-post screen's state: the media selection held by mediaSelector is mirrored into
 * threadLiveData, the selected thread comes from interactor, and appRouter opens the editor,
 * gallery, GIF picker and thread-selection screens. Coroutines started in init feed shared state.
 * The selected thread's privacy sets gifLoadingFlow, which then pins pendingLoadingFlow to false
 * both there and in setPrivate. GIF snapshots, edited media and gallery picks are all written back
 * into mediaSelector. Typed links go through submitUrl into a debounced flow that attaches a
 * resolved preview only while nothing is selected, and createPost reads loadingFlow and
 * lifespanFlow at the moment of submitting.
 */
package app.postcreate

import analytics.MediaAnalytics
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEventBus
import app.alnemex.CacheStore
import app.media.gallery.GalleryFragment
import app.mediaedit.MediaEditFragment
import app.mediaedit.MediaEditorComponent
import app.mediapicker.SelectionUpdater
import app.postcreate.media.PostMediaFragment
import app.thread.di.PostThreadSelectionFragment
import app.thread.di.ThreadComponent
import app.ui.base.BaseViewModel
import app.ui.base.LiveDataUtils
import logging.Logger
import telvirix.hello.core.model.thread.ThreadModel
import threads.ThreadsStore
import alnemex.PostFragment
import telvirix.hello.core.model.post.MediaType
import telvirix.hello.core.model.content.caption.BaseCaptionChunk
import telvirix.hello.core.model.post.PendingModel
import telvirix.hello.core.model.post.PendingPostModel
import telvirix.hello.core.model.thread.SimpleThreadModel
import telvirix.hello.core.ui.navigation.AppRouter
import telvirix.hello.core.ui.navigation.transition.activity.ActivityTransition
import telvirix.hello.core.util.event.media.MediaTarget
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import media.picker.MediaEditItem
import media.picker.MediaSelectionItem
import mentions.MentionsInteractor

/**
 * The source argument is read on each selected-thread emission to decide whether the gallery, the
 * GIF picker or neither opens automatically.
 */
class PostCreateViewModel2(
        private val interactor: PostCreateViewModel,
        private val appRouter: AppRouter,
        private val mediaAnalytics: MediaAnalytics,
        private val mediaSelector: SelectionStore,
        private val component: PostCreateFactory,
        private val eventBus: AnalyticsEventBus,
        private val mentionsInteractor: MentionsInteractor,
        private val gifPickerInteractor: CacheStore,
        private val threadsStore: ThreadsStore,
        source: PostCreateFactory.PickerSource?) : BaseViewModel() {
    /**
     * Mirrors mediaSelector.selectedFlow; openThreadIfLoaded opens the media screen only while
     * this list is non-empty.
     */
    val threadLiveData = MutableLiveData<List<PendingModel>>(emptyList())
    val threadLiveDataValue: LiveData<List<PendingModel>> = threadLiveData
    /**
     * Holds the last thread from observeSelectedThread; openMediaScreen takes the post target id
     * from it.
     */
    private val threadLoadingLiveData = MutableLiveData<SimpleThreadModel?>()
    val threadLoadingData: LiveData<SimpleThreadModel?> = threadLoadingLiveData

    /**
     * Built on first use, so the SelectionUpdater exists only once an edit or selection event for
     * a post arrives.
     */
    private val threadLoader by lazy {
        SelectionUpdater(mediaSelector)
    }

    /**
     * Latest typed link; it starts null and nulls are filtered out, so nothing resolves until
     * submitUrl emits.
     */
    private val pendingMediaFlow = MutableStateFlow<String?>(null)

    /**
     * Starts true and is passed unchanged to submitPost as its third argument.
     */
    private val pendingLoadingFlow = MutableStateFlow<Boolean>(true)
    val loadingFlow: StateFlow<Boolean> = pendingLoadingFlow

    /**
     * True only when threadsStore finds the thread and it is private; an unknown thread gives
     * false through the == true check.
     */
    private val gifLoadingFlow = MutableStateFlow<Boolean>(false)
    val gifStateFlow: StateFlow<Boolean> = gifLoadingFlow

    /**
     * createPost converts this by name with Lifespan.valueOf, so every RepeatMode name must also
     * exist in Lifespan or valueOf throws IllegalArgumentException.
     */
    private val lifespanState = MutableStateFlow<RepeatMode>(RepeatMode.FOREVER)
    val lifespanFlow: StateFlow<RepeatMode> = lifespanState

    init {
        viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            mediaSelector.selectedFlow.collect { media ->
                threadLiveData.postValue(media as List<PendingModel>)
            }
        }
        // Each emission, not only the first, repeats the full sequence: post the thread, send its
        // id to the mentions count, open the picker chosen by source on Main, then refresh the
        // privacy flags.
        viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            interactor.observeSelectedThread()
                    .collect {
                        threadLoadingLiveData.postValue(it)
                        mentionsInteractor.countFlow.emit(it.id)
                        withContext(Dispatchers.Main) {
                            when (source) {
                                PostCreateFactory.PickerSource.GALLERY -> openMediaScreen()
                                PostCreateFactory.PickerSource.GIF_PICKER -> openGifPicker()
                                else -> Unit
                            }
                        }
                        gifLoadingFlow.value = threadsStore.getThread(it.id)?.isPrivate == true
                        // Example: a private thread other than FRIENDS sets both flags so
                        // pendingLoadingFlow becomes false; a private FRIENDS thread leaves
                        // pendingLoadingFlow as it was.
                        if (it.id != ThreadModel.FRIENDS && gifLoadingFlow.value) {
                            pendingLoadingFlow.value = false
                        }
                    }
        }

        viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            eventBus.events
                    .filterIsInstance<MediaEditItem>()
                    .collect {
                        // Edits aimed at other targets share this bus and are ignored here;
                        // SelectionUpdater is called on Main.
                        if (it.target is MediaTarget.Post) {
                            withContext(Dispatchers.Main) {
                                threadLoader.replaceMedia(it.edited, it.source)
                            }
                        }
                    }
        }

        viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            eventBus.events
                    .filterIsInstance<MediaSelectionItem>()
                    .collect {
                        // Same Post-only filter as the edit collector, applied to gallery
                        // selections.
                        if (it.target is MediaTarget.Post) {
                            withContext(Dispatchers.Main) {
                                threadLoader.updateMedia(it.selected)
                            }
                        }
                    }
        }

        viewModelScope.launch(Dispatchers.Default) {
            gifPickerInteractor.snapshot
                    .collect {
                        // Replaces the whole selection with one GIF item, so choosing a GIF
                        // discards any media picked earlier.
                        mediaSelector
                                .replaceAll(listOf(
                                        PendingModel.Media(type = MediaType.GIF,
                                                guid = it.guid,
                                                url = it.gifUrl,
                                                height = it.height,
                                                width = it.width,
                                                thumbUrl = it.thumbnailUrl)
                                ))
                    }
        }

        // Resolves a typed link into a preview once input settles, unless media is already attached
        viewModelScope.launch(Dispatchers.Default) {
            // With the 1000 ms debounce, typing "a.co" then "a.com" within a second resolves only
            // "a.com"; distinctUntilChanged then skips the same link if it settles again.
            pendingMediaFlow
                    .filterNotNull()
                    .debounce(1000)
                    .distinctUntilChanged()
                    .collect {
                        // The second emptiness check after resolveUrl matters because the call
                        // suspends and media may be attached in the meantime; the preview is
                        // dropped rather than mixed in.
                        if (mediaSelector.selected.isEmpty()) {
                            try {
                                val url = interactor.resolveUrl(it)
                                if (mediaSelector.selected.isEmpty()) mediaSelector.add(url, null)
                            } catch (exception: Exception) {
                                Logger.error(exception)
                            }
                        }
                    }
        }
    }

    /**
     * Links typed while media is attached are not emitted at all; the collector checks again after
     * debouncing.
     */
    fun submitUrl(url: String) {
        if (mediaSelector.selected.isEmpty()) {
            viewModelScope.launch(Dispatchers.Default) {
                pendingMediaFlow.emit(url)
            }
        }
    }

    fun addMedia(model: PendingModel.Media) {
        viewModelScope.launch {
            // The editor target uses the id of the first value from getEvents, fetched on Default,
            // and receives the current media items for context.
            val target = MediaTarget.Post(withContext(Dispatchers.Default) { interactor.getEvents().first() }.id)
            val selected = mediaSelector.selected.filterIsInstance<PendingModel.Media>()
            appRouter.openFullScreen(MediaEditFragment.newInstance(MediaEditorComponent.FACTORY.create(model,
                    target,
                    selected)))
        }
    }

    fun openMediaScreen() {
        mediaAnalytics.trackGalleryScreenOpen(ANALYTICS_VALUE)
        // Throws a ClassCastException if the value is not a SimpleThreadModel.
        val target = MediaTarget.Post((LiveDataUtils.getNonNullValue(threadLoadingData) as SimpleThreadModel).id)
        val selected = mediaSelector.selected.filterIsInstance<PendingModel.Media>()
        appRouter.openFullScreen(
                GalleryFragment.newInstance(target,
                        24,
                        selected),
                ActivityTransition.Push())
    }

    fun openGifPicker() {
        appRouter.openNext(PostFragment.create(component.build()))
    }

    /**
     * The check guards against opening the media screen with nothing selected.
     */
    fun openThreadIfLoaded() {
        val threads = threadLiveDataValue.value
        if (!threads.isNullOrEmpty()) {
            appRouter.openFullScreen(PostMediaFragment.newInstance(component))
        }
    }

    fun openSettings() {
        appRouter.openNext(PostThreadSelectionFragment.create(ThreadComponent.create(interactor)))
    }

    fun removeMedia(model: PendingModel.Media) {
        mediaSelector.remove(model)
    }

    /**
     * Removes only the first Url entry; with none selected the coroutine returns without touching
     * mediaSelector.
     */
    fun removePendingUrl() {
        viewModelScope.launch(Dispatchers.Default) {
            mediaSelector.remove(mediaSelector.selected
                    .filterIsInstance<PendingModel.Url>()
                    .firstOrNull() ?: return@launch)
        }
    }

    fun createPost(postItems: List<BaseCaptionChunk>?, messageLength: Int) {
        viewModelScope.launch(Dispatchers.Default) {
            // An empty caption list is sent as null, the same as no caption.
            interactor.submitPost(postItems.takeIf { !it.isNullOrEmpty() }, messageLength, loadingFlow.value, PendingPostModel.Lifespan.valueOf(lifespanFlow.value.name))
            // Navigation back happens only after submitPost returns.
            withContext(Dispatchers.Main) {
                appRouter.back()
            }
        }
    }

    fun setLifespan(state: RepeatMode) {
        lifespanState.value = state
    }

    /**
     * While the thread is private the requested state is ignored and pendingLoadingFlow stays
     * false.
     */
    fun setPrivate(newState: Boolean) {
        viewModelScope.launch {
            if (gifLoadingFlow.value) {
                pendingLoadingFlow.value = false
            } else {
                pendingLoadingFlow.value = newState
            }
        }

    }

    /** The screen's names for the thread picker, the camera/gallery button and the link-preview delete. */
    fun openNorraDor() = openSettings()

    /**
     * The camera button reuses the gallery flow, including its analytics event.
     */
    fun openCamera() = openMediaScreen()

    /**
     * Alias kept for the screen's link-preview delete action.
     */
    fun removeUrlPreview() = removePendingUrl()

    /** A tap on the attached media opens the post's media screen; the edit badge opens the editor. */
    fun openMediaPreview(items: List<PendingModel.Media>, index: Int) = openThreadIfLoaded()

    /**
     * Editing an attached item opens the same editor as adding one.
     */
    fun editMedia(model: PendingModel.Media) = addMedia(model)

    /**
     * The screen's text and focus reports. The view model keeps no text or focus state of its own:
     * links in the text come through submitUrl, mentions through MentionsViewModel.
     */
    fun onPostTextChanged() = Unit

    /**
     * Clearing focus has no effect on this view model's state.
     */
    fun onFocusCleared() = Unit

    companion object {
        /**
         * Screen name sent with the gallery-open analytics event.
         */
        private const val ANALYTICS_VALUE = "Post_create_screen"
    }
}
