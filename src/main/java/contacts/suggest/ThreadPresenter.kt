/*
 * Serves data and actions for a single thread, identified by threadId, by forwarding preference,
 * notification, member and relation requests to the remote services and to the local ThreadsStore.
 * Three lazily created state flows hold the latest suggestions, members and sent requests:
 * loadDrafts, searchThreads and findThread write to them, and the getters hand out the same
 * instances so collectors see later updates. One coroutine scope on the Default dispatcher runs
 * fire-and-forget preference saves, and clear cancels it.
 */
package contacts.suggest

import analytics.ThreadAnalytics
import app.feed.ThreadRepository
import app.friends3.ContactItem
import app.friends3.MemberItem
import app.friends3.SentRequestItem
import telvirix.hello.core.model.thread.MemberModel
import telvirix.hello.core.model.thread.ThreadModel
import telvirix.hello.core.model.thread.ThreadPreferencesModel
import telvirix.hello.core.model.thread.ThreadRelationsModel
import telvirix.hello.core.model.user.ProfileModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import app.feed2.PendingLinkStore
import app.locale.ResourceProvider
import app.prefs.CacheStore
import app.profile.UserProfileSession
import app.remote.PersonService
import app.remote.ThreadFacade
import app.di3.StringRes
import threads.ThreadsStore

