/*
 * Turns a tapped push notification into navigation. handleNotification first clears matching
 * notifications through the push notification controller, then picks a screen by notification
 * type. Types that already carry what the screen needs open it at once on the caller's thread.
 * Types that need a post, comment, thread, conversation or invitation fetch it in a coroutine on
 * the application scope, and most switch to Dispatchers.Main before calling AppRouter. Most of
 * these coroutines catch and log exceptions, so a failed lookup ends with no screen rather than a
 * crash. The isNext flag and the sourceScreen string pass through to openFragment and to the
 * opened fragments.
 */
package app.injection

import androidx.fragment.app.Fragment
import app.conversation.ConversationComponent
import app.conversation.ConversationFragment
import app.conversation2.ConversationListStore
import app.container.AppContainer
import app.explore.ExploreFragment
import app.invite4.InviteFragment
import app.post.PostFactory
import app.postcreate.PostCreateFactory
import app.postcreate.PostCreateFragment
import app.postcreate.PostCreateInitialModel
import app.profile.UserProfileSession
import app.remote.FeedService
import app.remote.PostFacade
import app.remote.ServiceLocator
import app.state.actions.ConfirmDialogFragment
import app.state.actions.ThreadAction
import app.thread.details.ThreadNameFragment as CreateThreadFragment
import app.thread2.ThreadFragment
import analytics.ChatAnalytics
import analytics.CreateEntryPoint
import comments.CommentEvent
import feedback.FeedbackFragment
import telvirix.hello.TrueApplication
import telvirix.hello.core.model.auth.AuthorizedInvitationModel
import telvirix.hello.core.model.feed.CommentFeedItemModel
import telvirix.hello.core.model.feed.FeedItemType
import telvirix.hello.core.model.feed.PostFeedItemModel
import telvirix.hello.core.model.feed.ReactionFeedItemModel
import telvirix.hello.core.model.feed.ThreadFeedItemModel
import telvirix.hello.core.model.notification.NotificationSubtype
import telvirix.hello.core.model.notification.NotificationType
import telvirix.hello.core.model.notification.PushNotificationModel
import telvirix.hello.core.model.thread.ThreadModel
import telvirix.hello.core.ui.navigation.AppRouter
import telvirix.hello.core.ui.navigation.NavigationTab
import telvirix.hello.core.ui.navigation.transition.activity.ActivityTransition
import telvirix.hello.ui.feed.newfeed.comments.CommentsComponent
import telvirix.hello.ui.feed.newfeed.comments.PostCommentsFragment
import telvirix.hello.ui.invite.InviteScreenData
import telvirix.hello.ui.peoplepicker.PeoplePickerFragment
import pritenex.AppComponent
import pritenex.ThreadFeedFragment
import profile2.ProfileFragment
import app.sheet.SheetToRouteConverter
import feedback.FeedbackComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * postApi serves only the POST_REACTION lookup by numeric id. containerApi resolves guids to
 * posts, comments and threads. api supplies the thread list and invitation previews.
 * conversationsRepository is used only for MESSAGE_ADDED, and profileLiveModel only for its id in
 * the explore membership check.
 */
