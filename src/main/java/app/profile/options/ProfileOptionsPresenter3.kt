/*
 * Builds the option sheet for another user's profile and reacts to the option the user picks.
 * optionItems() assembles an avatar header and options chosen from the profile's blocked, muted,
 * hidden-posts, official and relation flags. It publishes that list into a conflated broadcast
 * channel and then streams the channel's values. handleOption either opens a confirm sheet or
 * report screen through the router, or swaps one toggle item in the channel's latest list,
 * republishes it and calls a repository method. The toggle handlers read the channel's current
 * value, so optionItems() must have been collected first.
 */
@file:Suppress("DEPRECATION_ERROR")

package app.profile.options

import app.list.StableIdItem
import app.postactions.FeedDataSource
import app.injection.PushNotificationController
import app.loading.ReportCategoryFragment
import app.postmenu.CommentOptionList
import app.postmenu.OptionItem
import app.profile.UserProfileSession
import app.report.di.ReportComponent
import app.blocking.ToggleBlockedUserModel
import app.state.actions.ConfirmDialogFragment
import app.state.actions.ThreadAction
import avatar.AvatarWithNameItem
import app.sheet.SheetToRouteConverter
import telvirix.hello.core.model.report.ReportType
import telvirix.hello.core.model.thread.ThreadModel
import telvirix.hello.core.model.user.PersonRelationStatus
import telvirix.hello.core.model.user.ProfileModel
import telvirix.hello.core.ui.navigation.AppRouter
import telvirix.hello.core.ui.navigation.transition.activity.ActivityTransition
import report.ReportRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

