/*
 * Builds the ordered list of display items for a profile screen by combining five flows, and
 * passes the other calls straight to the repository or the notification controller. observeProfile
 * first awaits loadHeader, then rebuilds the whole list each time any source emits. Each list
 * starts with a profile item, then has either the own-profile sections or the other-user sections,
 * and ends with items mapped from the feed models. combine waits until every source has emitted,
 * and the first two sources are null-filtered, so no list appears until both a profile and a
 * friends summary are non-null.
 */
package profile2

import app.friends.BundleItem
import feed.counter.MoreCountItem
import app.friends3.PlaceholderItem
import app.feed.item.CtaItem
import app.feed.item.PostItem
import friends2.FriendItem
import telvirix.hello.core.model.feed.BaseFeedItemModel
import telvirix.hello.core.model.feed.CtaModel
import telvirix.hello.core.model.feed.PostFeedItemModel
import telvirix.hello.core.model.thread.ThreadModel
import telvirix.hello.core.model.user.PersonRelationStatus
import telvirix.hello.core.model.user.ProfileModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import app.locale.ResourceProvider
import app.injection.PushNotificationController
import app.prefs.SyncSettingsStore
import profile.item.ProfileBioItem
import profile.item.ProfileItem
import profile.item.ProfileHiddenPostItem
import profile.item.SharedThreadItem
import res.PluralRes
import app.di3.StringRes
import app.explore.adapter.TextItem
import app.profile.UserProfileSession
import app.space.SpaceListItem
import app.list.StableIdItem

