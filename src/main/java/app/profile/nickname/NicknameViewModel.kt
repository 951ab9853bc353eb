/*
 * Backs a nickname edit screen: typed text passes through a replaying shared flow, is debounced
 * and filtered, and is then checked with the repository, and the outcome is posted to LiveData for
 * the input view. A second collector watches the analytics event bus for sync markers, posts an
 * error state for the last checked nickname and reloads the suggestion items. Choosing a
 * suggestion fills the field and clears the list. Saving updates the profile on IO and then routes
 * back on the main thread.
 */
package app.profile.nickname

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEventBus
import logging.Logger
import app.profile.UserProfileSession
import app.profile.nickname.suggestion.NicknameSuggestion
import app.profile3.ProfileEditRepository
import app.ui.base.BaseViewModel
import telvirix.hello.core.ui.navigation.AppRouter
import telvirix.hello.ui.base.customview.NicknameInputView
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import models.SyncMarker

class NicknameViewModel(
    private val repository: ProfileEditRepository,
    private val profileLiveModel: UserProfileSession,
    private val appRouter: AppRouter,
    private val eventBus: AnalyticsEventBus
) : BaseViewModel() {

    /**
     * Last text that passed the debounce filters, which the sync collector reads.
     */
    private var nickname: String = ""

    /**
     * With replay = 1, the latest typed text is kept even if it is emitted before the collector
     * subscribes.
     */
    private val nicknameEvents =
        MutableSharedFlow<String>(replay = 1)

    private val nicknameState = MutableLiveData(profileLiveModel.nickname ?: "")
    val nicknameLiveData: LiveData<String> get() = nicknameState

    private val itemsState = MutableLiveData<List<NicknameSuggestion>>(emptyList())
    val itemsLiveData: LiveData<List<NicknameSuggestion>> get() = itemsState

    private val suggestionsState = MutableLiveData<NicknameInputView.State>()
    val suggestionsLiveData: LiveData<NicknameInputView.State> get() = suggestionsState

    /**
     * The input starts editable only when nicknameLockSeconds is exactly 0. Any other value starts
     * it disabled.
     */
    private val inputModeState = MutableLiveData(
        if (profileLiveModel.nicknameLockSeconds == 0) {
            NicknameInputView.State.Editing(profileLiveModel.nickname)
        } else {
            NicknameInputView.State.Disabled(profileLiveModel.nickname)
        }
    )
    val inputModeLiveData: LiveData<NicknameInputView.State> get() = inputModeState

    init {
        // Each sync event marks the current nickname and reloads the suggestions.
        viewModelScope.launch(Dispatchers.IO) {
            eventBus.events
                .filterIsInstance<SyncMarker>()
                .collect {
                    // If no text has passed the filters yet, this posts the field's initial value.
                    suggestionsState.postValue(NicknameInputView.State.Error(nickname))
                    loadSuggestions()
                }
        }

        // For example, typing "a", "ab" and "abc" less than 400 ms apart emits only "abc" once
        // input pauses. A lone "a" fails the length filter, and text equal to the current profile
        // nickname is skipped.
        viewModelScope.launch(Dispatchers.IO) {
            nicknameEvents
                .debounce(DEBOUNCE_TIME_MS)
                .filter { it.length >= 2 }
                .filter { it != profileLiveModel.nickname }
                .collect { text ->
                    nickname = text
                    // Success is posted only if fetchPersonById returns without throwing. On
                    // failure, the state is left as it was.
                    try {
                        repository.fetchPersonById(text)
                        suggestionsState.postValue(NicknameInputView.State.Success(text))
                    } catch (ex: Exception) {
                        Logger.error(ex)
                    }
                }
        }
    }

    private fun loadSuggestions() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val items = repository.fetchProfile()
                itemsState.postValue(items.map { NicknameSuggestion(it) })
            } catch (ex: Exception) {
                Logger.error(ex)
            }
        }
    }

    fun navigateBack(): Boolean {
        return appRouter.back()
    }

    fun onNicknameChanged(nickname: String) {
        viewModelScope.launch {
            nicknameEvents.emit(nickname)
        }
    }

    fun saveNickname(nickname: String) {
        // If updateProfile throws, the handler receives the exception and navigateBack is never
        // reached.
        viewModelScope.launch(Dispatchers.IO + getExceptionHandler()) {
            repository.updateProfile(
                nickname = nickname
            )
            withContext(Dispatchers.Main) {
                navigateBack()
            }
        }
    }

    fun onItemSelected(item: NicknameSuggestion) {
        // This only updates the displayed text. It does not emit to nicknameEvents, so no check
        // runs for it here.
        nicknameState.postValue(item.text)
        itemsState.postValue(emptyList())
    }

    companion object {
        private const val DEBOUNCE_TIME_MS = 400L
    }
}
