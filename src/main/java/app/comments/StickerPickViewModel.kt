package app.comments

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import app.sticker.StickerModel
import app.stickers.PickRequest
import app.stickers.StickerFeed
import app.ui.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StickerPickViewModel(private val interactor: StickerFeed) : BaseViewModel() {

    private val pickStates = MutableLiveData<List<StickerModel>>()
    val stickers: LiveData<List<StickerModel>> = pickStates

    init {
        // Collection runs from creation until viewModelScope is cancelled. Every list from
        // interactor.combinedStickers is handed to pickStates on the main thread.
        viewModelScope.launch(Dispatchers.Main) {
            interactor.combinedStickers.collect { list ->
                pickStates.value = list
            }
        }
    }

    fun pickSticker(pickState: PickRequest) {
        interactor.picks.tryEmit(pickState)
    }
}
