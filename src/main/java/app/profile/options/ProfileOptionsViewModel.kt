/*
 * Builds and drives the options menu for a profile. optionItems seeds a conflated broadcast
 * channel with the first list of items and then relays every later list. handleOption sends a
 * tapped item either to a toggle, which swaps one item in place and republishes, or to a
 * navigation call run on the main dispatcher. optionItems must have published once before any
 * toggle runs, because the toggles read the channel's current value. Toggles also update
 * postsVisible, which the report screen later receives.
 */
@file:Suppress("DEPRECATION_ERROR")

package app.profile.options

import app.list.StableIdItem
import app.postactions.FeedDataSource
import app.loading.ReportCategoryFragment
import app.postmenu.CommentOptionList
import app.postmenu.OptionItem
import app.report.di.ReportComponent
import app.state.actions.ConfirmDialogFragment
import app.state.actions.ThreadAction
import avatar.AvatarWithNameItem
import app.sheet.SheetToRouteConverter
import telvirix.hello.core.model.report.ReportType
import telvirix.hello.core.model.user.PersonRelationStatus
import telvirix.hello.core.model.user.ProfileModel
import telvirix.hello.core.ui.navigation.AppRouter
import telvirix.hello.core.ui.navigation.transition.activity.ActivityTransition
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import profile2.ProfileFragment
import report.ReportRequest

/**
 * userId is kept apart from profile: RemoveFromThread uses userId, while navigation and repository
 * calls use profile.id.
 */
class ProfileOptionsViewModel(
    private val userId: Long,
    private val profile: ProfileModel,
    private val appRouter: AppRouter,
    private val optionsRepository: FeedDataSource
) : CommentOptionsHandler2 {

    /**
     * Keeps only the latest menu, and a new subscriber gets that value first; reading value before
     * any send throws.
     */
    private val state = ConflatedBroadcastChannel<CommentOptionList>()
    /**
     * Starts from the profile's flag and follows hide and show taps, so a report opened after
     * tapping Hide passes showHideButton = false.
     */
    private var postsVisible = !profile.hidePosts

    override suspend fun handleOption(option: OptionItem) {
        // Any item outside these seven cases, such as the avatar row, throws.
        when (option) {
            is OptionItem.ViewProfile -> openChat()

            is OptionItem.HidePost -> hidePosts()
            is OptionItem.ShowPost -> showPosts()
            is OptionItem.ProfileMute -> mute()
            is OptionItem.ProfileUnmute -> unmute()
            is OptionItem.RemoveFromThread -> openBottomSheet(ThreadAction.RemoveFromThread(userId, profile))
            is OptionItem.ProfileReport -> openReportScreen()
            else -> throw IllegalArgumentException("Unsupported option item: $option")
        }
    }

    // Publishes the initial menu, then re-emits every later update of it.
    override suspend fun optionItems(): Flow<CommentOptionList> = flow {
        // For a non-official profile with hidePosts false and muted true this gives six rows:
        // avatar, ViewProfile, HidePost, ProfileUnmute, RemoveFromThread(true),
        // ProfileReport(false). An official profile gets five rows, with RemoveFromThread(false)
        // and no report row.
        val items = mutableListOf<StableIdItem>()
        items.add(AvatarWithNameItem(profile.image, profile.fullName, profile.isOfficial))
        items.add(OptionItem.ViewProfile())
        items.add(if (profile.hidePosts) OptionItem.ShowPost() else OptionItem.HidePost())
        items.add(if (profile.muted) OptionItem.ProfileUnmute() else OptionItem.ProfileMute())
        items.add(OptionItem.RemoveFromThread(!profile.isOfficial))
        if (!profile.isOfficial) {
            items.add(OptionItem.ProfileReport(false))
        }
        val newState = CommentOptionList(items)
        state.send(newState)
        // Suspends here, relaying each value until the channel closes, so collection does not
        // finish on its own.
        state.consumeEach { emit(it) }
    }

    private suspend fun hidePosts() {
        postsVisible = false
        val items = state.value.items.toMutableList()
        // Finds the row by equality with a fresh HidePost. If no such row is present, indexOf
        // returns -1 and the assignment throws, so the menu must currently show Hide.
        items[items.indexOf(OptionItem.HidePost())] = OptionItem.ShowPost()
        val newState = CommentOptionList(items)
        state.send(newState)
        // The repository is called after the new menu is sent, with the profile id and whether the
        // relation status is FRIEND.
        optionsRepository.fetchReactions(profile.id, profile.relationStatus == PersonRelationStatus.FRIEND)
    }

    private suspend fun showPosts() {
        postsVisible = true
        val items = state.value.items.toMutableList()
        items[items.indexOf(OptionItem.ShowPost())] = OptionItem.HidePost()
        val newState = CommentOptionList(items)
        state.send(newState)
        optionsRepository.fetchPinnedPosts(profile.id, profile.relationStatus == PersonRelationStatus.FRIEND)
    }

    private suspend fun mute() {
        val items = state.value.items.toMutableList()
        // Same swap as hidePosts: needs a ProfileMute row, replaces it with ProfileUnmute,
        // publishes, then calls the repository.
        items[items.indexOf(OptionItem.ProfileMute())] = OptionItem.ProfileUnmute()
        val newState = CommentOptionList(items)
        state.send(newState)
        optionsRepository.fetchPostsFlag(profile.id, profile.relationStatus == PersonRelationStatus.FRIEND)
    }

    private suspend fun unmute() {
        val items = state.value.items.toMutableList()
        items[items.indexOf(OptionItem.ProfileUnmute())] = OptionItem.ProfileMute()
        val newState = CommentOptionList(items)
        state.send(newState)
        optionsRepository.fetchHiddenPosts(profile.id, profile.relationStatus == PersonRelationStatus.FRIEND)
    }

    private suspend fun openReportScreen() {
        // Router calls run on the main dispatcher whatever context handleOption was called from.
        withContext(Dispatchers.Main) {
            appRouter.openFullScreen(
                ReportCategoryFragment.newInstance(
                    ReportComponent.create(
                        ReportRequest(profile.id, ReportType.Person, profile.id, showHideButton = postsVisible)
                    )
                ),
                ActivityTransition.Push()
            )
        }
    }

    /**
     * Turns the thread action into a route and shows it as a confirmation bottom sheet.
     */
    private suspend fun openBottomSheet(action: ThreadAction) {
        withContext(Dispatchers.Main) {
            appRouter.openModalBottomSheet(ConfirmDialogFragment.create(SheetToRouteConverter.convert(action)))
        }
    }

    private suspend fun openChat() {
        withContext(Dispatchers.Main) {
            // Opens the profile screen for profile.id, not userId.
            appRouter.openFullScreen(ProfileFragment.newInstance(userId = profile.id))
        }
    }
}
