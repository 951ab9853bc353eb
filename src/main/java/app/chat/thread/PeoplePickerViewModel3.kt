/*
 * Loads a thread and its preferences when created, lets the UI edit preferences locally, and
 * writes them back only when they differ from the last saved copy. Two IO coroutines start in
 * init: one streams thread values into threadLiveData, and the other loads preferences and records
 * them as saved. reportThread first saves any pending edits, then opens the report screen only if
 * a thread has arrived.
 */
package app.chat.thread

import analytics.ThreadAnalytics
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.contacts.ui.ThreadLeaveDialogFragment
import app.loading.ReportCategoryFragment
import app.post.PostFactory
import app.report.di.ReportComponent
import app.thread.sync.PreferencesDataSource
import app.ui.base.BaseViewModel
import telvirix.hello.core.model.report.ReportType
import telvirix.hello.core.model.thread.ThreadModel
import telvirix.hello.core.model.thread.ThreadPreferencesModel
import telvirix.hello.core.ui.navigation.AppRouter
import telvirix.hello.core.ui.navigation.transition.activity.ActivityTransition
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import report.ReportRequest

class PeoplePickerViewModel3(
  private val peoplePickerInteractor: PreferencesDataSource,
  private val appRouter: AppRouter,
  private val component: PostFactory,
  private val pickerAnalytics: ThreadAnalytics,
) : BaseViewModel() {

  /**
   * Set while a close is in progress and cleared on Main after the fetch, so repeated taps launch
   * only one fetch.
   */
  private var sheetShown = false

  /**
   * Saved preferences, as last loaded or persisted.
   */
  private var savedPreferences: ThreadPreferencesModel? = null
  /**
   * Gets a new Any on each completed close, so observers see every dismissal as a new value.
   */
  val dismissEvent = MutableLiveData<Any>()

  /**
   * Current thread.
   */
  private val threadLiveData = MutableLiveData<ThreadModel>()
  val thread: LiveData<ThreadModel> = threadLiveData

  /**
   * Preferences for the current thread. These are locally changed and persisted by
   * [refreshPreferences].
   */
  var preferences: ThreadPreferencesModel by mutableStateOf(ThreadPreferencesModel(true, true, true, true))

  init {
    viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
      peoplePickerInteractor.observePreferences()
        .onStart {
          // Emits the loaded thread before any observed update, so thread gets a value even if the
          // observed flow is still silent.
          emit(peoplePickerInteractor.loadThreadSettings())
        }.collect {
          // postValue is used because collection runs on an IO thread.
          threadLiveData.postValue(it)
        }
    }

    viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
      preferences = peoplePickerInteractor.loadPreferences()
      // Recording the loaded value makes refreshPreferences skip saving until the user changes
      // something.
      savedPreferences = preferences
    }
  }

  /**
   * Persists the local preferences when they differ from the saved ones.
   */
  fun refreshPreferences() {
    if (savedPreferences != preferences) {
      viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
        peoplePickerInteractor.savePreferences(preferences)
        savedPreferences = preferences
      }
    }
  }

  fun closeSheet(onSuccess: () -> Unit) {
    if (!sheetShown) {
      sheetShown = true
      viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
        peoplePickerInteractor.fetchPreferences()
        withContext(Dispatchers.Main) {
          sheetShown = false
          appRouter.closeCurrentPersistentBottomSheet()
          onSuccess()
          dismissEvent.postValue(Any())
        }
      }
    }
  }

  fun openPicker() {
    appRouter.openModalBottomSheet(ThreadLeaveDialogFragment.create(component))
  }

  fun reportThread() {
    refreshPreferences()
    // A null value means no thread has been delivered yet, and then nothing opens.
    thread.value?.let { thread ->
      val component = ReportComponent.create(
        ReportRequest(
          contentId = thread.id,
          reportType = ReportType.Thread(thread.id, thread.title),
          targetId = thread.creator.id
        )
      )
      appRouter.openFullScreen(ReportCategoryFragment.newInstance(component), ActivityTransition.Push())
    }
  }
}
