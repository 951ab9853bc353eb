/*
 * Turns push notification models into stored entries, on-screen alerts and local side effects.
 * Models from the realtime socket, or from direct emitNotification calls, pass through one shared
 * flow to two collectors. The first adds every model to an in-memory list and shows the visible
 * ones. The second refreshes, deletes or locks locally stored threads, posts events to the event
 * bus and adjusts the friend count. The remove and clear methods cancel matching system
 * notifications by tag and prune the same list, which backs notifications and
 * hasSavedNotifications.
 */
package app.injection

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import app.analytics.AnalyticsEventBus
import app.container.AppContainer
import app.explore.comment.CommentItem
import app.feed.events.PostEvent
import app.feed.events.PostHiddenEvent
import app.locale.FeatureFlags
import logging.Logger
import app.realtime.ReadEvent
import app.model.PersonRelation
import app.pendingpost.PendingPostManager
import app.profile.UserProfileSession
import app.remote.FeedService
import app.remote.PostFacade
import app.remote.ThreadFacade
import analytics.ThreadAnalytics
import telvirix.hello.core.model.feed.CommentFeedItemModel
import telvirix.hello.core.model.feed.FeedItemType
import telvirix.hello.core.model.feed.PostFeedItemModel
import telvirix.hello.core.model.notification.NotificationSubtype
import telvirix.hello.core.model.notification.NotificationType
import telvirix.hello.core.model.notification.PushNotificationModel
import telvirix.hello.core.model.thread.ThreadModel
import telvirix.hello.core.model.user.PersonRelationStatus
import telvirix.hello.core.ui.navigation.AppRouter
import telvirix.hello.ui.main.BridgingActivity
import ids.ItemIdHolder
import ids.ItemIdRef
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * foregroundStateProvider is only asked isForeground() to choose between the in-app presenter and
 * the system notification helper; none of the three notification-related parameters is kept as a
 * field.
 */
