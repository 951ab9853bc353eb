/*
 * Holds the conversation list state for the list screen and handles navigation out of it. Two
 * coroutines started in init run for the view model's lifetime: one turns each store emission into
 * a Loaded state, and the other saves a conversation for each friend id from FriendsSource and
 * opens it. refresh and loadInitialData start store work but never set the state themselves.
 */
package app.conversation2

import analytics.ChatAnalytics
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.container.AppContainer
import app.conversation.ConversationComponent
import app.conversation.ConversationFragment
import app.conversation.ui.ConversationItem
import app.friends4.FriendsFragment
import app.friends4.FriendsSource
import app.post.PostFactory
import app.profile.UserProfileSession
import app.ui.base.BaseViewModel
import app.ui.base.ViewModelFactory
import telvirix.hello.core.model.messenger.ConversationModel
import telvirix.hello.core.ui.navigation.AppRouter
import telvirix.hello.ui.peoplepicker.PeoplePickerFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ConversationsListViewModel(
    private val conversationsListInteractor: ConversationStore,
    private val messengerAnalytics: ChatAnalytics,
    private val friendsInteractor: FriendsSource,
    private val profileLiveModel: UserProfileSession,
) : BaseViewModel() {

    /**
     * Starts as Empty so the screen shows its progress bar until the first flow emission.
     */
    private val mutableConversations = MutableLiveData<ConversationState>(ConversationState.Empty.INSTANCE)
    val conversations: LiveData<ConversationState> = mutableConversations

    init {
        viewModelScope.launch(Dispatchers.Main + exceptionHandler) {
            conversationsListInteractor.getFlow().collect {
                val items = it.map { message -> ConversationItem(message, profileLiveModel.getUserId()) }
                // Conversations without a lastMessage are dropped: 5 emitted with 2 lacking one
                // give Loaded with 3 items, and if all lack one the state is an empty Loaded list.
                mutableConversations.value = ConversationState.Loaded(items.filter { item -> item.conversation.lastMessage != null })
            }
        }
        // Opens the conversation with each user picked from the friends list
        viewModelScope.launch(Dispatchers.Main + exceptionHandler) {
            friendsInteractor.source.collect {
                // The emitted value is a user id; the store gets it as a one-element list and
                // returns the conversation to open.
                val item = conversationsListInteractor.saveConversations(listOf(it))
                openConversation(item, "Chat_user_list_screen")
            }
        }
    }

    fun refresh() {
        viewModelScope.launch(Dispatchers.Main + exceptionHandler) {
            conversationsListInteractor.loadConversations()
        }
    }

    fun onNewChatClicked(viewModelFactory: ViewModelFactory) {
        messengerAnalytics.clickChatCreate()
        // Each click is logged first; with zero friends the people picker opens as a bottom sheet,
        // otherwise the friends screen opens full screen with the given factory.
        if (profileLiveModel.getFriendsCount() == 0) {
            openPeoplePicker()
        } else {
            openProfile(viewModelFactory)
        }
    }

    fun openConversation(conversation: ConversationModel, sourceScreen: String) {
        messengerAnalytics.openChatScreen(sourceScreen)
        AppRouter.openFullScreen(ConversationFragment.create(ConversationComponent.DEFAULT.create(conversation)))
    }


    fun loadInitialData() {
        viewModelScope.launch(Dispatchers.Main + exceptionHandler) {
            // Runs in order, so if fetchOwnProfile throws, clearCache is skipped.
            AppContainer.appComponent.getProfileRemoteSource().fetchOwnProfile()
            conversationsListInteractor.clearCache()
        }
    }

    private fun openProfile(viewModelFactory: ViewModelFactory) {
        AppRouter.openFullScreen(FriendsFragment.newInstance(viewModelFactory))
    }

    private fun openPeoplePicker() {
        AppRouter.openPersistentBottomSheet(PeoplePickerFragment.newInstance(PostFactory.CREATOR.create(-2L)))
    }
}
