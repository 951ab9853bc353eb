/*
 * Collects the flow returned by onError() and publishes each emitted itemList as the dialog's
 * items. confirmItem forwards the chosen button to onResult() and then always fires events, which
 * the fragment uses to close. Both run on Dispatchers.Default, so results reach LiveData through
 * postValue.
 */
package app.state.actions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.account.ResultCallback
import app.list.StableIdItem
import app.ui.base.BaseViewModel
import app.ui.base.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger
import ui.model.DialogButton

class ConfirmViewModel(private val confirmationInteractor: ResultCallback) : BaseViewModel() {

    private val _items = MutableLiveData<List<StableIdItem>>()
    val items: LiveData<List<StableIdItem>> = _items
    val events = SingleLiveEvent<Unit>()

    init {
        viewModelScope.launch(Dispatchers.Default) {
            try {
                confirmationInteractor.onError().collect {
                    // postValue is needed because setValue off the main thread would throw.
                    _items.postValue(it.itemList)
                }
            } catch (ex: Exception) {
                // An exception ends the collection, and items keeps the last list it posted.
                Logger.log(ex)
            }
        }
    }

    fun confirmItem(item: DialogButton) {
        viewModelScope.launch(Dispatchers.Default) {
            try {
                confirmationInteractor.onResult(item)
            } catch (ex: Exception) {
                Logger.log(ex)
            } finally {
                // Posting in finally fires the event even when onResult throws, so the dialog
                // still closes.
                events.postValue(Unit)
            }
        }
    }

}
