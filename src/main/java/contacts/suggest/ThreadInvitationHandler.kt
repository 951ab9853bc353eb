/*
 * Turns member, invitation and friend-request actions on one thread into remote calls, and keeps
 * the local thread cache and the profile's friends count current. Most methods follow the same
 * path: log an analytics event, send an update or request, save the thread the server returns in
 * threadsStore, then shift the count by one through updateMembersCount. Relation changes are
 * broadcast as PersonRelation events on the event bus. The handler holds no state beyond its
 * constructor values, so its methods need no set call order.
 */
package contacts.suggest

import android.app.Application
import analytics.ThreadAnalytics
import app.analytics.AnalyticsEventBus
import app.locale.CountryCodes
import app.model.PersonRelation
import app.profile.UserProfileSession
import app.remote.FriendshipRepository
import app.remote.InvitationRepository
import app.remote.ThreadFacade
import threads.ThreadsStore
import telvirix.hello.core.model.common.IdsBody
import telvirix.hello.core.model.thread.InvitationsToAdd
import telvirix.hello.core.model.thread.MemberToAdd
import telvirix.hello.core.model.thread.ThreadCreateUpdateRequestModel
import telvirix.hello.core.model.thread.ThreadModel
import telvirix.hello.core.model.user.PersonRelationStatus

/**
 * Every call targets the thread given by threadId, except unarchiveThread, which always updates
 * thread -2L.
 */
