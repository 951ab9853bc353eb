/*
 * Builds the people lists for a thread screen as flows of mixed list items and passes the
 * PreferencesDataSource calls on to ThreadPreferencesDataSource. syncPreferences picks one of two
 * builders by threadId: a global list for SYSTEM_THREAD_ID_PEOPLE, or a per-thread list. Each
 * builder feeds the search-tab query into a relations lookup and combines it with SyncRepository
 * status maps, rebuilding the whole list whenever any source emits. The status maps decide whether
 * a request, member or user row is still shown. resetPreferences builds the picked-people strip
 * separately, placing selfItem or the pending people around the current user's entry.
 */
package app.thread.sync

import app.di3.StringRes
import app.contacts.ui.TabType
import app.friends3.Author
import app.friends3.ContactItem
import app.friends3.LoadingItem
import app.friends3.InvitationRequestItem
import app.friends3.MemberItem
import app.friends3.ContactItem as PickedPerson
import app.friends3.PlaceholderItem
import app.friends3.ReceivedRequestItem
import app.friends3.SentRequestItem
import activity.items.KeyedItem as HeaderItem
import app.locale.ResourceProvider
import app.mediaui.TextFormatter
import app.profile.UserProfileSession
import app.search.SearchViewModel
import app.space.SpaceListItem
import app.thread.sync.SyncRepository.Direction
import app.thread.sync.SyncRepository.SyncStatus
import contacts.suggest.ThreadPreferencesDataSource
import telvirix.hello.core.model.thread.InvitationModel
import telvirix.hello.core.model.thread.MemberModel
import telvirix.hello.core.model.thread.SimpleThreadModel
import telvirix.hello.core.model.thread.ThreadModel
import telvirix.hello.core.model.thread.ThreadPreferencesModel
import telvirix.hello.core.model.thread.ThreadRelationsModel
import telvirix.hello.core.model.user.PersonRelationStatus
import telvirix.hello.core.model.user.UserModel
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

// Thread id that selects the global people list instead of a thread's people.
private const val SYSTEM_THREAD_ID_PEOPLE = -2L

/**
 * threadId is fixed at construction and decides, in syncPreferences, resetPreferences and both
 * subtitle helpers, whether the global or the per-thread behaviour applies.
 */