class ProfileOptionsPresenter3(
    private val currentProfile: UserProfileSession,
    private val profile: ProfileModel,
    private val optionsRepository: FeedDataSource,
    private val appRouter: AppRouter,
    private val notificationsRepository: PushNotificationController
) : CommentOptionsHandler2 {

    /**
     * Holds only the latest option list; every toggle handler reads it through value and replaces
     * it, and each subscriber opened in optionItems() gets the latest value first and then each
     * later one.
     */
    private val optionItems = ConflatedBroadcastChannel<CommentOptionList>()
    /**
     * Starts as the inverse of profile.hidePosts and is flipped by showPosts and hidePosts; it is
     * only read as showHideButton on the report request.
     */
    private var postsVisible: Boolean = !profile.hidePosts


    /**
     * Dispatches on the concrete OptionItem subtype; any subtype not listed throws
     * IllegalArgumentException.
     */
    override suspend fun handleOption(option: OptionItem) {
        when (option) {
            is OptionItem.ProfileAcceptRequest -> {
                resetNotificationBadge()
            }
            is OptionItem.ProfileCancelRequest -> {
                openSheet(ThreadAction.CancelFriendRequest(profile))
            }
            is OptionItem.ProfileUnfriend -> {
                openSheet(ThreadAction.Unfriend(profile))
            }
            is OptionItem.ProfileAddFriend -> refreshProfile()
            is OptionItem.ProfileMute -> unmuteProfile()
            is OptionItem.ProfileUnmute -> muteProfile()
            is OptionItem.ProfileReport -> openReportScreen()
            is OptionItem.HidePost -> showPosts()
            is OptionItem.ShowPost -> hidePosts()
            is OptionItem.BlockUser -> openBlockSheet()
            is OptionItem.UnblockUser -> openUnblockSheet()
            else -> throw IllegalArgumentException("Unsupported option item: $option")
        }
    }

    /**
     * Each collection rebuilds the list from the constructor's profile and sends it, overwriting
     * any toggled state in the channel. Example: a friend who is not blocked, muted or official,
     * with posts not hidden, gives avatar, HidePost, ProfileMute(true), ProfileUnfriend,
     * BlockUser, ProfileReport(false).
     */
    override suspend fun optionItems(): Flow<CommentOptionList> {
        return flow {
            val list = ArrayList<StableIdItem>().apply {
                add(
                    AvatarWithNameItem(
                        profile.image,
                        profile.fullName,
                        profile.isOfficial
                    )
                )

                // A blocked profile gets no posts or mute toggles; together with the later checks
                // it shows only the avatar, UnblockUser and ProfileReport.
                if (!profile.isBlocked) {
                    add(if (profile.hidePosts) OptionItem.ShowPost() else OptionItem.HidePost())
                    add(
                        if (profile.muted) {
                            // The constructor flag is true only for non-official profiles.
                            OptionItem.ProfileUnmute(!profile.isOfficial)
                        } else {
                            OptionItem.ProfileMute(!profile.isOfficial)
                        }
                    )
                }

                // Relation options are skipped whenever either side is official or the profile is
                // blocked.
                if (!currentProfile.isOfficial && !profile.isOfficial && !profile.isBlocked) {
                    when (profile.relationStatus) {
                        PersonRelationStatus.FRIEND -> {
                            add(OptionItem.ProfileUnfriend())
                        }
                        PersonRelationStatus.WAITING -> {
                            add(OptionItem.ProfileCancelRequest())
                        }
                        // MYSELF adds no relation option.
                        PersonRelationStatus.MYSELF -> {
                        }
                        PersonRelationStatus.REQUIRED -> {
                            add(OptionItem.ProfileAcceptRequest())
                        }
                        PersonRelationStatus.NOT_FRIEND -> {
                            // NOT_FRIEND adds the friend option only when the profile's manage
                            // options allow it.
                            if (profile.manageOptions.friendable) {
                                add(OptionItem.ProfileAddFriend())
                            }
                        }
                    }
                }

                // Official profiles get neither block or unblock nor report.
                if (!profile.isOfficial) {
                    add(if (profile.isBlocked) OptionItem.UnblockUser() else OptionItem.BlockUser())
                    add(OptionItem.ProfileReport(false))
                }
            }

            // Sending before subscribing makes the fresh list the conflated value, so the new
            // subscription receives it first.
            optionItems.send(CommentOptionList(list))

            val subscription = optionItems.openSubscription()
            try {
                for (item in subscription) {
                    emit(item)
                }
            } finally {
                // Runs when the collector stops or is cancelled, closing this subscription while
                // the channel and other subscribers remain.
                subscription.cancel()
            }
        }
    }

    /**
     * Calls fetchProfile for this profile, then refreshThread for the FRIENDS thread, in that
     * order.
     */
    private suspend fun resetNotificationBadge() {
        optionsRepository.fetchProfile(profile.id)
        notificationsRepository.refreshThread(ThreadModel.FRIENDS)
    }

    private suspend fun refreshProfile() {
        optionsRepository.fetchLikes(profile.id)
    }

    /**
     * Switches to the main dispatcher for the router call, so callers may run on any dispatcher.
     */
    private suspend fun openBlockSheet() {
        withContext(Dispatchers.Main) {
            appRouter.openModalBottomSheet(
                ConfirmDialogFragment.create(
                    SheetToRouteConverter.convert(ThreadAction.BlockUser(ToggleBlockedUserModel.from(profile)))
                )
            )
        }
    }

    /**
     * Handles HidePost by replacing that entry with ShowPost, republishing, and then calling
     * fetchReactions.
     */
    private suspend fun showPosts() {
        postsVisible = false
        // value throws IllegalStateException if nothing was sent yet, that is, if optionItems()
        // has not been collected.
        val list = optionItems.value.items.toMutableList()
        // The lookup relies on OptionItem equality; a result of -1 makes the assignment below
        // throw IndexOutOfBoundsException.
        val index = list.indexOf(OptionItem.HidePost())
        list[index] =
            OptionItem.ShowPost()
        optionItems.send(CommentOptionList(list))
        // The boolean passed is true only when the relation status is FRIEND.
        optionsRepository.fetchReactions(profile.id, profile.relationStatus === PersonRelationStatus.FRIEND)
    }

    /**
     * Handles ProfileMute by swapping it for ProfileUnmute, republishing, and then calling
     * fetchPostsFlag with the same FRIEND flag.
     */
    private suspend fun unmuteProfile() {
        val list = optionItems.value.items.toMutableList()
        val index = list.indexOf(OptionItem.ProfileMute())
        list[index] =
            OptionItem.ProfileUnmute()
        optionItems.send(CommentOptionList(list))
        optionsRepository.fetchPostsFlag(profile.id, profile.relationStatus === PersonRelationStatus.FRIEND)
    }

    /**
     * Opens the report flow as a pushed full screen for a person report whose content and target
     * are both the profile id.
     */
    private suspend fun openReportScreen() {
        withContext(Dispatchers.Main) {
            appRouter.openFullScreen(
                ReportCategoryFragment.newInstance(
                    ReportComponent.create(
                        ReportRequest(
                            contentId = profile.id,
                            reportType = ReportType.Person,
                            targetId = profile.id,
                            showHideButton = postsVisible
                        )
                    )
                ),
                ActivityTransition.Push()
            )
        }
    }

    /**
     * Shared by cancel-request and unfriend: converts the action to a route and shows it in a
     * confirm bottom sheet on the main dispatcher.
     */
    private suspend fun openSheet(action: ThreadAction) {
        withContext(Dispatchers.Main) {
            appRouter.openModalBottomSheet(
                ConfirmDialogFragment.create(
                    SheetToRouteConverter.convert(action)
                )
            )
        }
    }

    /**
     * Handles ShowPost by swapping it back to HidePost, setting postsVisible to true, and calling
     * fetchPinnedPosts.
     */
    private suspend fun hidePosts() {
        postsVisible = true
        val list = optionItems.value.items.toMutableList()
        val index = list.indexOf(OptionItem.ShowPost())
        list[index] =
            OptionItem.HidePost()
        optionItems.send(CommentOptionList(list))
        optionsRepository.fetchPinnedPosts(profile.id, profile.relationStatus === PersonRelationStatus.FRIEND)
    }

    /**
     * Mirrors openBlockSheet with an Unblock action built from the same profile.
     */
    private suspend fun openUnblockSheet() {
        withContext(Dispatchers.Main) {
            appRouter.openModalBottomSheet(
                ConfirmDialogFragment.create(
                    SheetToRouteConverter.convert(ThreadAction.Unblock(ToggleBlockedUserModel.from(profile)))
                )
            )
        }
    }

    /**
     * Handles ProfileUnmute by swapping it for ProfileMute, republishing, and then calling
     * fetchHiddenPosts; like the other toggles, it needs the current list to contain the item it
     * looks up.
     */
    private suspend fun muteProfile() {
        val list = optionItems.value.items.toMutableList()
        val index = list.indexOf(OptionItem.ProfileUnmute())
        list[index] = OptionItem.ProfileMute()
        optionItems.send(CommentOptionList(list))
        optionsRepository.fetchHiddenPosts(profile.id, profile.relationStatus === PersonRelationStatus.FRIEND)
    }
}
