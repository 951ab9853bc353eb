/*
 * Saves an edited home address in the same way as the bio editor, but reads and writes the address
 * field and reports through the home analytics event. A save is skipped when the trimmed input
 * equals the session's current address. Otherwise the repository update runs off the main thread,
 * and completion is signalled through the saving LiveData.
 */
package injection.factory

import analytics.ProfileAnalytics
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.profile.UserProfileSession
import app.profile3.ProfileEditRepository
import app.ui.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger

class HomeEditViewModel(
    private val profileRepository: ProfileEditRepository,
    private val profileLiveModel: UserProfileSession,
    private val profileAnalytics: ProfileAnalytics,
) : BaseViewModel(), StringStore {

    /**
     * Posted true from the background coroutine once the update ends, including after a logged
     * exception. Observers use it as the signal to leave the screen.
     */
    private val saving = MutableLiveData(false)
    override fun getLiveData(): MutableLiveData<Boolean> = saving

    val currentText get() = profileLiveModel.address

    override fun store(text: String) {
        if (contains(text)) {
            profileAnalytics.homeUpdate(text.trim().length)

            viewModelScope.launch(Dispatchers.IO) {
                try {
                    // Only the address argument is passed. The raw text is trimmed again here, so
                    // surrounding spaces are never stored.
                    profileRepository.updateProfile(address = text.trim())
                } catch (e: Exception) {
                    Logger.error(e)
                } finally {
                    saving.postValue(true)
                }
            }
        }
    }

    // True when the trimmed text differs from the stored value
    override fun contains(text: String): Boolean {
        return currentText != text.trim()
    }
}