class ThreadPeopleList(
    private val threadId: Long,
    private val peoplePickerRepository: ThreadPreferencesDataSource,
    private val resources: ResourceProvider,
    private val searchInteractor: SearchViewModel,
    private val peopleProcessingInteractor: SyncRepository,
    private val profileLiveModel: UserProfileSession,
) : PreferencesDataSource {

    /**
     * Built once at construction from the profile's userId and image. The "me" string gets its
     * first character title-cased, so "me" becomes "Me". The item is reused in every global
     * resetPreferences emission and whenever a thread has neither picked nor pending people.
     */
    private val selfItem: PickedPerson.MeItem = PickedPerson.MeItem(
        profileLiveModel.userId,
        resources.getString(StringRes.me).replaceFirstChar {
            // The locale is read once, when the property is initialised; a later locale change
            // does not rebuild this label.
            it.titlecase(Locale.getDefault())
        },
        profileLiveModel.image,
    )

    /**
     * combine emits nothing until each of the four sources has emitted once. After that it
     * rebuilds the full list on every emission from any of them, so each list is a complete
     * snapshot and never a diff.
     */
    private suspend fun buildGlobalPeopleFlow(): Flow<List<Any>> {
        // onStart emits "" so that findThread runs once with an empty query before the search tab
        // produces any text; otherwise combine would wait for the user to type.
        val query = searchInteractor.observeTab(TabType.TRUE).onStart { emit("") }
        return combine(
            query.map { peoplePickerRepository.findThread(it) },
            peopleProcessingInteractor.observeStatus(SyncStatus.GlobalUserStatus()),
            peopleProcessingInteractor.observeDirection(Direction.Received),
            peopleProcessingInteractor.observeDirection(Direction.Sent),
        ) { relations, peopleStatuses, receivedStatuses, sentStatuses ->
            val items = ArrayList<Any>()

            // Entries without a friendRequest are dropped by mapNotNull, and a null invitations
            // list counts as empty.
            val invitationItems = relations.invitations?.mapNotNull { request ->
                request.friendRequest?.let { InvitationRequestItem.fromFriendRequest(it) }
            } ?: emptyList()

            // The subtitle falls back to the members header string when memberSubtitle returns
            // null. The status is looked up by sender id, or by -1L when there is no sender, and a
            // missing entry counts as SyncOutcome.Success.
            val receivedRequests = relations.received?.mapNotNull { request ->
                request.friendRequest?.let { friendRequest ->
                    ReceivedRequestItem.factory.fromFriendRequest(
                        friendRequest,
                        memberSubtitle(request.threads, friendRequest.sender)
                            ?: resources.getString(StringRes.members_header),
                        receivedStatuses[friendRequest.sender?.id ?: -1L] ?: SyncOutcome.Success,
                    )
                }
            } ?: emptyList()

            // An invitation is dropped entirely when invitationSubtitle returns null, for example
            // when the inviter has no mutual-friends count and the thread title is blank.
            val receivedInvitations = relations.received?.mapNotNull { request ->
                request.invitation?.let { invitation ->
                    invitationSubtitle(invitation)?.let { subtitle ->
                        ReceivedRequestItem.factory.fromInvitation(
                            invitation,
                            subtitle,
                            receivedStatuses[invitation.id] ?: SyncOutcome.Success,
                        )
                    }
                }
            } ?: emptyList()

            // Only rows whose outcome is still Success stay, so recording any other outcome in
            // receivedStatuses for an id removes its row on the next emission.
            val pendingReceived = (receivedRequests + receivedInvitations)
                .filter { it.processingState == SyncOutcome.Success }

            // Unlike received requests, a null subtitle has no fallback here and is passed through
            // as null.
            val sentRequests = relations.sent?.mapNotNull { request ->
                request.friendRequest?.let { friendRequest ->
                    SentRequestItem.factory.fromFriendRequest(
                        friendRequest,
                        memberSubtitle(request.threads, friendRequest.receiver),
                        sentStatuses[friendRequest.receiver?.id ?: -1L] ?: SyncOutcome.Success,
                    )
                }
            } ?: emptyList()

            // Sent invitations keep their row even when invitationSubtitle returns null.
            val sentInvitations = relations.sent?.mapNotNull { request ->
                request.invitation?.let { invitation ->
                    SentRequestItem.factory.fromInvitation(
                        invitation,
                        invitationSubtitle(invitation),
                        sentStatuses[invitation.id] ?: SyncOutcome.Success,
                    )
                }
            } ?: emptyList()

            // Sent rows are ordered newest first by created, after the same Success-only filter as
            // received rows.
            val pendingSent = (sentRequests + sentInvitations)
                .filter { it.processingState == SyncOutcome.Success }
                .sortedByDescending { it.created }

            // Every member gets a row with the same fixed flags. Its subtitle is the nickname
            // handle formatted together with the mutual-friends count.
            val memberItems = relations.members.map { member ->
                MemberItem.create(member, false, true,
                    TextFormatter.instance.formatHandle(resources, member.nickname, member.mutualFriendsCount),
                false)
            }

            // A missing status defaults to Pending, and users whose status has reached Completed
            // are filtered out. This builder only runs for SYSTEM_THREAD_ID_PEOPLE, so the last
            // argument here reduces to manageOptions.friendable.
            val userItems = relations.globalUsers.map { user ->
                Author.fromUser(
                    user,
                    false,
                    peopleStatuses[user.id] ?: SyncProgress.Pending,
                    threadId == SYSTEM_THREAD_ID_PEOPLE && user.manageOptions.friendable ||
                        threadId != SYSTEM_THREAD_ID_PEOPLE && user.manageOptions.addable,
                )
            }.filter { it.processingState != SyncProgress.Completed }

            // The query is read from searchInteractor when the list is rebuilt, not taken from the
            // flow value. The three request sections appear only while it is blank, and a
            // whitespace-only query counts as blank.
            val query = searchInteractor.query
            if (invitationItems.isNotEmpty() && query.isBlank()) {
                items.add(HeaderItem(resources.getString(StringRes.invitations_header)))
                items.addAll(invitationItems)
            }
            if (pendingReceived.isNotEmpty() && query.isBlank()) {
                items.add(HeaderItem(resources.getString(StringRes.received_requests_header)))
                items.addAll(pendingReceived)
            }
            if (pendingSent.isNotEmpty() && query.isBlank()) {
                items.add(HeaderItem(resources.getString(StringRes.sent_requests_header)))
                items.addAll(pendingSent)
            }
            // Members and global users appear whatever the query. Sections always come in this
            // order: invitations, received, sent, members, users, each under its own header.
            if (memberItems.isNotEmpty()) {
                items.add(HeaderItem(resources.getString(StringRes.members_header)))
                items.addAll(memberItems)
            }
            if (userItems.isNotEmpty()) {
                items.add(HeaderItem(resources.getString(StringRes.global_users_header)))
                items.addAll(userItems)
            }

            // Any content gets a 20-unit spacer, a loading row and a 150-unit spacer. With no
            // content and a non-empty query, the placeholder replaces the first spacer. With no
            // content and an empty query, only the loading row is shown. A query of spaces hides
            // the request sections yet still counts as non-empty here.
            if (items.isNotEmpty()) {
                items.add(SpaceListItem(20f))
                items.add(LoadingItem.INSTANCE)
                items.add(SpaceListItem(150f))
            } else if (searchInteractor.query.isNotEmpty()) {
                items.add(PlaceholderItem.INSTANCE)
                items.add(LoadingItem.INSTANCE)
                items.add(SpaceListItem(150f))
            } else {
                items.add(LoadingItem.INSTANCE)
            }
            items
        }
    }

    /**
     * Six sources need the array form of combine. The values arrive by position, so the argument
     * order must match indices 0 to 5; the generic casts are unchecked, which is why the warning
     * is suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun buildThreadPeopleFlow(): Flow<List<Any>> {
        val relationsFlow = searchInteractor.observeTab(TabType.TRUE)
            .onStart { emit("") }
            .map { peoplePickerRepository.searchThreads(it) }
        // Null thread values are skipped, so no list is emitted until a first non-null ThreadModel
        // arrives.
        val threadFlow = peoplePickerRepository.getUnreadCount().filterNotNull()
        val candidatesFlow = peoplePickerRepository.loadDrafts()
        return combine(
            relationsFlow,
            threadFlow,
            candidatesFlow,
            peopleProcessingInteractor.observeStatus(SyncStatus.Idle),
            peopleProcessingInteractor.observeStatus(SyncStatus.GlobalUserStatus()),
            peopleProcessingInteractor.observeDirection(Direction.Sent),
        ) { values ->
            val relations = values[0] as ThreadRelationsModel
            // The thread's creator decides the member split and the creator subtitle below.
            val thread = values[1] as ThreadModel
            val candidates = values[2] as List<MemberModel>
            // memberStatuses comes from SyncStatus.Idle and is used only for the candidate rows.
            val memberStatuses = values[3] as Map<Long, SyncProgress>
            val userStatuses = values[4] as Map<Long, SyncProgress>
            val sentStatuses = values[5] as Map<Long, SyncOutcome>
            val items = ArrayList<Any>()

            // Built the same way as the global sent requests, with the same Success-only filtering
            // applied below.
            val sentRequests = relations.sent?.mapNotNull { request ->
                request.friendRequest?.let { friendRequest ->
                    SentRequestItem.factory.fromFriendRequest(
                        friendRequest,
                        memberSubtitle(request.threads, friendRequest.receiver),
                        sentStatuses[friendRequest.receiver?.id ?: -1L] ?: SyncOutcome.Success,
                    )
                }
            } ?: emptyList()

            // Here a sent invitation's subtitle is always its thread title, not
            // invitationSubtitle.
            val sentInvitations = relations.sent?.mapNotNull { request ->
                request.invitation?.let { invitation ->
                    SentRequestItem.factory.fromInvitation(
                        invitation,
                        invitation.thread.title,
                        sentStatuses[invitation.id] ?: SyncOutcome.Success,
                    )
                }
            } ?: emptyList()

            val pendingSent = (sentRequests + sentInvitations)
                .filter { it.processingState == SyncOutcome.Success }
                .sortedByDescending { it.created }

            // Members that are not yet friends are shown as contacts unless the current user created the thread.
            val memberItems = relations.members.map { member ->
                if (thread.creator.id != profileLiveModel.userId &&
                    (member.status == PersonRelationStatus.NOT_FRIEND || member.status == PersonRelationStatus.WAITING)
                ) {
                    // A status missing from userStatuses defaults to Failed for WAITING members
                    // and to Pending for NOT_FRIEND members.
                    Author.create(
                        member,
                        userStatuses[member.id]
                            ?: if (member.status == PersonRelationStatus.WAITING) SyncProgress.Failed else SyncProgress.Pending,
                    )
                } else {
                    // The current user's name is replaced by the "you" string, and only rows for
                    // other members get true in the argument just before SyncProgress.Idle.
                    MemberItem(
                        member.id,
                        if (member.id == profileLiveModel.userId) resources.getString(StringRes.you) else member.name,
                        member.picture?.thumbnailUrl,
                        false,
                        false,
                        true,
                        false,
                        true,
                        member.isOfficial,
                        null, when {
                            // The creator row reads just the creator label when it is the current
                            // user. Otherwise it reads "@nickname | label", for example "@sam |
                            // Creator". A non-creator current user gets no subtitle, and everyone
                            // else gets handle plus mutual-friends count.
                            member.id == thread.creator.id -> if (member.id == profileLiveModel.userId) {
                                resources.getString(StringRes.creator)
                            } else {
                                String.format("@%s | %s", member.nickname, resources.getString(StringRes.creator))
                            }
                            member.id == profileLiveModel.userId -> null
                            else -> TextFormatter.instance.formatHandle(resources, member.nickname, member.mutualFriendsCount)
                        },
                        member.id != profileLiveModel.userId, SyncProgress.Idle,
                    )
                }
            }

            val query = searchInteractor.query
            // A non-empty query keeps candidates whose name contains it, ignoring case; for
            // example "an" matches "Dana". An empty query keeps all candidates.
            val candidateItems = candidates
                .filter { candidate -> query.isEmpty() || candidate.name.contains(query, ignoreCase = true) }
                .map { candidate ->
                    val member = relations.members.firstOrNull { it.id == candidate.id }
                    // Non-members default to true for the deletable and friendable flags. The flag
                    // after addable is true when the candidate is already a member or its
                    // memberStatuses entry is Failed. A missing status defaults to Pending.
                    MemberItem(
                        candidate.id,
                        candidate.name,
                        candidate.picture?.thumbnailUrl,
                        false,
                        member?.manageOptions?.deletable ?: true,
                        member?.manageOptions?.friendable ?: true,
                        candidate.manageOptions.addable,
                        member != null || memberStatuses[candidate.id] == SyncProgress.Failed,
                        candidate.isOfficial,
                        null, TextFormatter.instance.formatHandle(resources, candidate.nickname, candidate.mutualFriendsCount),
                        false, memberStatuses[candidate.id] ?: SyncProgress.Pending,
                    )
                }

            // This builder never runs for SYSTEM_THREAD_ID_PEOPLE, so the last argument reduces to
            // manageOptions.addable. Rows with a Completed status are dropped, as in the global
            // list.
            val userItems = relations.globalUsers.map { user ->
                Author.fromUser(
                    user,
                    false,
                    userStatuses[user.id] ?: SyncProgress.Pending,
                    threadId == SYSTEM_THREAD_ID_PEOPLE && user.manageOptions.friendable ||
                        threadId != SYSTEM_THREAD_ID_PEOPLE && user.manageOptions.addable,
                )
            }.filter { it.processingState != SyncProgress.Completed }

            // A non-blank query hides the pending-invite and member sections. Candidates and
            // global users still show, so a search shows only matches.
            if (pendingSent.isNotEmpty() && query.isBlank()) {
                items.add(HeaderItem(resources.getString(StringRes.pending_invites_header)))
                items.addAll(pendingSent)
            }
            if (memberItems.isNotEmpty() && query.isBlank()) {
                items.add(HeaderItem(resources.getString(StringRes.thread_members_header)))
                items.addAll(memberItems)
            }
            if (candidateItems.isNotEmpty()) {
                items.add(HeaderItem(resources.getString(StringRes.search_results_header)))
                items.addAll(candidateItems)
            }
            if (userItems.isNotEmpty()) {
                items.add(HeaderItem(resources.getString(StringRes.global_users_header)))
                items.addAll(userItems)
            }

            // The tail rows follow the same three cases as the global list.
            if (items.isNotEmpty()) {
                items.add(SpaceListItem(20f))
                items.add(LoadingItem.INSTANCE)
                items.add(SpaceListItem(150f))
            } else if (query.isNotEmpty()) {
                items.add(PlaceholderItem.INSTANCE)
                items.add(LoadingItem.INSTANCE)
                items.add(SpaceListItem(150f))
            } else {
                items.add(LoadingItem.INSTANCE)
            }
            items
        }
    }

    /**
     * In the global list this returns the thread title when it is not blank, and otherwise the
     * inviter's handle with the mutual-friends count. In other threads it returns only the handle
     * form. It returns null when the chosen source is missing, such as a null count.
     */
    private fun invitationSubtitle(invitation: InvitationModel): String? {
        val personCount = invitation.user.mutualFriendsCount

        val isGroupTab = threadId == SYSTEM_THREAD_ID_PEOPLE

        return when {
            isGroupTab -> {
                invitation.thread.title.takeIf { it.isNotBlank() }
                    ?: personCount?.let {
                        TextFormatter.instance.formatHandle(resources, invitation.user.nickname, it.toInt())
                    }
            }
            else -> {
                personCount?.let { TextFormatter.instance.formatHandle(resources, invitation.user.nickname, it.toInt()) }
            }
        }
    }

    /**
     * In the global list this joins the thread titles with ", ", so ["A", "B"] gives "A, B". A
     * null or blank result falls back to the handle with the mutual-friends count. person!! is
     * reached only when personCount is non-null, and that requires person to be non-null.
     */
    private fun memberSubtitle(
        groups: List<SimpleThreadModel>?,
        person: UserModel?,
    ): String? {
        val personCount = person?.mutualFriendsCount

        val isGroupTab = threadId == SYSTEM_THREAD_ID_PEOPLE

        return when {
            isGroupTab -> {
                groups?.joinToString(transform = { threadModel -> threadModel.title })
                    ?.takeIf { it.isNotBlank() }
                    ?: personCount?.let { TextFormatter.instance.formatHandle(resources, person!!.nickname, it.toInt()) }
            }
            else -> {
                personCount?.let { TextFormatter.instance.formatHandle(resources, person!!.nickname, it.toInt()) }
            }
        }
    }

    /**
     * Passes straight to the data source, like the other overrides below that only forward.
     */
    override fun clearPreferences() {
        peoplePickerRepository.clear()
    }

    override suspend fun loadPreferences(): ThreadPreferencesModel {
        return peoplePickerRepository.fetchPreferences()
    }

    override suspend fun setNotificationsEnabled(enabled: Boolean) {
        peoplePickerRepository.updateNotifications(enabled)
    }

    override suspend fun loadThreadSettings() = peoplePickerRepository.loadThreads()

    override suspend fun saveLastSync(time: Long) = peoplePickerRepository.deleteThread(time)

    override suspend fun fetchPreferences() {
        peoplePickerRepository.syncThreads()
    }

    override fun savePreferences(data: ThreadPreferencesModel) {
        peoplePickerRepository.savePreferences(data)
    }

    /**
     * This returns the same non-null thread flow that the per-thread list uses as its second
     * source.
     */
    override suspend fun observePreferences() = peoplePickerRepository.getUnreadCount().filterNotNull()

    override suspend fun refreshPreferences() = peoplePickerRepository.refreshThreads()

    override fun getLastSyncTime(): Long {
        return profileLiveModel.userId
    }

    /**
     * The result combines pinned people, the people returned by clearCache and the sent statuses.
     * Pending people whose sent outcome is Failure are dropped before placement. The global list
     * always starts with selfItem, then the pending people, then the picked ones.
     */
    override suspend fun resetPreferences(): Flow<List<PickedPerson>> {
        val picked = peoplePickerRepository.getPinnedThreads()
        val pending = peoplePickerRepository.clearCache()
        return combine(
            picked,
            pending,
            peopleProcessingInteractor.observeDirection(Direction.Sent),
        ) { pickedPeople, pendingPeople, sentStatuses ->
            val visiblePending = pendingPeople.filter { sentStatuses[it.id] != SyncOutcome.Failure }
            if (threadId == SYSTEM_THREAD_ID_PEOPLE) {
                val list = mutableListOf<PickedPerson>(selfItem)
                list.addAll(visiblePending)
                list.addAll(pickedPeople)
                list
            } else if ((pickedPeople + pendingPeople).isNotEmpty()) {
                // Pending people go right after the current user's entry.
                val list = pickedPeople.toMutableList()
                // Here meIndex is -1 when there is no MeItem. In that case addAll(0, ...) puts the
                // pending people at the front, unless the list is empty, where -1 equals size - 1
                // and they are appended. For example, [Me, A, B] becomes [Me, P, A, B].
                val meIndex = list.indexOfFirst { it is PickedPerson.MeItem }
                if (meIndex == list.size - 1) {
                    list.addAll(visiblePending)
                } else {
                    list.addAll(meIndex + 1, visiblePending)
                }
                list
            } else {
                listOf(selfItem)
            }
        }.onStart { emit(peoplePickerRepository.getThreadMessages(threadId)) }
    }

    /**
     * Chooses the builder by threadId. Each call builds a fresh flow, so the caller holds and
     * collects whichever one is returned.
     */
    override suspend fun syncPreferences(): Flow<List<Any>> {
        if (threadId == SYSTEM_THREAD_ID_PEOPLE) {
            return buildGlobalPeopleFlow()
        }
        return buildThreadPeopleFlow()
    }
}
