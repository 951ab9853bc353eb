/*
 * Supplies the option list from CommentOptionsHandler2 and runs chosen options through it. On
 * creation it collects the handler's option stream on the main thread in viewModelScope, so
 * collection ends when the view model is cleared. Each emitted model replaces the whole item list.
 * Failures are logged, not rethrown, so a failed stream leaves the last list in place.
 */
package app.feed3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import logging.Logger
import app.list.StableIdItem
import app.postmenu.OptionItem
import app.profile.options.CommentOptionsHandler2
import app.ui.base.BaseViewModel
import app.ui.base.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OptionsViewModel(
        private val optionsInteractor: CommentOptionsHandler2
): BaseViewModel() {

    private val mutableItems = MutableLiveData<List<StableIdItem>>()
    val items: LiveData<List<StableIdItem>> = mutableItems
    val dismissEvent = SingleLiveEvent<Unit>()

    init {
        viewModelScope.launch(Dispatchers.Main) {
            try {
                optionsInteractor.optionItems().collect { model ->
                    mutableItems.value = model.items
                }
            } catch (e: Exception) {
                // A failure stops collection, so later updates from the handler are not received.
                Logger.log(e)
            }
        }
    }

    fun selectItem(item: OptionItem) {
        // Each tap starts its own coroutine, so quick repeated taps can have several handleOption
        // calls running at once.
        viewModelScope.launch(Dispatchers.Main) {
            try {
                optionsInteractor.handleOption(item)
            } catch (e: Exception) {
                // Logged and swallowed, so a failed option gives the user no other feedback
                // besides the dismissal below.
                Logger.log(e)
            } finally {
                // Highlighted options close the dialog once handled, whatever the outcome.
                if (item.isHighlighted) {
                    dismissEvent.value = Unit
                }
            }
        }
    }
}
