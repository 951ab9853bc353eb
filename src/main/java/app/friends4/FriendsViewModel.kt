/*
 * Collects friend items on IO from creation and keeps a full copy for filtering. It publishes each
 * list through LiveData. A filter posts a subset of that copy, so the next upstream emission
 * replaces the filtered view.
 */
package app.friends4

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FriendsViewModel(
    private val interactor: FriendsSource
) : BaseViewModel() {


    private val mutableFriends = MutableLiveData<List<FriendListItem>>()

    val friends: LiveData<List<FriendListItem>> = mutableFriends

    private val allFriends = ArrayList<FriendListItem>()


    init {

        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {

            val friendsFlow = interactor.loadFriends()
            friendsFlow.collect {
                // Filter coroutines read this list on other threads, so both sides lock it.
                synchronized(allFriends) {
                    allFriends.clear()
                    allFriends.addAll(it)
                }
                mutableFriends.postValue(it)
            }

        }

    }

    fun selectFriend(id: Long) {
        interactor.source.tryEmit(id)
    }

    fun filterFriends(text: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Matching ignores case: the query "an" keeps "Anna" and "DAN".
            mutableFriends.postValue(synchronized(allFriends) { allFriends.filter { it.name.contains(text, ignoreCase = true) } })
        }
    }

}