class PushNotificationController(
    inAppNotificationManager: InAppNotificationPresenter,
    defaultNotificationManager: NotificationHelper,
    foregroundStateProvider: FeatureFlags,
    private val scope: CoroutineScope,
    private val application: Application,
    private val profileLiveModel: UserProfileSession,
    private val containerApi: FeedService,
    private val postApi: PostFacade,
    private val threadApi: ThreadFacade,
    private val eventBus: AnalyticsEventBus,
    private val pickerAnalytics: ThreadAnalytics,
    private val appRouter: AppRouter
) {

    /**
     * The three lazy stores are looked up in AppContainer on first use, not when the controller is
     * built.
     */
    private val notificationsModel by lazy { AppContainer.preferencesApi.notificationPrefs() }
    private val preferencesModel by lazy { AppContainer.preferencesApi.threadPrefs }
    private val dbModel by lazy { AppContainer.databaseApi.threadsStore }
    /**
     * Has no replay or buffer, so emit suspends until every current subscriber has taken the
     * value, and a value emitted with no subscriber is dropped.
     */
    private val _events = MutableSharedFlow<PushNotificationModel>()
    val events: Flow<PushNotificationModel> get() = _events
    /**
     * Every emitted model is appended, duplicates included, and the list only shrinks through the
     * clear and remove methods.
     */
    private val _notifications = MutableStateFlow<List<PushNotificationModel>>(emptyList())
    val notifications: Flow<List<PushNotificationModel>> get() = _notifications
    private val notificationManager =
        application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    /**
     * Logs failures from the coroutines launched with it, so a failed fetch or parse ends only
     * that coroutine.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Logger.error(throwable)
    }


    init {

        // Every event is stored; only the visible ones are shown, in-app while in foreground.
        // Both collectors start undispatched, so they subscribe here, before the first emit.
        scope.launch(exceptionHandler, CoroutineStart.UNDISPATCHED) {
            // onEach runs before the filter, so hidden types still set the badge and are still
            // stored.
            _events.onEach { model ->
                if (model.type.savedInActivity)
                    AppContainer.preferencesApi.activityPrefs.setShowBadge(true)
                _notifications.update { list -> list + model }
            }.filter { it.type.show }
                .collect { model ->
                    if (foregroundStateProvider.isForeground())
                        // The in-app presenter is called on the main thread; the system
                        // notification is posted from the collector's own context.
                        withContext(Dispatchers.Main) { inAppNotificationManager.show(model) }
                    else
                        defaultNotificationManager.showNotification(model)
                }
        }
        // Second collector for side effects; handleNotification mostly launches coroutines and
        // returns, so the friend-count update below runs before those coroutines finish.
        scope.launch(exceptionHandler, CoroutineStart.UNDISPATCHED) {
            _events.onEach { model ->
                handleNotification(model)
            }.collect { model ->
                when (model.type) {
                    // Runs even when handleNotification returned early for a missing target.
                    NotificationType.FRIEND_CONFIRM ->
                        profileLiveModel.friendsCount = profileLiveModel.friendsCount + 1
                    NotificationType.FRIEND_UNFRIENDED ->
                        profileLiveModel.friendsCount = profileLiveModel.friendsCount - 1
                    NotificationType.THREAD_JOINED -> pickerAnalytics.joinPrivateThread()
                    else -> {}
                }
            }
        }
        // Each socket model goes through emitNotification, so the socket collector waits until
        // both collectors have accepted it.
        scope.launch(Dispatchers.Default + exceptionHandler) {
            AppContainer.appComponent.realtimeSocketApi.observeNotifications().collect { model ->
                emitNotification(model)
            }
        }
    }

    /**
     * Fire-and-forget: the thread is fetched and saved before notification preferences refresh, so
     * the refresh sees the saved thread.
     */
    fun refreshThread(threadId: Long) {
        scope.launch(Dispatchers.Default + exceptionHandler) {
            val threads = threadApi.getThread(threadId)
            dbModel.save(threads)
            notificationsModel.refresh()
        }
    }

    /**
     * Suspends until both init collectors have received the model.
     */
    suspend fun emitNotification(model: PushNotificationModel) {
        _events.emit(model)
    }

    /**
     * Only cancels system notifications whose tag contains the name of a savedInActivity type, yet
     * empties the whole stored list, other types included.
     */
    fun clearAllNotifications() {
        notificationManager.activeNotifications.forEach { notification ->
            NotificationType.values().filter { it.savedInActivity }.forEach { type ->
                if (notification.tag != null && notification.tag.contains(type.name))
                    notificationManager.cancel(notification.tag, notification.id)
            }
        }
        _notifications.value = emptyList()
    }

    /**
     * Matching is by substring of the tag, so a type name that appears inside another tag also
     * matches.
     */
    fun removeNotificationsOfType(type: NotificationType) {
        notificationManager.activeNotifications.forEach { notification ->
            if (notification.tag != null && notification.tag.contains(type.name))
                notificationManager.cancel(notification.tag, notification.id)
        }
        _notifications.update { list -> list.filter { it.type != type } }
    }

    /**
     * The target id is also matched as a substring: an id of 12 matches a tag containing 123.
     */
    fun removeNotificationsForTarget(targetId: String) {
        notificationManager.activeNotifications.forEach { notification ->
            if (notification.tag != null && notification.tag.contains(targetId))
                notificationManager.cancel(notification.tag, notification.id)
        }
        _notifications.update { list -> list.filter { it.targetObjectId != targetId } }
    }

    fun hasSavedNotifications() = _notifications.value.any { it.type.savedInActivity }

    /**
     * Tracked types get an empty target so they proceed without a targetObjectId. Any other type
     * with a null targetObjectId returns here and skips all side effects.
     */
    private fun handleNotification(model: PushNotificationModel) {
        val target = if (isTrackedType(model.type)) "" else (model.targetObjectId ?: return)
        when (model.type) {
            // The result is cast to PostFeedItemModel; any other type throws, and the launch's
            // handler logs the failure.
            NotificationType.POST_ADDED -> scope.launch(Dispatchers.Default + exceptionHandler) {
                val post =
                    containerApi.getContentByGuid(target, FeedItemType.POST.toString()) as PostFeedItemModel
                post.thread?.let {
                    dbModel.setHasNewActivity(it.id, true)
                }
            }
            // A non-numeric target fails inside the coroutine and is only logged.
            NotificationType.POST_REACTION -> {
                scope.launch(Dispatchers.Default + exceptionHandler) {
                    val post = postApi.getPost(target.toLong())
                    eventBus.postEvent(PostHiddenEvent(post))
                }
            }
            // Posts a PostEvent so listeners can pick up the post that was commented on.
            NotificationType.CONTENT_COMMENT -> {
                scope.launch(Dispatchers.Default + exceptionHandler) {
                    val item =
                        containerApi.getContentByGuid(target, FeedItemType.POST.toString()) as PostFeedItemModel
                    eventBus.postEvent(PostEvent(item))
                }
            }
            // Unlike CONTENT_COMMENT, the fetched item is type-checked in handleContentReaction
            // rather than cast.
            NotificationType.CONTENT_REACTION -> {
                scope.launch(Dispatchers.Default + exceptionHandler) {
                    handleContentReaction(model, target)
                }
            }
            // Both leaving and deletion remove the thread from the local store.
            NotificationType.THREAD_LEFT, NotificationType.THREAD_DELETED -> {
                val threadId = target.toLong()
                scope.launch(Dispatchers.Default + exceptionHandler) {
                    dbModel.deleteThread(threadId)
                }
            }
            // Joins and privacy changes refetch only the one thread named by the target.
            NotificationType.INVITEE_JOINED_THREAD, NotificationType.THREAD_PRIVACY_CHANGED -> {
                refreshThread(target.toLong())
            }
            // Reloads every thread into the local store instead of fetching a single one.
            NotificationType.THREAD_JOINED -> {
                scope.launch(Dispatchers.Default + exceptionHandler) {
                    dbModel.insertThreads(threadApi.getAllThreads(false))
                }
            }
            NotificationType.PINNED_THREADS_UPDATED -> {
                scope.launch(Dispatchers.Default + exceptionHandler) {
                    dbModel.insertThreads(threadApi.getAllThreads(false))
                }
            }
            NotificationType.THREAD_RENAMED -> {
                refreshThread(target.toLong())
            }
            // Ignored unless the session is authorized.
            NotificationType.THREAD_BLOCKED -> {
                if (profileLiveModel.authState == UserProfileSession.AuthState.AUTHORIZED) {
                    scope.launch(Dispatchers.Default + exceptionHandler) {
                        // Pending posts for the thread are cancelled before the thread is locked.
                        // The app then resets to BridgingActivity at once if an activity is open.
                        // Otherwise it stores a flag so the reset can happen later.
                        PendingPostManager.cancelByGuid(application, target)
                        dbModel.lockThread(target.toLong())
                        if (appRouter.activity() != null)
                            withContext(Dispatchers.Main) {
                                appRouter.openFlow(BridgingActivity::class, replace = true)
                            }
                        else
                            preferencesModel.isResetToRootAfterThreadBlock = true
                    }
                }
            }
            NotificationType.MESSAGE_ADDED -> scope.launch(Dispatchers.Default) {
                eventBus.postEvent(ReadEvent(model.id, target.toLong()))
            }
            // The friend count itself is incremented in the second init collector; here the friend
            // id is published and the FRIENDS thread is refreshed.
            NotificationType.FRIEND_CONFIRM -> {
                eventBus.postEvent(ItemIdHolder(target.toLong()))
                refreshThread(ThreadModel.FRIENDS)
            }
            // Mirror of FRIEND_CONFIRM with ItemIdRef; the count is decremented in the collector.
            NotificationType.FRIEND_UNFRIENDED -> {
                eventBus.postEvent(ItemIdRef(target.toLong()))
                refreshThread(ThreadModel.FRIENDS)
            }
            // Publishes the sender as a relation in REQUIRED status; no thread refresh follows.
            NotificationType.FRIEND_REQUEST -> {
                eventBus.postEvent(PersonRelation(target.toLong(), PersonRelationStatus.REQUIRED))
            }
            else -> {}
        }
    }

    /**
     * Chooses the content kind by subtype and posts an event only when the fetched item has the
     * expected class; other subtypes and mismatched items are ignored.
     */
    private suspend fun handleContentReaction(
        model: PushNotificationModel,
        target: String
    ) {
        when (model.subtype) {
            NotificationSubtype.COMMENT -> {
                val item =
                    containerApi.getContentByGuid(target, FeedItemType.COMMENT.toString())
                if (item is CommentFeedItemModel)
                    eventBus.postEvent(CommentItem(item))
            }
            NotificationSubtype.POST -> {
                val item =
                    containerApi.getContentByGuid(target, FeedItemType.POST.toString())
                if (item is PostFeedItemModel)
                    eventBus.postEvent(PostHiddenEvent(item))
            }
            else -> {}
        }
    }

    /**
     * PINNED_THREADS_UPDATED is the only tracked type, which is why it works without a target id.
     */
    private fun isTrackedType(type: NotificationType) = type in listOf(NotificationType.PINNED_THREADS_UPDATED)

}
