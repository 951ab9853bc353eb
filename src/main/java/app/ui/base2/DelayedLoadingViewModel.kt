/*
 * Exposes a loading flag that turns back to true 2000 ms after it is set to false, unless another
 * setLoading call cancels that pending job first.
 */
package app.ui.base2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DelayedLoadingViewModel : BaseViewModel() {

    private var loadingJob: Job? = null

    private val mutableLoading = MutableLiveData(false)

    val loading: LiveData<Boolean> = mutableLoading

    fun setLoading(newLoading: Boolean) {
        // Compares against the last applied value, so a postValue that is still pending is not
        // seen here.
        if (loading.value != newLoading) {
            mutableLoading.postValue(newLoading)
        }
        loadingJob?.cancel()
        if (!newLoading) {
            loadingJob = viewModelScope.launch(Dispatchers.Default) {
                delay(2000)
                mutableLoading.postValue(true)
            }
        }
    }
}
