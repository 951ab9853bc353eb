/*
 * Holds the thread list for the selection screen and turns a tap into a selection followed by
 * navigating back. Loading starts as soon as the view model is created and keeps collecting the
 * interactor's flow until the view model scope ends.
 */
package app.thread.di

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.feed.item.ThreadItem
import app.remote.ModelMappersKt.toSimpleThreadModelFromThread
import app.ui.base.BaseViewModel
import timber.log.Timber
import telvirix.hello.core.ui.navigation.AppRouter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PostThreadSelectionViewModel(
    private val postThreadSelectionInteractor: PostThreadSelectionInteractor,
    private val appRouter: AppRouter,
) : BaseViewModel() {
    private val mutableThreads = MutableLiveData<List<ThreadItem>>()
    val threads: LiveData<List<ThreadItem>> = mutableThreads

    init {
        // Collection runs on IO, which is why `postValue` is used. Any exception ends collection
        // and is only logged, so `threads` stops updating after that.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                postThreadSelectionInteractor.loadThreads()
                    .collect { mutableThreads.postValue(it) }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * The selection is made on IO. Then, after a 300 ms pause, `back()` runs on the main thread.
     * Exceptions from `selectThread` are not caught here, and navigation is skipped when one
     * occurs.
     */
    fun onThreadSelected(item: ThreadItem) {
        viewModelScope.launch(Dispatchers.IO) {
            postThreadSelectionInteractor.selectThread(toSimpleThreadModelFromThread(item.model))
            delay(300)
            withContext(Dispatchers.Main) {
                appRouter.back()
            }
        }
    }
}