internal class ThreadPresenter(
    private val threadId: Long,
    private val threadApi: ThreadFacade,
    private val personApi: PersonService,
    private val invitationTokenStorage: PendingLinkStore,
    private val profileLiveModel: UserProfileSession,
    private val feedPreferences: CacheStore,
    private val pickerAnalytics: ThreadAnalytics,
    private val resources: ResourceProvider,
    private val threadsStore: ThreadsStore,
    private val pinnedThreadsRepository: ThreadRepository,
) : ThreadPreferencesDataSource {

    /**
     * Errors from coroutines launched in scope are logged through Timber instead of being
     * rethrown.
     */
    private val exceptionHandler =
        CoroutineErrorHandler(CoroutineExceptionHandler.Key)
    /**
     * Only savePreferences launches into this scope; once clear has cancelled it, newly launched
     * saves do not run.
     */
    private var scope: CoroutineScope? =
        CoroutineScope(Dispatchers.Default + exceptionHandler)
    /**
     * Each flow is created on first access, starting with an empty list.
     */
    private val mediaFlow: MutableStateFlow<List<MemberModel>> by lazy(MediaFlowSupplier)
    private val membersFlow: MutableStateFlow<List<ContactItem>> by lazy(MembersFlowSupplier)
    private val searchFlow: MutableStateFlow<List<ContactItem>> by lazy(SearchFlowSupplier)

    /**
     * Cancels any preference save that is still in flight.
     */
    override fun clear() {
        scope?.cancel()
    }

    override suspend fun fetchPreferences(): ThreadPreferencesModel {
        return threadApi.getThreadPreferences(threadId)
    }

    /**
     * Turning notifications on pins the thread and turning them off unpins it.
     */
    override suspend fun updateNotifications(enabled: Boolean) {
        if (enabled) {
            pinnedThreadsRepository.pinThread2(threadId)
        } else {
            pinnedThreadsRepository.unpinThread2(threadId)
        }
    }

    /**
     * Throws IllegalArgumentException when the store has no thread for threadId.
     */
    override suspend fun loadThreads(): ThreadModel {
        return requireNotNull(threadsStore.getThread(threadId))
    }

    /**
     * Despite the method name, this only loads the profile for userId and removes nothing.
     */
    override suspend fun deleteThread(userId: Long): ProfileModel {
        return personApi.loadPerson(userId)
    }

    /**
     * The current user deletes the thread if they are its creator, and otherwise leaves it. If the
     * thread is not in the store, the creator id is null, so the leave branch runs unless the
     * session id is also null.
     */
    override suspend fun syncThreads() {
        val thread = threadsStore.getThread(threadId)
        // The local copy is removed even when the request fails.
        if (thread?.creator?.id == profileLiveModel.id) {
            try {
                threadApi.deleteThread(threadId)
                deleteThreadLocally(true)
            } catch (ignored: KotlinNullPointerException) {
                deleteThreadLocally(true)
            }
        } else {
            try {
                threadApi.leaveThread(threadId)
                deleteThreadLocally(false)
            } catch (ignored: KotlinNullPointerException) {
                deleteThreadLocally(false)
            }
        }
    }

    /**
     * Returns at once, without waiting for the save; a failed update is only logged by the scope's
     * handler.
     */
    override fun savePreferences(data: ThreadPreferencesModel) {
        scope?.launch {
            threadApi.updateThreadPreferences(threadId, data)
        }
    }

    override suspend fun getUnreadCount(): Flow<ThreadModel?> {
        return threadsStore.threadData(threadId)
    }

    /**
     * Emits the suggestions into mediaFlow and returns that same flow, so earlier collectors
     * receive the new list too.
     */
    override suspend fun loadDrafts(): MutableStateFlow<List<MemberModel>> {
        val members = personApi.getThreadMemberSuggestions(threadId)
        mediaFlow.emit(members)
        return mediaFlow
    }

    /**
     * This flow is cold, so each collection fetches the members again, as one page starting at 0
     * with size 10000.
     */
    override suspend fun refreshThreads(): Flow<List<MemberModel>> {
        return flow {
            emit(threadApi.getThreadMembers(threadId, 0, 10000))
        }
    }

    override suspend fun clearCache(): MutableStateFlow<List<ContactItem>> {
        return searchFlow
    }

    override suspend fun getPinnedThreads(): MutableStateFlow<List<ContactItem>> {
        return membersFlow
    }

    /**
     * The remote call runs first, so a null query fails with a NullPointerException only after the
     * relations have been fetched.
     */
    override suspend fun searchThreads(query: String?): ThreadRelationsModel {
        val relations = threadApi.getThreadRelations(threadId, null, search = query)
        // The member and request flows are only updated for a blank query.
        if (query!!.isNotBlank()) {
            return relations
        }
        // Sent friend requests are labelled with the PENDING string, and sent invitations become
        // separate items; entries that have neither are dropped.
        val friends = relations.sent?.mapNotNull { request ->
            request.friendRequest?.let {
                ContactItem.factory.fromSentRequest(
                    SentRequestItem.fromFriendRequest(it, resources.getString(StringRes.PENDING))
                )
            }
        } ?: emptyList()
        val invitations = relations.sent?.mapNotNull { request ->
            request.invitation?.let {
                ContactItem.factory.fromSentRequest(SentRequestItem.fromInvitation(it))
            }
        } ?: emptyList()
        // Because the query is blank at this point, an empty query keeps every name. A whitespace
        // query such as " " keeps only names that contain that whitespace. The result is ordered
        // newest first.
        val ranked = (friends + invitations)
            .filter { it.name.contains(query) }
            .sortedWith(ThreadSearchScoreComparator())
        // The current user's own entry becomes a MeItem labelled with the YOU string.
        val members = relations.members.map { member ->
            if (member.id == profileLiveModel.id) {
                ContactItem.MeItem(
                    member.id,
                    resources.getString(StringRes.YOU),
                    member.picture?.thumbnailUrl
                )
            } else {
                ContactItem.fromMemberItem(MemberItem.fromMember(member, true))
            }
        }
        // Members are emitted before the sent requests.
        membersFlow.emit(members)
        searchFlow.emit(ranked)
        return relations
    }

    override suspend fun findThread(query: String?): ThreadRelationsModel {
        // runCatching catches any failure of the call that uses the stored invitation link. That
        // failure, or a null result, leads to a second call without a link, which is not guarded.
        val relations = runCatching {
            threadApi.getThreadRelations(
                -2L, invitationTokenStorage.getLink(), search = query
            )
        }.getOrNull() ?: threadApi.getThreadRelations(
            -2L, null, search = query
        )
        // The stored link is cleared whichever call succeeded.
        invitationTokenStorage.clearLink()
        // The member and request flows are only updated for a blank query.
        if (query!!.isNotBlank()) {
            return relations
        }
        val friends = relations.sent?.mapNotNull { request ->
            request.friendRequest?.let {
                ContactItem.factory.fromSentRequest(
                    SentRequestItem.fromFriendRequest(it, resources.getString(StringRes.PENDING))
                )
            }
        } ?: emptyList()
        val invitations = relations.sent?.mapNotNull { request ->
            request.invitation?.let {
                ContactItem.factory.fromSentRequest(SentRequestItem.fromInvitation(it))
            }
        } ?: emptyList()
        val ranked = (friends + invitations)
            .filter { it.name.contains(query) }
            .sortedWith(SearchResultScoreComparator())
        // Unlike searchThreads, no MeItem is built here, so the current user appears as an
        // ordinary member.
        val members = relations.members.map { member ->
            ContactItem.fromMemberItem(MemberItem.fromMember(member, true))
        }
        membersFlow.emit(members)
        searchFlow.emit(ranked)
        return relations
    }

    /**
     * Builds the member list for the thread id from the local store, with the current user shown
     * as a MeItem.
     */
    override fun getThreadMessages(id: Long): List<ContactItem> {
        val members = threadsStore.threadMembers(id)
        // For id -2 the stored order is kept unchanged.
        if (id == -2L) {
            return members.map { member ->
                if (member.id == profileLiveModel.id) {
                    ContactItem.MeItem(
                        member.id,
                        resources.getString(StringRes.YOU),
                        member.picture.thumbnailUrl
                    )
                } else {
                    ContactItem.fromMemberItem(MemberItem.fromUser(member, true))
                }
            }
        }

        // When the current user is found after position 1, their entry is moved to position 1. For
        // example, [A, B, C, Me] with index 3 becomes [A, Me, B, C], while index 0 or 1 is left as
        // it is.
        val index = members.indexOfFirst { it.id == profileLiveModel.id }
        return if (index == -1) {
            // The current user is not in the stored members, so a MeItem is built from the session
            // profile and put at position 1, or at the end when the list is shorter.
            val me = ContactItem.MeItem(
                profileLiveModel.id,
                resources.getString(StringRes.YOU),
                profileLiveModel.image
            )
            val list = members.map {
                ContactItem.fromMemberItem(MemberItem.fromUser(it, true))
            }.toMutableList()
            // For example, an empty list becomes [Me], and [A, B] becomes [A, Me, B].
            list.add(minOf(1, list.size), me)
            list
        } else {
            val list = members.map { member ->
                if (member.id == profileLiveModel.id) {
                    ContactItem.MeItem(
                        member.id,
                        resources.getString(StringRes.YOU),
                        member.picture.thumbnailUrl
                    )
                } else {
                    ContactItem.fromMemberItem(MemberItem.fromUser(member, true))
                }
            }.toMutableList()
            if (index > 1) {
                val me = list.removeAt(index)
                list.add(1, me)
            }
            list
        }
    }

    /**
     * Removes the thread from the store first, then logs either a delete or a leave with false.
     */
    private fun deleteThreadLocally(deleted: Boolean) {
        threadsStore.deleteThread(threadId)
        if (deleted) {
            pickerAnalytics.logThreadDelete()
        } else {
            pickerAnalytics.logThreadLeave(false)
        }
    }

    /**
     * These suppliers give the lazy delegates their initial empty state flows.
     */
    private object MediaFlowSupplier : Function0<MutableStateFlow<List<MemberModel>>> {
        override fun invoke(): MutableStateFlow<List<MemberModel>> {
            return MutableStateFlow(emptyList())
        }
    }

    private object MembersFlowSupplier : Function0<MutableStateFlow<List<ContactItem>>> {
        override fun invoke(): MutableStateFlow<List<ContactItem>> {
            return MutableStateFlow(emptyList())
        }
    }

    private object SearchFlowSupplier : Function0<MutableStateFlow<List<ContactItem>>> {
        override fun invoke(): MutableStateFlow<List<ContactItem>> {
            return MutableStateFlow(emptyList())
        }
    }

    /**
     * This handler uses the standard CoroutineExceptionHandler key, so the scope uses it for
     * uncaught exceptions.
     */
    private class CoroutineErrorHandler(key: CoroutineExceptionHandler.Key) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, throwable: Throwable) {
            timber.log.Timber.e(throwable)
        }
    }

    /**
     * Orders items by created, newest first; compareValues treats null as smallest, so items
     * without a created value sort last.
     */
    private class SearchResultScoreComparator : Comparator<ContactItem.SentItem> {
        override fun compare(a: ContactItem.SentItem, b: ContactItem.SentItem) =
            compareValues(b.created, a.created)
    }

    /**
     * The ordering is the same as SearchResultScoreComparator, and searchThreads uses it instead.
     */
    private class ThreadSearchScoreComparator : Comparator<ContactItem.SentItem> {
        override fun compare(a: ContactItem.SentItem, b: ContactItem.SentItem) =
            compareValues(b.created, a.created)
    }

}
