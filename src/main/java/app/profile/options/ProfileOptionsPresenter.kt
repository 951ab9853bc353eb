/*
 * Builds the options menu for another user's profile and reacts to the option picked from it.
 * optionItems assembles the first list, sends it into a conflated broadcast channel and then
 * re-emits every list sent there, so collectors see each toggle. handleOption routes a picked item
 * either to a toggle or to a navigation call run on the main dispatcher. A toggle swaps one item
 * in the latest list, resends it and calls the feed data source. The toggles read
 * optionsState.value, so optionItems must have sent its first list before any option is handled.
 */
@file:Suppress("DEPRECATION_ERROR")

package app.profile.options

import app.list.StableIdItem
import app.postactions.FeedDataSource
import app.postmenu.CommentOptionList
import app.postmenu.OptionItem
import app.postmenu.OptionItem.HidePost
import app.postmenu.OptionItem.ProfileMute
import app.postmenu.OptionItem.ProfileReport
import app.postmenu.OptionItem.ProfileUnfriend
import app.postmenu.OptionItem.ProfileUnmute
import app.postmenu.OptionItem.ShowPost
import app.postmenu.OptionItem.ViewProfile
import app.profile.UserProfileSession
import app.report.di.ReportComponent
import app.state.actions.ConfirmDialogFragment
import app.state.actions.ThreadAction
import app.loading.ReportCategoryFragment
import avatar.AvatarWithNameItem
import app.sheet.SheetToRouteConverter
import telvirix.hello.core.model.report.ReportType
import telvirix.hello.core.model.user.PersonRelationStatus
import telvirix.hello.core.model.user.ProfileModel
import telvirix.hello.core.ui.navigation.AppRouter
import telvirix.hello.core.ui.navigation.transition.activity.ActivityTransition
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import profile2.ProfileFragment
import report.ReportRequest

class ProfileOptionsPresenter(
    private val currentProfile: UserProfileSession,
    private val profile: ProfileModel,
    private val optionsRepository: FeedDataSource,
    private val appRouter: AppRouter
) : CommentOptionsHandler2 {

    /**
     * Starts as the opposite of profile.hidePosts, is flipped by the show and hide toggles, and is
     * passed to the report screen as showHideButton.
     */
    private var showPosts: Boolean = !profile.hidePosts
    /**
     * Conflated, so it holds only the latest list, which the toggles read back through value; a
     * slow collector skips intermediate lists.
     */
    private val optionsState = ConflatedBroadcastChannel<CommentOptionList>()

    override suspend fun optionItems(): Flow<CommentOptionList> = flow {
        val items = mutableListOf<StableIdItem>()
        items.add(AvatarWithNameItem(profile.image, profile.fullName, profile.isOfficial))
        items.add(ViewProfile())

        items.add(
            if (profile.hidePosts) ShowPost()
            else HidePost()
        )
        items.add(
            if (profile.muted) ProfileUnmute(!profile.isOfficial)
            else ProfileMute(!profile.isOfficial)
        )
        // Unfriend is offered only when neither the signed-in user nor the viewed profile is
        // official; an official viewer, for example, never sees it.
        if (!currentProfile.isOfficial
            && !profile.isOfficial
        ) items.add(ProfileUnfriend())
        if (!profile.isOfficial) items.add(ProfileReport(false))
        optionsState.send(CommentOptionList(items))

        // Subscribes to the channel, receiving the list just sent and each later one; the flow
        // does not complete on its own but runs until the collector is cancelled.
        optionsState.consumeEach {
            emit(it)
        }
    }



    override suspend fun handleOption(option: OptionItem) {
        // Any item outside these seven cases, such as another OptionItem subtype, throws
        // IllegalArgumentException.
        when (option) {
            is ViewProfile -> openDetails()
            is HidePost -> hidePosts()
            is ShowPost -> showPosts()
            is ProfileMute -> mute()
            is ProfileUnmute -> unmute()
            is ProfileUnfriend -> openBottomSheet(ThreadAction.Unfriend(profile))
            is ProfileReport -> openReport()
            else -> throw IllegalArgumentException("Unsupported option item: $option")
        }
    }


    private suspend fun showPosts() {
        showPosts = true
        // Copies the current list, finds ShowPost by equality with a fresh instance and puts
        // HidePost at the same position, keeping menu order; if no match is found, indexOf returns
        // -1 and the assignment throws.
        val items = optionsState.value.items.toMutableList()
        val index = items.indexOf(ShowPost())
        items[index] = HidePost()
        optionsState.send(CommentOptionList(items))

        // Each data source call here and in the other toggles passes the profile id and true only
        // when the relation status is FRIEND.
        optionsRepository.fetchPinnedPosts(
            profile.id,
            profile.relationStatus == PersonRelationStatus.FRIEND
        )
    }


    private suspend fun hidePosts() {
        showPosts = false
        val items = optionsState.value.items.toMutableList()
        val index = items.indexOf(HidePost())
        items[index] = ShowPost()
        optionsState.send(CommentOptionList(items))

        optionsRepository.fetchReactions(
            profile.id,
            profile.relationStatus == PersonRelationStatus.FRIEND
        )
    }


    private suspend fun openDetails() {
        // Router calls switch to the main dispatcher because handleOption may run on any coroutine
        // context.
        withContext(Dispatchers.Main) {
            appRouter.openFullScreen(ProfileFragment.newInstance(profile.id))
        }
    }

    private suspend fun unmute() {
        // Same swap pattern as the post toggles, here between the unmute and mute items.
        val items = optionsState.value.items.toMutableList()
        val index = items.indexOf(ProfileUnmute())
        items[index] = ProfileMute()
        optionsState.send(CommentOptionList(items))

        optionsRepository.fetchHiddenPosts(
            profile.id,
            profile.relationStatus == PersonRelationStatus.FRIEND
        )
    }

    private suspend fun mute() {
        val items = optionsState.value.items.toMutableList()
        val index = items.indexOf(ProfileMute())
        items[index] = ProfileUnmute()
        optionsState.send(CommentOptionList(items))

        optionsRepository.fetchPostsFlag(
            profile.id,
            profile.relationStatus == PersonRelationStatus.FRIEND
        )
    }

    private suspend fun openBottomSheet(threadAction: ThreadAction) {
        withContext(Dispatchers.Main) {
            // Unfriending is not done here; the action is converted to a route shown in a
            // confirmation sheet.
            appRouter.openModalBottomSheet(
                ConfirmDialogFragment.create(SheetToRouteConverter.convert(threadAction))
            )
        }
    }

    private suspend fun openReport() {
        withContext(Dispatchers.Main) {
            appRouter.openFullScreen(
                ReportCategoryFragment.newInstance(
                    ReportComponent.create(
                        ReportRequest(profile.id, ReportType.Person, profile.id, showHideButton = showPosts)
                    )
                ),
                ActivityTransition.Push()
            )
        }
    }
}
