/*
 * Builds the options menu for one profile and acts on the option the user picks. optionItems
 * assembles the first list from the profile (a header, then view, show or hide posts, mute or
 * unmute, and report for non-official profiles), sends it into a conflated channel and re-emits
 * each later list. handleOption sends each option to a private action. The toggle actions swap one
 * item in the channel's current list, send the new list and then call the repository, while view
 * and report navigate on the main dispatcher. optionItems must be collected before any toggle
 * runs, because the toggles read the channel's value, which throws until something has been sent.
 */
@file:Suppress("DEPRECATION_ERROR")

package app.profile.options

import app.list.StableIdItem
import avatar.AvatarWithNameItem
import telvirix.hello.core.model.report.ReportType
import telvirix.hello.core.model.user.PersonRelationStatus
import telvirix.hello.core.model.user.ProfileModel
import telvirix.hello.core.ui.navigation.AppRouter
import telvirix.hello.core.ui.navigation.transition.activity.ActivityTransition
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import app.postactions.FeedDataSource
import app.postmenu.CommentOptionList
import app.postmenu.OptionItem
import profile2.ProfileFragment
import report.ReportRequest
import app.loading.ReportCategoryFragment
import app.report.di.ReportComponent

class ProfileOptionsPresenter2(
    private val profile: ProfileModel,
    private val optionsRepository: FeedDataSource,
    private val appRouter: AppRouter,
) : CommentOptionsHandler2 {

    /**
     * Holds only the latest list and is shared by the flow and the toggles, so a toggle's send is
     * what the collector sees next.
     */
    private val optionsState = ConflatedBroadcastChannel<CommentOptionList>()

    /**
     * Starts as the inverse of hidePosts and is flipped by the post toggles. It is only read to
     * set showHideButton on the report request.
     */
    private var postsVisible: Boolean = profile.hidePosts.not()

    override suspend fun optionItems(): Flow<CommentOptionList> {
        return flow {
            val items = mutableListOf<StableIdItem>()

            items += AvatarWithNameItem(
                profile.image,
                profile.fullName,
                profile.isOfficial,
            )

            items += OptionItem.ViewProfile()

            // Hidden posts offer Show and visible posts offer Hide, so the item always names the
            // opposite of the current state.
            items += if (profile.hidePosts) OptionItem.ShowPost() else OptionItem.HidePost()

            items += if (profile.muted) {
                OptionItem.ProfileUnmute(profile.isOfficial.not())
            } else {
                OptionItem.ProfileMute(profile.isOfficial.not())
            }

            // Official profiles get no report item, and their mute items receive false.
            if (profile.isOfficial.not()) {
                items += OptionItem.ProfileReport(false)
            }

            // Sent before subscribing. A new conflated subscription first receives the latest
            // value, so the loop below also emits this initial list. Collecting again rebuilds the
            // list from the profile and drops earlier toggles.
            optionsState.send(CommentOptionList(items))

            // Forward every later state change; the subscription is released when collection ends
            val subscription = optionsState.openSubscription()
            try {
                for (options in subscription) {
                    emit(options)
                }
            } finally {
                subscription.cancel()
            }
        }
    }

    override suspend fun handleOption(option: OptionItem) {
        // Any option not listed here throws, which also ends the caller's coroutine unless it is
        // caught.
        when (option) {
            is OptionItem.ViewProfile -> openSettings()
            is OptionItem.ProfileMute -> mute()
            is OptionItem.ProfileUnmute -> unmute()
            is OptionItem.ProfileReport -> openReport()
            is OptionItem.HidePost -> disablePosts()
            is OptionItem.ShowPost -> enablePosts()
            else -> throw IllegalArgumentException("Unsupported option item: $option")
        }
    }

    private suspend fun disablePosts() {
        postsVisible = false
        val items = optionsState.value.items.toMutableList()
        // Finds the item by equality with a fresh instance. If nothing matches, indexOf returns -1
        // and the assignment below throws.
        val itemPosition = items.indexOf(OptionItem.HidePost())

        items[itemPosition] = OptionItem.ShowPost()
        optionsState.send(CommentOptionList(items))

        // The menu is updated before this call, so it stays toggled even if the call fails.
        optionsRepository.fetchReactions(
            profile.id,
            profile.relationStatus == PersonRelationStatus.FRIEND
        )
    }

    private suspend fun enablePosts() {
        postsVisible = true
        val items = optionsState.value.items.toMutableList()
        val itemPosition = items.indexOf(OptionItem.ShowPost())

        items[itemPosition] = OptionItem.HidePost()

        optionsState.send(CommentOptionList(items))

        optionsRepository.fetchPinnedPosts(
            profile.id,
            profile.relationStatus == PersonRelationStatus.FRIEND
        )
    }

    private suspend fun mute() {
        val items = optionsState.value.items.toMutableList()
        // Same swap pattern as the post toggles, here replacing the mute item with an unmute item.
        val itemPosition = items.indexOf(OptionItem.ProfileMute())

        items[itemPosition] = OptionItem.ProfileUnmute()

        optionsState.send(CommentOptionList(items))

        optionsRepository.fetchPostsFlag(
            profile.id,
            profile.relationStatus == PersonRelationStatus.FRIEND,
        )
    }

    private suspend fun unmute() {
        val items = optionsState.value.items.toMutableList()
        val itemPosition = items.indexOf(OptionItem.ProfileUnmute())

        items[itemPosition] = OptionItem.ProfileMute()

        optionsState.send(CommentOptionList(items))

        optionsRepository.fetchHiddenPosts(
            profile.id,
            profile.relationStatus == PersonRelationStatus.FRIEND,
        )
    }

    private suspend fun openReport() {
        // Navigation is switched to the main dispatcher because handleOption may run on another
        // thread.
        withContext(Dispatchers.Main) {
            appRouter.openFullScreen(
                fragment = ReportCategoryFragment.newInstance(
                    component = ReportComponent.create(
                        ReportRequest(
                            contentId = profile.id,
                            reportType = ReportType.Person,
                            targetId = profile.id,
                            showHideButton = postsVisible,
                        )
                    )
                ),
                ActivityTransition.Push(),
            )
        }
    }

    private suspend fun openSettings() {
        withContext(Dispatchers.Main) {
            // Adding to the back stack lets back return to the screen that showed the menu.
            appRouter.openNext(
                fragment = ProfileFragment.newInstance(profile.id),
                addToBackStack = true,
            )
        }
    }
}
