/*
 * Holds the state of a media player screen as LiveData: the item list, mute, expanded, progress
 * and selected index. A media click flips expanded, and setExpanded rewrites every VideoItem with
 * the new flag as showControl before storing the flag. applyTransition rewrites their navbar
 * location the same way, while sendTransition only posts the location to the app event bus.
 * playSelected plays from the index of the last progress report, so updateProgress and setItems
 * must have run first.
 */
package media

import android.app.Application
import android.content.Context
import android.media.AudioManager
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.container.AppContainer
import app.mediapicker.MediaClickHolder
import app.list.StableIdItem
import app.ui.base.LiveDataUtils
import media.picker.MediaTransitionEvent
import telvirix.hello.core.model.media.MediaTransitionItem
import ui.media.VideoItem

internal class MediaPlayerViewModel(
    application: Application
) : AndroidViewModel(application) {

    val repository = AppContainer.createComponent().mediaRepository()

    private val dispatcher = AppContainer.appComponent.eventBus

    private fun mediaClick() {
        // Expanded starts as true, so it is non-null; before setItems this click changes nothing
        // because setExpanded returns early.
        setExpanded(!(LiveDataUtils.getNonNullValue(mutableExpanded) as Boolean))
    }

    val clickHandler = MediaClickHolder(::mediaClick)
    private val mutableItems = MutableLiveData<List<StableIdItem>>()
    val items: LiveData<List<StableIdItem>> = mutableItems

    private val mutableMuted = MutableLiveData<Boolean>()
    val muted: LiveData<Boolean> = mutableMuted

    private val mutableExpanded = MutableLiveData(true)
    val expanded: LiveData<Boolean> = mutableExpanded

    /**
     * Pair of item index and progress value, as passed to updateProgress.
     */
    private val mutableProgress = MutableLiveData<Pair<Int, Float>>()
    val progress: LiveData<Pair<Int, Float>> = mutableProgress

    private val mutableIndex = MutableLiveData<Int>()
    val selectedIndex: LiveData<Int> = mutableIndex

    init {
        // Start muted when the media stream volume is zero.
        val audioManager = application.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        mutableMuted.value = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) == 0
    }

    fun playSelected(){
        // Only the index is taken from the progress pair, and selectedIndex is not consulted; with
        // no progress reported yet, nothing plays.
        val (index) = progress.value ?: return
        val item = items.value?.get(index)

        if(item is VideoItem && item.url != null){
            repository.play(item.id)
        }
    }

    fun setSelectedIndex(index: Int) {
        mutableIndex.value = index
    }

    fun setItems(data: List<StableIdItem>) {
        mutableItems.value = data
    }

    fun setExpanded(expand: Boolean) {
        // Without items, the expanded flag is left as it was. With items [video, other] and expand
        // false, the video is copied with showControl false and the other item is kept as it is.
        val current = mutableItems.value ?: return
        val new = current.map { item ->
            when (item) {
                is VideoItem -> item.copy(item.id, item.url, item.cover, expand, item.navBarLocation)
                else -> item
            }
        }
        mutableItems.value = new
        mutableExpanded.value = expand
    }

    fun toggleMuted() {
        // A null value becomes false, but init always sets it first.
        mutableMuted.value = mutableMuted.value?.not() ?: false
    }

    fun applyTransition(navbarLocation: Int) {
        val current = mutableItems.value ?: return
        mutableItems.value = current.map { item ->
            when (item) {
                is VideoItem -> item.copy(item.id, item.url, item.cover, item.showControl, navbarLocation)
                else -> item
            }
        }
    }

    fun sendTransition(navbarLocation: Int) {
        dispatcher.postEvent(MediaTransitionEvent(MediaTransitionItem(navbarLocation)))
    }

    override fun onCleared() {
        repository.release()
        super.onCleared()
    }

    fun updateProgress(index: Int, progress: Float){
        mutableProgress.value = index to progress
    }

}