internal class ProfileFeedController constructor(
    private val userId: Long,
    private val profileFeedRepository: ProfileFeedViewModel,
    private val profileLiveModel: UserProfileSession,
    private val notificationsRepository: PushNotificationController,
    private val resources: ResourceProvider,
    private val videoPreferences: SyncSettingsStore
) {

    companion object {
        /**
         * Decides when a MoreCountItem carrying the full count is appended to the friend bundle,
         * so a count of 8 gives the friend items plus one item holding 8. The friends list itself
         * is not trimmed here.
         */
        private const val MAX_ITEM_COUNT = 5
    }

    suspend fun syncFeed() {
        profileFeedRepository.loadThreads()
    }

    suspend fun syncProfile() {
        profileFeedRepository.loadProfile()
    }

    suspend fun refreshFeed() {
        profileFeedRepository.acceptFriendRequest()
        // The repository call finishes before this refresh starts, because both are suspend calls
        // made in sequence.
        val threadId: Long = -2L
        notificationsRepository.refreshThread(threadId)
    }

    suspend fun pollUpdates() {
        profileFeedRepository.sendFriendRequest()
    }

    suspend fun updateStatus(messageId: Long) {
        profileFeedRepository.openPost(messageId)
    }

    suspend fun loadHeader() {
        profileFeedRepository.refresh()
    }

    suspend fun markRead() {
        profileFeedRepository.loadMore()
    }

    fun clearCache() {
        profileFeedRepository.onStart()
    }

    fun postUpdateFlow(): Flow<Any?> {
        return profileFeedRepository.updates
    }

    suspend fun loadPage(messageId: Long) = profileFeedRepository.findPost(messageId)

    suspend fun observeProfile(): Flow<List<Any>> {
        // The flow is returned only after this suspend call completes, so a slow header load
        // delays the caller.
        loadHeader()
        return combine(
            profileFeedRepository.updates.filterNotNull(),
            profileFeedRepository.friendsSummaryState.filterNotNull(),
            profileFeedRepository.threadsCount,
            profileFeedRepository.feedState,
            videoPreferences.enabledFlow
        ) { profile, friendsSummary, sharedThreads, feed, showMutual ->
            val items = ArrayList<Any>()
            items.add(ProfileItem(profile))

            // Chooses the own-profile layout only when the session's id equals the userId this
            // controller was built for.
            if (profileLiveModel.id == userId) {
                if (friendsSummary.count > 0) {
                    val bundle =
                        friendsSummary.friends.map { FriendItem.FACTORY.create(it, profile) }
                            .toMutableList<StableIdItem>()

                    if (friendsSummary.count > MAX_ITEM_COUNT) {
                        bundle.add(MoreCountItem(friendsSummary.count))
                    }

                    items.add(
                        BundleItem(
                            bundle, resources.getString(StringRes.myFriendsTitle),
                            BundleItem.BundleType.MyFriends
                        )
                    )
                    // Placeholder items separate sections, and each section in both branches is
                    // followed by one.
                    items.add(PlaceholderItem.INSTANCE)
                }

                // The own profile always gets the threads header and bundle, even when
                // sharedThreads is empty.
                items.add(TextItem(StringRes.myThreadsTitle))
                items.add(
                    BundleItem(
                        sharedThreads.map { SharedThreadItem.create(it, profile) },
                        BundleItem.BundleType.SharedThreads
                    )
                )

                items.add(PlaceholderItem.INSTANCE)

                // The own profile always gets a bio item, with an empty string when bio is null.
                // The other branch skips the bio entirely.
                items.add(ProfileBioItem(true, profile.bio ?: ""))
                items.add(PlaceholderItem.INSTANCE)
                // The 50f spacer is added only when the feed has no items.
                if (feed.items.isEmpty()) {
                    items.add(SpaceListItem(50f))
                }

            } else {
                // Official profiles never show the friends bundle, whatever the count.
                if (friendsSummary.count > 0 && !profile.isOfficial) {
                    val bundle =
                        friendsSummary.friends.map { FriendItem.FACTORY.create(it, profile) }
                            .toMutableList<StableIdItem>()

                    if (friendsSummary.count > MAX_ITEM_COUNT) {
                        bundle.add(MoreCountItem(friendsSummary.count))
                    }

                    // The count selects the plural form and is also the format argument, so a
                    // count of 3 picks the plural form for 3 and inserts 3.
                    items.add(
                        BundleItem(
                            bundle,
                            resources.getQuantityString(
                                PluralRes.mutualFriendsTitle,
                                friendsSummary.count.toInt(), friendsSummary.count
                            ),
                            BundleItem.BundleType.MutualFriends
                        )
                    )

                    items.add(PlaceholderItem.INSTANCE)
                }

                // For a profile that is not FRIEND, any thread whose id is ThreadModel.FRIENDS is
                // dropped before display.
                val threads = if (profile.relationStatus != PersonRelationStatus.FRIEND) {
                    sharedThreads.filter { it.id != ThreadModel.FRIENDS }
                } else {
                    sharedThreads
                }

                // The header, bundle and placeholder are added only when at least one thread
                // remains after filtering.
                if (threads.isNotEmpty()) {
                    items.add(TextItem(StringRes.sharedThreadsTitle))
                    items.add(
                        BundleItem(
                            threads.map { SharedThreadItem.create(it, profile) },
                            BundleItem.BundleType.SharedThreads
                        )
                    )

                    items.add(PlaceholderItem.INSTANCE)
                }

                val bio = profile.bio
                if (!bio.isNullOrEmpty()) {
                    // The local copy was checked non-empty, and the property is read again here.
                    items.add(ProfileBioItem(false, profile.bio!!))
                    items.add(PlaceholderItem.INSTANCE)

                    // The spacer depends on an empty feed and also on a non-empty bio in this
                    // branch.
                    if (feed.items.isEmpty()) {
                        items.add(SpaceListItem(50f))
                    }
                }
            }

            // Feed items always come last in both layouts.
            items.addAll(
                feed.items.toFeedItems(
                    showMutual,
                    profile
                )
            )

            items
        }
    }

    fun stop() {
        profileFeedRepository.onStop()
    }

    private fun List<BaseFeedItemModel>.toFeedItems(
        showMutualFriends: Boolean,
        profile: ProfileModel
    ): List<Any> {
        // map keeps the model order. Hidden posts become ProfileHiddenPostItem instead of a full
        // post. Any other model type throws, and the exception propagates from the combine
        // transform to whoever collects the flow.
        return map { model ->
            when (model) {
                is PostFeedItemModel -> {
                    if (model.isHidden) {
                        ProfileHiddenPostItem.create(model)
                    } else {
                        PostItem.factory.fromModel(model, showMutualFriends, profile)
                    }
                }

                is CtaModel -> {
                    CtaItem(model.ctaType)
                }

                else -> throw UnsupportedOperationException("Cannot find feed event for type ${model.type}")
            }
        }
    }
}
