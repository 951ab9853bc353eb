/*
 * Holds one thread's notification preferences while a picker bottom sheet is open, and saves them
 * when the view model is cleared. At creation, two background loads run. One posts the stored
 * preferences to the observable state and keeps them as a baseline. The other captures the first
 * emitted thread model for analytics. On clearing, a selection that differs from the baseline is
 * logged and saved, and any coroutine failure is logged and closes the bottom sheet.
 */
package app.chat.thread

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import analytics.ThreadAnalytics
import analytics.ThreadTypeKt.threadType
import app.thread.sync.PreferencesDataSource
import app.ui.base.BaseViewModel
import logging.Logger
import telvirix.hello.TrueApplication
import telvirix.hello.core.model.thread.ThreadModel
import telvirix.hello.core.model.thread.ThreadPreferencesModel
import telvirix.hello.core.ui.navigation.AppRouter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class NorraDorViewModel(
    private val threadId: Long,
    private val peoplePickerInteractor: PreferencesDataSource,
    private val pickerAnalytics: ThreadAnalytics,
    private val appRouter: AppRouter
) : BaseViewModel() {

    /**
     * Posted once loading finishes, paired with false. Until then its value is null, so onCleared
     * saves nothing if the screen closes before the load completes.
     */
    private val preferencesState = MutableLiveData<Pair<ThreadPreferencesModel, Boolean>>()
    private val selection: LiveData<Pair<ThreadPreferencesModel, Boolean>> = preferencesState

    /**
     * Baseline copy of the loaded preferences, written on the main thread so that onCleared, which
     * Android runs there, reads it without crossing threads.
     */
    private var preferences: ThreadPreferencesModel? = null
    private var thread: ThreadModel? = null

    private val coroutineExceptionHandler = PickerExceptionHandler()

    init {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val preferencesValue = peoplePickerInteractor.loadPreferences()
            preferencesState.postValue(preferencesValue to false)
            // The baseline is set after postValue is queued, so the state and the baseline hold
            // the same loaded object and compare equal until the selection changes.
            withContext(Dispatchers.Main) {
                preferences = preferencesValue
            }
        }
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            // Only the first emission is taken. The thread stays null if that fails or has not
            // arrived, and then the analytics call is skipped while saving still happens.
            thread = peoplePickerInteractor.observePreferences().first()
        }
    }

    override fun getExceptionHandler(): CoroutineExceptionHandler? {
        return coroutineExceptionHandler
    }

    override fun onCleared() {
        val selectedPreferences = selection.value

        // Only changed preferences are reported and saved
        if (selectedPreferences != null && selectedPreferences.first != preferences) {
            thread?.let {
                pickerAnalytics.logThreadNotificationsChange(
                    threadType(it),
                    selectedPreferences.first
                )
            }

            peoplePickerInteractor.savePreferences(selectedPreferences.first)
        }
        super.onCleared()
    }

    // Logs the failure and closes the picker sheet on the main thread
    private inner class PickerExceptionHandler :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Logger.error(exception)
            // The application-wide scope outlives viewModelScope, so the sheet still closes even
            // when this view model's coroutines are already cancelled.
            TrueApplication.applicationScope.launch(Dispatchers.Main) {
                appRouter.closeCurrentPersistentBottomSheet()
            }
        }
    }
}
