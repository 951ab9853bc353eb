/*
 * Turns a thread's members into picker rows. It combines the selected thread, the member list, the
 * search text from the tab and per-person sync progress, and rebuilds the whole list on every
 * emission. The thread's creator goes first under its own header, followed by the other members.
 * Friends become member rows, while non-friends and pending requests become rows that carry a sync
 * progress. The remaining methods forward preference changes, send friend requests and write sync
 * progress back to the store that the relations flow observes, so those writes reach the list as
 * new emissions.
 */
package app.thread.sync

import activity.items.KeyedItem
import app.R
import app.analytics.AnalyticsEventBus
import app.contacts.ui.TabType
import app.friends3.Author
import app.friends3.MemberItem
import app.friends3.PlaceholderItem
import app.list.StableIdItem
import app.locale.ResourceProvider
import app.mediaui.TextFormatter
import app.model.PersonRelation
import app.profile.UserProfileSession
import app.remote.FriendshipRepository
import app.search.SearchViewModel
import telvirix.hello.core.model.thread.MemberModel
import telvirix.hello.core.model.thread.ThreadModel
import telvirix.hello.core.model.user.PersonRelationStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.withContext

internal class PeoplePickerPresenter(
    private val peoplePickerInteractor: PreferencesDataSource,
    private val searchInteractor: SearchViewModel,
    private val profileLiveModel: UserProfileSession,
    private val resources: ResourceProvider,
    private val friendshipApi: FriendshipRepository,
    private val peopleProcessingInteractor: SyncRepository
) : RelationDataSource {

    /**
     * combine waits until all four flows have emitted once, then recomputes whenever any of them
     * emits again. The lambda's parameter order must match flow through flow4. A blank filter
     * keeps everyone; otherwise a name must equal the filter ignoring case, so "ann" keeps "Ann"
     * but drops "Anna".
     */
    override suspend fun getRelations(): Flow<List<StableIdItem>> =
        combine(
            flow = peoplePickerInteractor.observePreferences(),
            flow2 = peoplePickerInteractor.refreshPreferences(),
            flow3 = searchInteractor.observeTab(TabType.TRUE),
            flow4 = peopleProcessingInteractor.observeStatus(SyncRepository.SyncStatus.GlobalUserStatus())
        ) { selectedThread: ThreadModel, people: List<MemberModel>, filter: String, statuses: Map<Long, SyncProgress> ->
            val interestingPeople = people
                .filter { filter.isBlank() || it.name.equals(filter, ignoreCase = true) }

            val participants = mutableListOf<StableIdItem>()
            val creator = interestingPeople
                .firstOrNull { it.id == selectedThread.creator.id }
                ?.let {
                    // When the creator is the current user, the row shows the localized "me"
                    // string instead of their name.
                    it.copy(name = if (it.id == profileLiveModel.currentUserId) resources.getString(R.string.me) else it.name)
                }
            creator?.let {
                participants += KeyedItem(resources.getString(R.string.group_avatar_creator_label))
                participants += MemberItem.create(
                    it,
                    false,
                    false,
                    TextFormatter.instance.formatHandle(resources, it.nickname, it.mutualFriendsCount),
                    true
                )
            }
            // The all-members header appears only when someone besides the creator survives the
            // filter. A creator plus one other member gives size 2, which passes; a creator alone
            // gives size 1, which does not.
            if (creator != null && interestingPeople.size > 1 ||
                creator == null && interestingPeople.isNotEmpty()
            ) {
                participants += KeyedItem(resources.getString(R.string.group_selection_all_members))
                interestingPeople
                    .filterNot { it.id == selectedThread.creator.id }
                    .forEach {
                        if (it.status != PersonRelationStatus.NOT_FRIEND && it.status != PersonRelationStatus.WAITING) {
                            // For the current user, the handle is dropped and the last flag is
                            // false; every other friend gets a formatted handle and true.
                            participants += MemberItem.create(
                                it.copy(name = if (it.id == profileLiveModel.currentUserId) resources.getString(R.string.me) else it.name),
                                false,
                                false,
                                TextFormatter.instance.formatHandle(
                                    resources, it.nickname, it.mutualFriendsCount
                                ).takeIf { _ -> it.id != profileLiveModel.currentUserId },
                                it.id != profileLiveModel.currentUserId
                            )
                        } else {
                            // Without a known sync state, a pending request counts as failed and a non-friend as pending.
                            val progress = statuses[it.id]
                                ?: if (it.status == PersonRelationStatus.WAITING) SyncProgress.Failed else SyncProgress.Pending
                            // Progress stored in statuses wins over the fallback, so values
                            // written by updateRelationStatus replace the defaults for that
                            // person.
                            participants += Author.create(it, progress)
                        }
                    }
            }
            // An empty result, such as a filter that matches nobody, yields a single placeholder
            // row instead of an empty list.
            participants.ifEmpty { listOf(PlaceholderItem.INSTANCE) }
        }

    override suspend fun updateFlag(flag: Boolean) = peoplePickerInteractor.setNotificationsEnabled(flag)
    override suspend fun deleteRelation(personId: Long) = peoplePickerInteractor.saveLastSync(personId)
    override suspend fun fetchRelation(personId: Long) {
        friendshipApi.sendOrAcceptFriendRequest(personId)
        // The WAITING event is posted only after the request call returns; if the call throws, no
        // event is sent.
        AnalyticsEventBus.postEvent(PersonRelation(personId, PersonRelationStatus.WAITING))
    }
    override suspend fun clearRelations() = peoplePickerInteractor.observePreferences()
    override suspend fun updateRelationStatus(personId: Long, status: PersonRelationStatus) {
        // Sync progress is written on the main dispatcher.
        withContext(Dispatchers.Main) {
            // The mapping mirrors the fallback in getRelations: WAITING becomes Failed and
            // NOT_FRIEND becomes Pending. Any other status leaves the stored progress unchanged.
            when (status) {
                PersonRelationStatus.WAITING -> {
                    peopleProcessingInteractor.applySyncProgress(personId, SyncRepository.SyncStatus.GlobalUserStatus(), SyncProgress.Failed)
                }
                PersonRelationStatus.NOT_FRIEND -> {
                    peopleProcessingInteractor.applySyncProgress(personId, SyncRepository.SyncStatus.GlobalUserStatus(), SyncProgress.Pending)
                }
                else -> {}
            }
        }
    }
}
