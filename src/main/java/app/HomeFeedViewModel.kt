/*
 * Backs a home feed screen by starting a feed coordinator in init, sampling its item stream into
 * LiveData and deriving the current thread header, title and pending-upload state from each batch.
 * Further coroutines listen to the event bus for media picks and upload events, to conversations
 * for unread status and to notifications for friend requests, turning each into a one-shot
 * LiveData signal. Taps on feed items arrive through two callback bundles and end in AppRouter
 * navigation, coordinator calls for hiding and paging, or analytics. _messageEvents holds an
 * upload internal id that later events are matched against. onCleared clears the coordinator that
 * init started.
 */
package app

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import analytics.PostAnalytics
import analytics.ThreadAnalytics
import analytics.ThreadScreenAnalytics
import analytics.ThreadTypeKt.threadType
import app.clipboard.ClipboardSink
import app.analytics.AnalyticsEventBus
import app.feed.events.FeedItemIdEvent
import app.feed.events.PostUploadEvent
import app.feed3.FeedItem
import app.feed3.OptionsDialogFragment
import profile.ProfileComponent
import app.core.FeedContent
import app.feed.ui.FeedItemCallbacks
import app.feed.ui.PostMenuListeners
import app.media.gallery.GalleryFragment
import app.invite.ThirdPartyInviteRepository
import app.remote.ModelMappersKt.toSimpleThreadModelFromThread
import media.picker.MediaSelectionItem as MediaPickedEvent
import app.conversation2.MessageRepository
import app.injection.PushNotificationController
import app.post.PostFactory
import app.postcreate.PostCreateFactory
import app.postcreate.PostCreateFragment
import app.postcreate.PostCreateInitialModel
import app.prefs.CacheStore
import profile2.ProfileFragment
import app.loading.ReportCategoryFragment
import app.report.di.ReportComponent as ReportCategoryArgs
import report.ReportRequest
import app.profile.UserProfileSession
import app.postshare.FeedComponent as SharePostArgs
import app.postshare.PostShareFragment as SharePostBottomSheet
import app.thread2.ThreadFragment
import app.thread.details.ThreadDetailsFragment
import app.contacts.ui.ThreadSettingsFragment
import threads.ThreadsStore
import app.ui.base.BaseViewModel
import app.ui.base.SingleLiveEvent
import app.ui.base.getNonNullValue
import app.pendingpost.PendingPostManager
import telvirix.hello.core.model.feed.CtaType
import telvirix.hello.core.model.notification.NotificationType
import telvirix.hello.core.model.post.PendingModel
import telvirix.hello.core.model.post.PendingPostModel
import telvirix.hello.core.model.report.ReportType
import telvirix.hello.core.model.thread.ThreadMessageModel
import telvirix.hello.core.model.user.UserModel
import telvirix.hello.core.ui.navigation.AppRouter
import telvirix.hello.core.ui.navigation.transition.activity.ActivityTransition
import telvirix.hello.core.util.event.media.MediaTarget
import comments.CommentEvent as NotificationAnimationData
import feed.delegate.LoadingItem as FeedLoadingItem
import app.feed.item.HiddenPostItem
import app.feed.item.PostItem
import app.feed.item.PostUploadItem
import app.feed.item.ThreadHeaderItem
import telvirix.hello.ui.feed.newfeed.comments.CommentsComponent
import telvirix.hello.ui.feed.newfeed.comments.PostCommentsFragment
import telvirix.hello.ui.peoplepicker.PeoplePickerFragment
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeFeedViewModel(
    private val application: Application,
    private val profileLiveModel: UserProfileSession,
    private val mainFeedInteractor: ThreadFeedCoordinator,
    private val threadsStore: ThreadsStore,
    private val appRouter: AppRouter,
    private val feedPreferences: CacheStore,
    private val eventBus: AnalyticsEventBus,
    private val notificationsRepository: PushNotificationController,
    private val conversationsListRepository: MessageRepository,
    private val threadAndFeedAnalytics: ThreadScreenAnalytics,
    private val pickerAnalytics: ThreadAnalytics,
    private val postAnalytics: PostAnalytics,
    private val clipboardProvider: ClipboardSink,
    private val thirdParAppInviteRepository: ThirdPartyInviteRepository
): BaseViewModel() {
	
	/**
	 * Reassigned from every sampled feed batch to the first ThreadHeaderItem in it, or null when
	 * none is present; shareThread, openThread and openMediaPicker read it.
	 */
	var currentThread: ThreadHeaderItem? = null
		private set
	/**
	 * Mirrors whether the latest notification batch holds a friend request.
	 */
	private var canSelectPeople: Boolean = false

	/**
	 * Starts with one loading item so the screen has a placeholder before the first sampled batch,
	 * and onItemBind always sees a non-empty list at that point.
	 */
	private val _feedItems = MutableLiveData<List<Any>>(listOf(FeedLoadingItem()))
	val feedItems: LiveData<List<Any>> = _feedItems
	private val isLoading = mutableStateOf(false)
	val isBusy = mutableStateOf(false)
	private val selectedThread = mutableStateOf<ThreadHeaderItem?>(null)
	private val title = mutableStateOf<String?>(null)
	val scrollEvents = MutableSharedFlow<Unit>()
	/**
	 * The String is an upload internal id: true is posted when the user cancels that upload, false
	 * when a matching upload event arrives or the post reaches remote processing.
	 */
	private val _messageEvents = SingleLiveEvent<Pair<Boolean, String>>()
	val messageEvents: LiveData<Pair<Boolean, String>> = _messageEvents
	private val _unreadEvents = SingleLiveEvent<Boolean>()
	val unreadEvents: LiveData<Boolean> = _unreadEvents
	private val _friendRequestEvents = SingleLiveEvent<Boolean>()
	val friendRequestEvents: LiveData<Boolean> = _friendRequestEvents

	/**
	 * Function references are passed by position, so their order must follow FeedItemCallbacks'
	 * constructor parameters.
	 */
	val postCallbacks = FeedItemCallbacks(
        ::navigateToProfile,
		::showPostOptionsDialog,
		::share,
		::navigateToComments,
		::onCtaClick,
        ::onItemBind,
        ::onPostUploadCancel,
        ::onPostUploadRetry,
        ::openProfile,
		::openBrowser
	)

	val hiddenPostCallbacks = PostMenuListeners(
		::onCancelListener,
		::onReportUserListener,
		::onReportPostListener,
		::onHidePostsEverywhereListener
	)

    init {
	    trackScreen()
	    mainFeedInteractor.start()

	    viewModelScope.launch(Dispatchers.Default + getExceptionHandler()) {
	        // sample(100) passes on at most the newest batch from each 100 ms window, so bursts of
	        // updates collapse into one; because this runs on Dispatchers.Default, LiveData is
	        // updated with postValue.
	        mainFeedInteractor.observeFeed()
	            .sample(100)
	            .collect { items ->
		            currentThread = items.firstOrNull { it is ThreadHeaderItem } as? ThreadHeaderItem
		            selectedThread.value = currentThread
		            setTitle(currentThread?.title)
		            // Runs after currentThread is set and before the list is published, so
		            // pending-post matching uses the same batch the screen will show.
		            selectPendingPost(items.filterIsInstance<PostUploadItem>())
		            _feedItems.postValue(items)
	            }
	    }

	    // Emits a scroll event once a loading state is followed by a loaded one
	    viewModelScope.launch {
	        // Holds the previous load state across emissions: Blank followed by Content emits one
	        // scroll event, while Content followed by Content or Blank followed by Blank emits
	        // none.
	        var previousState: FeedContent? = null
	        mainFeedInteractor.loadStates()
	            .collect { state ->
	                if (previousState is FeedContent.Blank && state is FeedContent.Content) {
	                    scrollEvents.emit(Unit)
	                }
	                previousState = state
	            }
	    }

	    viewModelScope.launch(getExceptionHandler()) {
	        eventBus.events
	            .filterIsInstance<MediaPickedEvent>()
	            .collect { event ->
	                val target = event.target
	                // Only thread-targeted picks with a non-null thread id are handled, and only
	                // the first selected item is uploaded.
	                if (target is MediaTarget.Thread) {
	                    target.threadId?.let { threadId ->
	                        mainFeedInteractor.uploadMedia(threadId, event.selected.first() as PendingModel.Media)
	                    }
	                }
	            }
	    }

	    viewModelScope.launch {
	        eventBus.events
	            .filterIsInstance<PostUploadEvent>()
	            .collect { event ->
	                if (_messageEvents.value?.second == event.internalId) {
	                    event.internalId?.let { internalId ->
	                        _messageEvents.postValue(false to internalId)
	                    }
	                }
	            }
	    }

	    viewModelScope.launch {
            // Posts true when any conversation is unread; an empty list posts false.
            conversationsListRepository.getFlow()
                .collect { conversations ->
                    _unreadEvents.postValue(conversations.any { !it.isRead })
                }
        }

	    viewModelScope.launch {
		    notificationsRepository.notifications
			    .collect { items ->
				    val containsFriendRequest = items.any { it.type == NotificationType.FRIEND_REQUEST }
				    _friendRequestEvents.postValue(containsFriendRequest)
				    canSelectPeople = containsFriendRequest
			    }
	    }
    }

	override fun onCleared() {
		// Clears the coordinator before the base class cleanup.
		mainFeedInteractor.clear()
		super.onCleared()
    }

	private fun onCancelListener(item: HiddenPostItem) {
		viewModelScope.launch(Dispatchers.Default + getExceptionHandler()) {
			// Unhides a single post by id, off the main thread.
			mainFeedInteractor.unhidePost(item.postId)
		}
	}

	private fun onReportUserListener(item: HiddenPostItem) {
		viewModelScope.launch(Dispatchers.Main) {
			// Reports the author as a person, so contentId and targetId are both the author id;
			// the FeedItemIdEvent then posts the hidden post's id on the bus.
			val request = ReportRequest(
				contentId = item.author.id,
				reportType = ReportType.Person,
				targetId = item.author.id,
				showHideButton = true
			)

			val fragment = ReportCategoryFragment.newInstance(ReportCategoryArgs.create(request))
			appRouter.openFullScreen(fragment, ActivityTransition.Push())
			eventBus.postEvent(FeedItemIdEvent(item.postId))
		}
	}

	private fun onReportPostListener(item: HiddenPostItem) {
		viewModelScope.launch(Dispatchers.Main) {
			// mediaCount falls back to 0 when the post has no media list.
			val request = ReportRequest(
				contentId = item.postId,
				reportType = ReportType.Post,
				targetId = item.author.id,
				mediaCount = item.media?.size ?: 0
			)

			val fragment = ReportCategoryFragment.newInstance(ReportCategoryArgs.create(request))
			appRouter.openFullScreen(fragment, ActivityTransition.Push())
			eventBus.postEvent(FeedItemIdEvent(item.postId))
		}
	}

	private fun onHidePostsEverywhereListener(item: HiddenPostItem) {
		viewModelScope.launch(Dispatchers.Default + getExceptionHandler()) {
			// Hides every post by this author, not only the tapped one.
			mainFeedInteractor.hidePostsOfUser(item.author.id)
		}
	}

    private fun onItemBind(position: Int) {
	    // Paging triggers near the end of the list: with 40 items the threshold is max(25, 1) =
	    // 25, so binds at positions 26 to 39 call loadMore; with 10 items it is max(-5, 1) = 1, so
	    // positions 2 to 9 do. Each qualifying bind launches its own loadMore call.
	    val positionInRange = position > max(feedItems.getNonNullValue().size - 15, 1)
	    val shouldFetchMore = positionInRange && position < feedItems.getNonNullValue().size

	    if (shouldFetchMore) {
		    viewModelScope.launch(Dispatchers.Default + getExceptionHandler()) {
			    mainFeedInteractor.loadMore()
		    }
	    }
    }

	private fun onPostUploadCancel(internalId: String) {
		// Stores the id so later upload events and feed batches can be matched against it in the
		// collector above and in selectPendingPost.
		_messageEvents.postValue(true to internalId)
	}

	private fun onPostUploadRetry(internalId: String) {
		// Retry is handed to PendingPostManager by the upload's internal id used as tag.
		PendingPostManager.startByTag(application, internalId)
	}

	private fun openBrowser(url: String) {
		appRouter.openLink(url)
	}

	fun shareThread() {
		viewModelScope.launch(getExceptionHandler()) {
			// Does nothing when no thread header has been seen yet.
			val activeThread = currentThread ?: return@launch
			val messages = withContext(Dispatchers.Default) {
				thirdParAppInviteRepository.loadMessages(activeThread.id, true)
			}
			// Splits every text message on spaces and newlines and keeps the last token starting
			// with "https" in message order; if two messages each hold such a token, the later one
			// wins, and with none the clipboard, analytics and share chooser are all skipped.
			val url = messages
				.filter { it.type == ThreadMessageModel.Type.TEXT }
				.flatMap { message -> message.text?.split(" ", "\n").orEmpty() }
				.findLast { it.startsWith("https") } ?: return@launch

			clipboardProvider.copyText(url)
			threadAndFeedAnalytics.clickShareLink()
			AppRouter.openTextShareChooser(url)
		}
	}

	private fun openProfile(userId: Long) {
		appRouter.openNext(ProfileFragment.newInstance(userId))
    }

    private fun navigateToProfile(userId: Long) {
        appRouter.openNext(ProfileFragment.newInstance(userId))
    }

	private fun navigateToComments(id: Long, flag: Boolean, source: String?, animationData: NotificationAnimationData?) {
		viewModelScope.launch(Dispatchers.Default + getExceptionHandler()) {
			// The stored timestamp preference is used as the thread id for this lookup; a missing
			// thread or post ends the call silently.
			val currentThread = threadsStore.getThread(feedPreferences.timestamp) ?: return@launch
			val post = mainFeedInteractor.getPost(id) ?: return@launch
			val simpleThread = toSimpleThreadModelFromThread(currentThread)

			// The fragment is built and opened on the main thread after both lookups finish off
			// it.
			withContext(Dispatchers.Main) {
				val args = CommentsComponent.create(
					post.copy(thread = simpleThread),
					source,
					animationData ?: NotificationAnimationData.CommentIdle.INSTANCE,
					flag
				)
				AppRouter.openFullScreen(PostCommentsFragment.newInstance(args, "Home_feed_screen"))
			}
		}
	}

	private fun onCtaClick(cta: CtaType) {
		when (cta) {
			// Analytics runs in its own coroutine while the sheet opens at once, so opening never
			// waits for the thread lookup.
			CtaType.FIND_FRIENDS -> {
				viewModelScope.launch(Dispatchers.Default + getExceptionHandler()) {
					val currentThread = threadsStore.getThread(feedPreferences.timestamp) ?: return@launch
					pickerAnalytics.clickKeepPartyGoingCard(threadType(currentThread))
				}

				openDefaultSheet()
            }

			// START_SURVEY is ignored; every other CTA type opens the default sheet.
			CtaType.START_SURVEY -> Unit

			else -> openDefaultSheet()
		}
	}

	private fun showPostOptionsDialog(model: PostItem) {
        // Posts by the signed-in user get the MyPost options variant; all others get the plain
        // Post variant.
        val mode = if (profileLiveModel.currentUserId() == model.author.id) {
            FeedItem.MyPost(model)
        } else {
            FeedItem.Post(model)
        }
        postAnalytics.postOptionsModalOpen("Home_feed_screen")
        appRouter.openModalBottomSheet(OptionsDialogFragment.newInstance(ProfileComponent.build(mode)))
    }

	private fun share(model: PostItem) {
		viewModelScope.launch(Dispatchers.Default + getExceptionHandler()) {
			val currentThread = threadsStore.getThread(feedPreferences.timestamp) ?: return@launch
			// For a reshare the original post is loaded, otherwise the tapped post itself.
			val post = mainFeedInteractor.getPost(model.sharedPost?.id ?: model.id) ?: return@launch
			postAnalytics.clickReshareIcon()

			withContext(Dispatchers.Main) {
				val args = SharePostArgs.create(post.copy(thread = toSimpleThreadModelFromThread(currentThread)))
				appRouter.openPersistentBottomSheet(SharePostBottomSheet.newInstance(args))
			}
		}
    }

	private fun selectPendingPost(items: List<PostUploadItem>) {
		// Matches the upload whose id equals the last message event's id and which has reached
		// REMOTE_PROCESSING, then re-posts that id with false.
		items.find {
			it.pendingPost.internalId == _messageEvents.value?.second &&
				it.pendingPost.state == PendingPostModel.State.REMOTE_PROCESSING
		}?.also {
			_messageEvents.postValue(false to it.pendingPost.internalId)
		}
	}

	fun trackScreen() {
		threadAndFeedAnalytics.homeFeedScreenOpen()
	}

	// Navigation
	fun openPageScreen() {
		appRouter.openPageScreen(1)
	}

	fun openFeedSettings() {
		// The initial model is built from the stored timestamp preference and an empty list.
		val defaultModel = PostCreateInitialModel(feedPreferences.timestamp, emptyList<Any>())
		val model = PostCreateFactory.INSTANCE.create(defaultModel, null, null)
		val fragment = PostCreateFragment.newInstance(model, "Home_feed_screen")

		appRouter.openPersistentBottomSheet(
			fragment,
		)
    }

	fun openDefaultSheet() {
		// When the stored value equals -2, a people picker opens instead of the thread sheet.
		if (feedPreferences.timestamp == -2L) {
			appRouter.openPersistentBottomSheet(
				PeoplePickerFragment.newInstance(
					PostFactory.create(),
				)
			)
			return
		}

		appRouter.openPersistentBottomSheet(
			ThreadFragment.newInstance(feedPreferences.timestamp)
		)
	}

	fun openThread() {
		// Nothing happens when no thread header is current or the store has no thread for its id.
		currentThread?.id?.let { threadId ->
			viewModelScope.launch(getExceptionHandler()) {
				val currentThread = withContext(Dispatchers.Default) {
					threadsStore.getThread(threadId)
				} ?: return@launch

				// The thread's creator gets the full-screen details screen; anyone else gets the
				// settings sheet.
				when (currentThread.creator.id) {
					profileLiveModel.currentUserId() -> {
						val fragment = ThreadDetailsFragment.newInstance(currentThread)
						appRouter.openFullScreen(fragment)
					}
					else -> {
						val fragment = ThreadSettingsFragment.newInstance(PostFactory.create(threadId))
						appRouter.openPersistentBottomSheet(fragment)
					}
				}
			}
		}
	}

	fun openUserProfile(user: UserModel) {
		val fragment = ProfileFragment.newInstance(user.id)
		appRouter.openFullScreen(fragment)
	}

	fun openPeoplePickerSheet() {
		val fragment = PeoplePickerFragment.newInstance(
			params = PostFactory.create(feedPreferences.timestamp),
			switchToInvites = true
		)

		appRouter.openPersistentBottomSheet(fragment)
	}

	fun openMediaPicker(passTrough:Boolean) {
        // Without passTrough, a current thread id of -2 only sets isBusy to true and opens
        // nothing; otherwise isBusy is cleared and the gallery opens for the current thread id,
        // which may be null.
        if (!passTrough && currentThread?.id == -2L) {
	        isBusy.value = true
		} else {
	        isBusy.value = false
	        val model = MediaTarget.Thread(currentThread?.id)
		    val fragment = GalleryFragment.newInstance(model, 1)
            appRouter.openFullScreen(fragment)
        }
    }

	// Notifying of the state
	fun onPostAdded() {
		// Refresh finishes before POST_ADDED notifications are removed, since both calls run in
		// order in one coroutine.
		viewModelScope.launch(Dispatchers.Default + getExceptionHandler()) {
			mainFeedInteractor.refresh()
			notificationsRepository.removeNotificationsOfType(NotificationType.POST_ADDED)
		}
	}

	/**
	 * Reads Compose state set only through setLoading.
	 */
	fun isLoading(): Boolean = isLoading.value

	fun getSelectedThread(): ThreadHeaderItem? = selectedThread.value

	fun getTitle(): String? = title.value

	fun setLoading(value: Boolean) {
		isLoading.value = value
	}

	fun setBusy(value: Boolean) {
		isBusy.value = value
    }

	fun setTitle(value: String?) {
		title.value = value
    }
}
