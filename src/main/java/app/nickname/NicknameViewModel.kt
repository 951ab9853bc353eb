/*
 * Drives nickname entry during onboarding. Text pushed through emitNickname is debounced and, once
 * it has at least two characters, checked by a profile lookup whose outcome becomes the input
 * view's state. validateNickname sets Empty or Editing at once on each edit, and the later check
 * overwrites that with Success or Error. submitNickname sends the nickname and then marks the
 * profile picture step complete.
 */
package app.nickname

import analytics.OnboardingAnalytics
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.profile3.ProfileEditRepository
import app.ui.base.BaseViewModel
import auth.data.OnboardingService
import telvirix.hello.core.model.auth.OnboardingStepModel
import telvirix.hello.ui.base.customview.NicknameInputView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

class NicknameViewModel(
    private val interactor: OnboardingService,
    private val profileEditRepository: ProfileEditRepository,
    private val onboardingAnalytics: OnboardingAnalytics
) : BaseViewModel() {

    /**
     * The replay of one keeps the latest text for the collector started in init.
     */
    private val nicknameChanges: MutableSharedFlow<String> = MutableSharedFlow(1)
    private val mutableInputState = MutableLiveData<NicknameInputView.State>()
    val inputState: LiveData<NicknameInputView.State> = mutableInputState

    /**
     * Read once from the invitation at construction, or an empty string when there is none.
     */
    val suggestedUsername: LiveData<String> = MutableLiveData(interactor.invitation?.suggestedUsername ?: "")

    init {
        onboardingAnalytics.openUserNameScreen()
        viewModelScope.launch(Dispatchers.Main + exceptionHandler) {
            // Only text left unchanged for 400 ms is checked; for example "a" is dropped, while
            // "ab" is checked.
            nicknameChanges.debounce(400).filter { it.length >= 2 }.collect {
                checkUsername(it)
            }
        }
    }

    /**
     * A lookup that returns sets Success, and any exception sets Error and logs the failure.
     */
    private suspend fun checkUsername(username: String) {
        try {
            profileEditRepository.fetchPersonById(username)
            mutableInputState.value = NicknameInputView.State.Success(username)
        } catch (e: Exception) {
            mutableInputState.value = NicknameInputView.State.Error(username)
            onboardingAnalytics.logUsernameValidationFail(username)
        }
    }

    fun submitNickname(nickname: String) {
        viewModelScope.launch(Dispatchers.Main + exceptionHandler) {
            // The step completes only if this call returns without throwing.
            interactor.submitPassword(nickname)
            interactor.completeStep(OnboardingStepModel.PROFILE_PICTURE)
        }
    }

    fun emitNickname(nickname: String) {
        viewModelScope.launch(Dispatchers.Main) {
            nicknameChanges.emit(nickname)
        }
    }

    fun validateNickname(nickname: String) {
        mutableInputState.value = if (nickname.isEmpty()) {
            NicknameInputView.State.Empty(nickname)
        } else {
            NicknameInputView.State.Editing(nickname)
        }
    }
}