class ThreadInvitationHandler internal constructor(
		private val threadId: Long,
		private val friendshipApi : FriendshipRepository,
		private val invitationApi : InvitationRepository,
		private val threadApi : ThreadFacade,
		private val threadsStore : ThreadsStore,
		private val application : Application,
		private val eventBus : AnalyticsEventBus,
		private val profileLiveModel : UserProfileSession,
		private val pickerAnalytics : ThreadAnalytics)
	: MessageApi
{
	// thread id -2 is the friends thread, every other id is a private thread
	private val threadKind = if (threadId == ThreadModel.FRIENDS) "FRIENDS" else "PRIVATE"

	// Refetches and caches the thread, then counts one member fewer.
	private suspend fun loadThread() {
		val threadRemote = threadApi.getThread(threadId)
		threadsStore.save(threadRemote)
		updateMembersCount(threadRemote, -1)
	}

	// Refetches the thread but does not save it; it only uses it for the count and posts
	// NOT_FRIEND for the user.
	private suspend fun notifyRelationChanged(userId : Long) {
		val threadRemote = threadApi.getThread(threadId)
		eventBus.postEvent(PersonRelation(userId, PersonRelationStatus.NOT_FRIEND))
		updateMembersCount(threadRemote, -1)
	}

	// Only a thread with id -2 touches the profile, and the server's count is offset by change: a
	// returned membersCount of 10 with change -1 sets 9. Threads with any other id are ignored.
	private fun updateMembersCount(thread : ThreadModel, change : Int) {
		when (thread.id) {
			-2L -> profileLiveModel.setFriendsCount(thread.membersCount + change)
		}
	}

	// Adds the user as a member, logs "accepted", counts one more member and posts FRIEND.
	override suspend fun getThread(userId: Long) {
		pickerAnalytics.logFriendRequest("accepted", threadKind)
		val threadRemote = threadApi.updateThread(
			threadId,
			ThreadCreateUpdateRequestModel(membersToAdd = listOf(MemberToAdd(userId)))
		)
		threadsStore.save(threadRemote)
		updateMembersCount(threadRemote, 1)
		eventBus.postEvent(PersonRelation(userId, PersonRelationStatus.FRIEND))
	}

	// Ids become members as Longs, and the emails list is sent as phone invitations with the
	// detected country's dial code; the count is not changed.
	override suspend fun updateMembers(toAdd: List<Number>, emails : List<String>) {
		val threadRemote =  threadApi.updateThread(
			threadId,
			ThreadCreateUpdateRequestModel(
				membersToAdd = toAdd.map { MemberToAdd(it.toLong()) },
				invitationsToAdd = InvitationsToAdd(
					dialCode = CountryCodes.detectCountry(application).countryCode,
					phones = emails,
					tokens = null
				)
			)
		)
		threadsStore.save(threadRemote)
	}

	// Only KotlinNullPointerException is caught, and it still leads to notifyRelationChanged; any
	// other exception propagates with no refresh. If notifyRelationChanged itself throws that
	// exception, it runs once more in the catch.
	override suspend fun markRead(userId: Long) {
		try {
			pickerAnalytics.logFriendRequest("declined", threadKind)
			friendshipApi.cancelOrDeclineFriendRequest(userId)
			notifyRelationChanged(userId)
		} catch (ex : KotlinNullPointerException) {
			// the relation is refreshed even when the request failed
			notifyRelationChanged(userId)
		}
	}

	// Same flow as markRead, but logged as "cancelled".
	override suspend fun archiveThread(userId: Long) {
		try {
			pickerAnalytics.logFriendRequest("cancelled", threadKind)
			friendshipApi.cancelOrDeclineFriendRequest(userId)
			notifyRelationChanged(userId)
		} catch (ex : KotlinNullPointerException) {
			// the relation is refreshed even when the request failed
			notifyRelationChanged(userId)
		}
	}

	// Cancels the user's invitation to this thread, then reloads it, which counts one fewer
	// member.
	override suspend fun muteThread(userId: Long) {
		try {
			friendshipApi.cancelMemberInvitation(userId, threadId)
			loadThread()
		} catch (ex : KotlinNullPointerException) {
			// the thread is reloaded even when the request failed
			loadThread()
		}
	}

	// Logs "sent" for FRIENDS, adds the user to thread -2L and posts WAITING.
	override suspend fun unarchiveThread(userId: Long) {
		pickerAnalytics.logFriendRequest("sent", "FRIENDS")
		val threadRemote = threadApi.updateThread(
			-2L,
			ThreadCreateUpdateRequestModel(membersToAdd = listOf(MemberToAdd(userId)))
		)
		threadsStore.save(threadRemote)
		updateMembersCount(threadRemote, 1)
		eventBus.postEvent(PersonRelation(userId, PersonRelationStatus.WAITING))
	}

	// Removes the user from the thread and counts one fewer member.
	override suspend fun pinThread(userId: Long) {
		pickerAnalytics.logFriendRequest("cancelled", threadKind)
		val threadRemote = threadApi.updateThread(
			threadId,
			ThreadCreateUpdateRequestModel(membersToRemove = listOf(userId))
		)
		threadsStore.save(threadRemote)
		updateMembersCount(threadRemote, -1)
	}

	// Adds the user as a member and counts one more, with no relation event.
	override suspend fun unpinThread(userId: Long) {
		pickerAnalytics.logFriendRequest("sent", threadKind)
		val threadRemote = threadApi.updateThread(
			threadId,
			ThreadCreateUpdateRequestModel(membersToAdd = listOf(MemberToAdd(userId)))
		)
		threadsStore.save(threadRemote)
		updateMembersCount(threadRemote, 1)
	}

	// Declines the invitations by id; nothing is refetched or cached.
	override suspend fun addMembers(body: IdsBody) {
		pickerAnalytics.logFriendRequest("declined", threadKind)
		invitationApi.declineInvitations(body.ids)
	}

	// Accepts the invitations, then refetches the thread and adds one to the count, whatever the
	// number of ids.
	override suspend fun removeMembers(body: IdsBody) {
		pickerAnalytics.logFriendRequest("accepted", threadKind)
		invitationApi.acceptInvitations(body.ids)
		val threadRemote = threadApi.getThread(threadId)
		threadsStore.save(threadRemote)
		updateMembersCount(threadRemote, 1)
	}

	// Only an invitation is added, yet the count still rises by one.
	override suspend fun fetchByName(number: String) {
		// The number is sent as the only entry of the invitation phones list.
		val threadRemote = threadApi.updateThread(
			threadId,
			ThreadCreateUpdateRequestModel(invitationsToAdd = InvitationsToAdd(
				dialCode = CountryCodes.detectCountry(application).countryCode,
				phones = listOf(number),
				tokens = null
			))
		)
		threadsStore.save(threadRemote)
		updateMembersCount(threadRemote, 1)
	}

	// The analytics event depends on whether threadId equals ThreadModel.FRIENDS; the member
	// update is the same either way.
	override suspend fun deleteThread(userId: Long) {
		if (threadId == ThreadModel.FRIENDS) {
			pickerAnalytics.logFriendRequest("sent", threadKind)
		} else {
			pickerAnalytics.logAddFriendToPrivateThread()
		}
		val threadRemote = threadApi.updateThread(
			threadId,
			ThreadCreateUpdateRequestModel(membersToAdd = listOf(MemberToAdd(userId)))
		)
		threadsStore.save(threadRemote)
		updateMembersCount(threadRemote, 1)
	}
}