class PushNotificationHandler(
    private val postApi: PostFacade,
    private val containerApi: FeedService,
    private val api: ServiceLocator,
    private val conversationsRepository: ConversationListStore,
    private val messengerAnalytics: ChatAnalytics,
    private val profileLiveModel: UserProfileSession
) {

    /**
     * The match is exact and case-sensitive, and only the VIOLATION_THREAD branch uses it.
     */
    private fun isBackgroundNotificationClick(sourceScreen: String): Boolean {
        return sourceScreen == "Background_notification_click"
    }

    /**
     * With isNext true the fragment is pushed with openNext; otherwise it opens full screen.
     * Branches that call AppRouter directly ignore isNext.
     */
    private fun openFragment(fragment: Fragment, isNext: Boolean) {
        if (isNext) {
            AppRouter.openNext(fragment)
        } else AppRouter.openFullScreen(fragment)
    }

    /**
     * targetId is a numeric id for some types and a guid or token for others, so each branch
     * decides how to read it. Branches that call AppRouter synchronously do so on the caller's
     * thread.
     */
    fun handleNotification(notification: PushNotificationModel, isNext: Boolean = false, sourceScreen: String) {

        val targetId = notification.targetObjectId
        val type = notification.type
        val subtype = notification.subtype

        // This runs before the type dispatch, so notifications are cleared even for types that
        // later hit the unsupported branch or whose lookup fails.
        if (type.readAndRemoveAfterClickForType) {
            AppContainer.appComponent.pushNotificationController.removeNotificationsOfType(type)
        }
        // Clearing by target happens for every type that has a target, before any screen is
        // loaded.
        targetId?.let { notificationTargetId ->
            AppContainer.appComponent.pushNotificationController.removeNotificationsForTarget(notificationTargetId)
        }
        // Types with no branch here fall to the last case, which only logs an
        // IllegalArgumentException.
        when (type) {
            // The same people picker, built with -2L, also opens for the three official invite
            // types below.
            NotificationType.FRIEND_REQUEST ->
                AppRouter.openPersistentBottomSheet(PeoplePickerFragment.newInstance(PostFactory.CREATOR.create(-2L)))
            // toLong throws NumberFormatException for a non-numeric id, and this branch has no try
            // block, so the exception reaches the caller.
            NotificationType.CONTACT_JOINED -> {
                if (targetId != null) {
                    openFragment(ProfileFragment.newInstance(targetId.toLong()), isNext)
                }
            }
            // Analytics are recorded before the conversation loads, so the open is counted even
            // when loading fails.
            NotificationType.MESSAGE_ADDED -> {
                if (targetId != null) {
                    messengerAnalytics.openChatScreen(sourceScreen)
                    TrueApplication.getScope().launch(Dispatchers.IO) {
                        try {
                            val item = conversationsRepository.loadConversationById(targetId.toLong())
                            // The current screen is read on the IO thread, before the switch to
                            // Main. When a conversation is already showing, the new one is pushed
                            // with openNext; otherwise it opens full screen.
                            val fragment = AppRouter.currentScreen()
                            withContext(Dispatchers.Main) {
                                when (fragment) {
                                    is ConversationFragment -> AppRouter.openNext(ConversationFragment.newInstance(ConversationComponent.create(item)), false)
                                    else -> AppRouter.openFullScreen(ConversationFragment.newInstance(ConversationComponent.create(item)))
                                }
                            }
                        } catch (e: Exception) {
                            timber.log.Timber.e(e)
                        }
                    }
                }
            }
            NotificationType.FRIEND_CONFIRM -> {
                if (targetId != null) {
                    openFragment(ProfileFragment.newInstance(targetId.toLong()), isNext)
                }
            }
            NotificationType.THREAD_JOINED -> {
                if (targetId != null) {
                    // The thread screen leaves when its thread is not in the local store, so the
                    // joined threads are stored first, as PushNotificationController does for this type.
                    TrueApplication.getScope().launch(Dispatchers.IO) {
                        try {
                            // insertThreads must finish before the switch to Main, because the
                            // opening step depends on the stored list. If the fetch or the insert
                            // throws, the catch logs it and no screen opens.
                            AppContainer.databaseApi.threadsStore.insertThreads(api.thread.getAllThreads(false))
                            withContext(Dispatchers.Main) {
                                openFragment(ThreadFeedFragment.newInstance(AppComponent.FACTORY.create(targetId.toLong(), false, false), sourceScreen), isNext)
                            }
                        } catch (e: Exception) {
                            timber.log.Timber.e(e)
                        }
                    }
                }
            }
            // This branch and THREAD_RENAMED both open the same thread bottom sheet by numeric id,
            // and neither uses isNext.
            NotificationType.INVITEE_JOINED_THREAD -> {
                if (targetId != null) {
                    AppRouter.openPersistentBottomSheet(ThreadFragment.newInstance(targetId.toLong()))
                }
            }
            NotificationType.THREAD_RENAMED -> {
                if (targetId != null) {
                    AppRouter.openPersistentBottomSheet(ThreadFragment.newInstance(targetId.toLong()))
                }
            }
            // Unlike THREAD_JOINED, this branch opens the thread feed without refreshing the local
            // thread store first.
            NotificationType.THREAD_PRIVACY_CHANGED -> {
                if (targetId != null) {
                    openFragment(ThreadFeedFragment.newInstance(AppComponent.FACTORY.create(targetId.toLong(), false, false), sourceScreen), isNext)
                }
            }
            NotificationType.POST_REACTION -> {
                if (targetId != null) {
                    TrueApplication.getScope().launch(Dispatchers.IO) {
                        try {
                            // The post is loaded by numeric id and always opens full screen with
                            // no comment focused, whatever isNext says.
                            val item = postApi.getPost(targetId.toLong())
                            withContext(Dispatchers.Main) {
                                AppRouter.openFullScreen(PostCommentsFragment.newInstance(CommentsComponent.create(item), sourceScreen))
                            }
                        } catch (e: Exception) {
                            timber.log.Timber.e(e)
                        }
                    }
                }
            }
            NotificationType.CONTENT_REACTION -> {
                if (targetId != null) {
                    TrueApplication.getScope().launch(Dispatchers.IO) {
                        try {
                            // targetId here is the reaction's guid. The call returns the top-level
                            // post that contains it, and the third argument is true, unlike in the
                            // POST_ADDED and comment branches.
                            val post = containerApi.getTopLevelContentByChildGuid(targetId, FeedItemType.POST.toString(), true) as PostFeedItemModel
                            withContext(Dispatchers.Main) {
                                // With a null subtype the post is still fetched, but no screen
                                // opens.
                                if (subtype != null) {
                                    when (subtype) {
                                        NotificationSubtype.POST -> {
                                            // The reaction is found in the post's slice by guid.
                                            // For example, a slice [comment c1, reaction r7] with
                                            // targetId r7 yields r7, and its emoji goes into the
                                            // PostReaction event. If nothing matches, casting the
                                            // null result throws, and the outer catch logs it.
                                            val reaction = post.slice
                                                    ?.firstOrNull { feedItemModel -> feedItemModel is ReactionFeedItemModel && feedItemModel.guid == targetId } as ReactionFeedItemModel
                                            AppRouter.openFullScreen(PostCommentsFragment.newInstance(CommentsComponent.create(post, null, CommentEvent.PostReaction(reaction.content.emoji)), sourceScreen))
                                        }
                                        NotificationSubtype.COMMENT -> {
                                            // The comment lookup moves back to Dispatchers.IO from
                                            // inside the Main block, so the network call stays off
                                            // the main thread. The comment's guid then chooses
                                            // which comment the comments screen focuses on.
                                            val comment = withContext(Dispatchers.IO) { containerApi.getTopLevelContentByChildGuid(targetId, FeedItemType.COMMENT.toString(), true) as CommentFeedItemModel }
                                            val reaction = comment.slice
                                                    ?.firstOrNull { feedItemModel -> feedItemModel is ReactionFeedItemModel && feedItemModel.guid == targetId } as ReactionFeedItemModel
                                            AppRouter.openFullScreen(PostCommentsFragment.newInstance(CommentsComponent.create(post, comment.guid, CommentEvent.CommentReaction(comment.guid, reaction.content.emoji)), sourceScreen))
                                        }
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            timber.log.Timber.e(e)
                        }
                    }
                }
            }
            NotificationType.POST_ADDED -> {
                if (targetId != null) {
                    TrueApplication.getScope().launch(Dispatchers.IO) {
                        try {
                            // Unlike CONTENT_REACTION, this lookup passes no third argument.
                            val post = containerApi.getTopLevelContentByChildGuid(targetId, FeedItemType.POST.toString()) as PostFeedItemModel
                            withContext(Dispatchers.Main) {
                                val thread = post.thread
                                // Posts of this thread with media from media.example open the whole thread
                                if (thread != null && post.author.id == 0L && thread.guid == "7d083c53-1eec-4603-a5cf-74fbfa4cf1cb") {
                                    // A media item with a null domain counts as no match, because
                                    // the null-safe contains is compared with true.
                                    val hasSiteMedia = post.media.any { media -> media.domain?.contains("media.example") == true }
                                    if (hasSiteMedia) {
                                        AppRouter.openFullScreen(ThreadFeedFragment.newInstance(AppComponent.FACTORY.create(thread.id, false, false), sourceScreen))
                                    } else AppRouter.openFullScreen(PostCommentsFragment.newInstance(CommentsComponent.create(post), sourceScreen))
                                } else {
                                    AppRouter.openFullScreen(PostCommentsFragment.newInstance(CommentsComponent.create(post), sourceScreen))
                                }
                            }
                        } catch (e: Exception) {
                            timber.log.Timber.e(e)
                        }
                    }
                }
            }
            NotificationType.CONTENT_COMMENT -> {
                if (targetId != null) {
                    TrueApplication.getScope().launch(Dispatchers.IO) {
                        try {
                            // Both lookups use the same guid: the first returns the enclosing post
                            // and the second returns the comment itself. Both finish on IO before
                            // the switch to Main.
                            val post = containerApi.getTopLevelContentByChildGuid(targetId, FeedItemType.POST.toString()) as PostFeedItemModel
                            val comment = containerApi.getContentByGuid(targetId) as CommentFeedItemModel
                            withContext(Dispatchers.Main) {
                                val source: CommentEvent

                                // A comment whose media is null or empty gives CommentAdded, and
                                // any media gives MediaInComment. Both events carry targetId,
                                // which is also passed to focus that comment.
                                if (!comment.media.isNullOrEmpty()) {
                                    source = CommentEvent.MediaInComment(targetId)
                                } else source = CommentEvent.CommentAdded(targetId)

                                AppRouter.openFullScreen(PostCommentsFragment.newInstance(CommentsComponent.create(post, targetId, source), sourceScreen))
                            }
                        } catch (e: Exception) {
                            timber.log.Timber.e(e)
                        }
                    }
                }
            }
            NotificationType.CONTENT_MENTION -> {
                if (targetId != null) {
                    TrueApplication.getScope().launch(Dispatchers.IO) {
                        try {
                            val post = containerApi.getTopLevelContentByChildGuid(targetId, FeedItemType.POST.toString()) as PostFeedItemModel
                            withContext(Dispatchers.Main) {
                                // A null subtype opens nothing. POST opens the post without
                                // focusing a comment, and COMMENT focuses targetId with a
                                // MentionedInComment event.
                                if (subtype != null) {
                                    when (subtype) {
                                        NotificationSubtype.POST -> AppRouter.openFullScreen(PostCommentsFragment.newInstance(CommentsComponent.create(post), sourceScreen))
                                        NotificationSubtype.COMMENT -> AppRouter.openFullScreen(PostCommentsFragment.newInstance(CommentsComponent.create(post, targetId, CommentEvent.MentionedInComment(targetId)), sourceScreen))
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            timber.log.Timber.e(e)
                        }
                    }
                }
            }
            // All three official invite types open the same people picker as FRIEND_REQUEST, and
            // the target is not used.
            NotificationType.OFFICIAL_INVITE,
            NotificationType.OFFICIAL_INVITE_REMINDER_1,
            NotificationType.OFFICIAL_INVITE_REMINDER_2 ->
                AppRouter.openPersistentBottomSheet(PeoplePickerFragment.newInstance(PostFactory.CREATOR.create(-2L)))
            NotificationType.VIOLATION_THREAD -> {
                // A null title becomes an empty string, and the content is passed as it stands.
                // The sheet opens for every source screen.
                AppRouter.openLazyModalBottomSheet(ConfirmDialogFragment.create(SheetToRouteConverter.convert(ThreadAction.ViolationThread(notification.title ?: "", notification.content))))
                // Only a click that comes from a background notification also turns the
                // notifications preference off and resets the router to its root, after the sheet
                // was requested.
                if (isBackgroundNotificationClick(sourceScreen)) {
                    AppContainer.preferencesApi.getNotifications().setEnabled(false)
                    AppRouter.resetToRoot()
                }
            }
            // These three retention types all open the same create-thread sheet, with no target.
            NotificationType.RETENTION_CREATE_FAMILY_THREAD,
            NotificationType.RETENTION_CREATE_THINGS_THREAD,
            NotificationType.RETENTION_CREATE_TRIP_THREAD ->
                AppRouter.openPersistentBottomSheet(CreateThreadFragment.newInstance())
            NotificationType.RETENTION_ADD_PEOPLE_TO_NEW_THREAD -> {
                if (targetId != null) {
                    TrueApplication.getScope().launch(Dispatchers.IO) {
                        try {
                            // targetId is a thread guid here. Only the numeric id of the resolved
                            // thread is passed to the people picker.
                            val item = containerApi.getContentByGuid(targetId) as ThreadFeedItemModel
                            val threadId = item.id
                            withContext(Dispatchers.Main) { AppRouter.openPersistentBottomSheet(PeoplePickerFragment.newInstance(PostFactory.CREATOR.create(threadId))) }
                        } catch (e: Exception) {
                            timber.log.Timber.e(e)
                        }
                    }
                }
            }
            NotificationType.RETENTION_POST_IN_NEW_THREAD -> {
                if (targetId != null) {
                    TrueApplication.getScope().launch(Dispatchers.IO) {
                        try {
                            val item = containerApi.getContentByGuid(targetId) as ThreadFeedItemModel
                            val threadId = item.id
                            // Unlike the other thread-feed openings, this one passes true as the
                            // second factory argument.
                            withContext(Dispatchers.Main) { openFragment(ThreadFeedFragment.newInstance(AppComponent.FACTORY.create(threadId, true, false), sourceScreen), isNext) }
                        } catch (e: Exception) {
                            timber.log.Timber.e(e)
                        }
                    }
                }
            }
            NotificationType.RETENTION_POST_IN_FRIENDS_THREAD -> {
                // No target is needed, because the thread comes from the ThreadModel.FRIENDS
                // constant.
                openFragment(ThreadFeedFragment.newInstance(AppComponent.FACTORY.create(ThreadModel.FRIENDS, true, false), sourceScreen), isNext)
            }
            NotificationType.RETENTION_FEEDBACK -> {
                AppRouter.openFullScreen(FeedbackFragment.newInstance(FeedbackComponent.create()), ActivityTransition.Push())
            }
            NotificationType.RETENTION_POST_PICTURE,
            NotificationType.RETENTION_POST_VIDEO,
            NotificationType.RETENTION_POST_GIF -> {
                // This coroutine has no try block, so a failed lookup or cast is not caught here.
                // A null targetId skips the lookup and uses -2L as the thread id.
                TrueApplication.getScope().launch(Dispatchers.IO) {
                    val threadId =
                            if (targetId == null)
                                -2L
                            else
                                (containerApi.getContentByGuid(targetId) as ThreadFeedItemModel).id

                    withContext(Dispatchers.Main) {
                        // Only RETENTION_POST_GIF opens the GIF picker. The picture and video
                        // types both open the gallery.
                        val pickerSource = if (type == NotificationType.RETENTION_POST_GIF) PostCreateFactory.PickerSource.GIF_PICKER else PostCreateFactory.PickerSource.GALLERY

                        // The composer starts with the chosen thread id, an empty list and null
                        // for the second argument.
                        val model = PostCreateFactory.INSTANCE.create(
                                PostCreateInitialModel(threadId, emptyList<Any>()),
                                null,
                                pickerSource
                        )

                        AppRouter.openPersistentBottomSheet(
                                PostCreateFragment.newInstance(model, sourceScreen)
                        )
                    }
                }
            }
            NotificationType.INVITED_TO_THREAD -> {
                // This launch names no dispatcher, unlike the IO launches above. Here targetId is
                // an invitation token, so a missing token throws IllegalArgumentException into the
                // catch, which logs the error and records it to Crashlytics.
                TrueApplication.getScope().launch {
                    try {
                        val token = targetId
                                ?: throw IllegalArgumentException("No token in notification")
                        val model: AuthorizedInvitationModel = api.invitation.fetchInvitationPreview(token)
                        AppRouter.openFullScreen(InviteFragment.newInstance(InviteScreenData.fromModel(model), CreateEntryPoint.OTHER), ActivityTransition.Push())
                    } catch (e: Exception) {
                        timber.log.Timber.e(e)
                        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            }
            NotificationType.EXPLORE_POST_ADDED -> {
                // The Explore tab is switched to at once, before the lookup, so it stays selected
                // even when the thread fetch fails or the user is already a member.
                AppRouter.switchTab({ ExploreFragment.newInstance() }, NavigationTab.EXPLORE)
                TrueApplication.getScope().launch {
                    try {
                        if (targetId != null) {
                            val threadModel = containerApi.getContentByGuid(targetId) as ThreadFeedItemModel
                            val threadId = threadModel.id
                            // isNotMember is true when no member id equals the current profile id,
                            // which includes a thread with no members. Members see only the
                            // Explore tab.
                            val isNotMember = threadModel.members
                                    .none { member -> member.id == profileLiveModel.id }

                            if (isNotMember) {
                                // The invite screen data is built straight from the thread rather
                                // than from an invitation preview. The first argument is null, and
                                // the last is the inverse of the thread's locked flag.
                                val model = InviteScreenData(
                                        null,
                                        threadModel.creator.name,
                                        threadModel.title,
                                        threadModel.creator.picture.thumbnailUrl,
                                        threadId,
                                        threadModel.coverPhoto,
                                        threadModel.details,
                                        !threadModel.locked
                                )
                                // false is passed so the invite always opens full screen, whatever
                                // isNext says.
                                openFragment(
                                        InviteFragment.newInstance(model, CreateEntryPoint.OTHER),
                                        false
                                )
                            }
                        }
                    } catch (e: Exception) {
                        timber.log.Timber.e(e)
                        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            }
            else -> timber.log.Timber.e(IllegalArgumentException("Notification type $type is not supported"))
        }
    }

}
