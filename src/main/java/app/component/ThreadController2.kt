/*
 * Implements ComponentApi as a set of suspend actions on threads, friendships, blocking, hidden
 * content and account linking, each built on a remote facade. Most actions log an analytics event,
 * make one remote call, then post an event on eventBus so other listeners learn of the change.
 * Friend and block actions end in loadThread, which fetches the friends thread and resets the
 * stored friends count from its member count. Leaving a thread ends in closeAndDeleteThread.
 * Account actions reload the person and push the result into the shared UserProfileSession.
 */
package app.component

import app.invitation.OnboardingComponent
import app.locale.ResourceProvider
import logging.Logger
import threads.ThreadsStore
import app.analytics.AnalyticsEventBus
import telvirix.hello.core.model.provisioning.AuthAccountsType
import telvirix.hello.core.model.report.ReportType
import telvirix.hello.core.model.thread.ThreadCreateUpdateRequestModel
import telvirix.hello.core.model.thread.ThreadModel
import telvirix.hello.core.model.user.PersonRelationStatus
import telvirix.hello.core.onboarding.OnboardingType
import telvirix.hello.core.ui.navigation.AppRouter
import models.ReportRequest
import models.TimeoutSetting
import app.onboarding2.ContactType
import app.model.FlagPairA
import app.model.PersonRelation
import model.ids.RemoteId
import app.profile.UserProfileSession
import analytics.AnalyticsPreferences
import analytics.PostAnalytics
import analytics.ProfileAnalytics
import analytics.ThreadAnalytics
import app.onboarding6.VerificationCodeFragment
import app.remote.AuthRepository
import app.remote.FeedService
import app.remote.FriendshipRepository
import app.remote.PersonService
import app.remote.ProvisioningFacade
import app.remote.ThreadFacade
import kotlin.KotlinNullPointerException

internal class ThreadController2(
    private val threadApi: ThreadFacade,
    private val threadsStore: ThreadsStore,
    private val eventBus: AnalyticsEventBus,
    private val profileLiveModel: UserProfileSession,
    private val profileAnalytics: ProfileAnalytics,
    private val authApi: AuthRepository,
    private val personApi: PersonService,
    private val friendshipApi: FriendshipRepository,
    private val provisioningApi: ProvisioningFacade,
    private val pickerAnalytics: ThreadAnalytics,
    private val containerApi: FeedService,
    private val postAnalytics: PostAnalytics,
    private val router: AppRouter,
    private val resources: ResourceProvider,
    private val analyticsPreferences: AnalyticsPreferences
) : ComponentApi {
    /**
     * Cancels or declines the friend request and reloads the thread details,
     * also when the request fails.
     */
    override suspend fun loadSession(id: Long) {
        // Only KotlinNullPointerException is caught, so the reload still runs after that failure;
        // any other exception reaches the caller.
        try {
            profileAnalytics.friendRequest("cancelled","User_options_modal",false)
            friendshipApi.cancelOrDeclineFriendRequest(id)
            loadThread(id)
        } catch (e: KotlinNullPointerException) {
            loadThread(id)
        }
    }

    override suspend fun saveSession(id: Long) {
        // The steps run in sequence, so the FlagPairA event is posted only if hidePosts returns
        // without throwing.
        pickerAnalytics.logHideUnhideAllPosts("hide", true)
        personApi.hidePosts(id)
        eventBus.postEvent(FlagPairA(id, true))
    }

    override suspend fun clearCache() {
        val provisioning = provisioningApi.getProvisioning()
        // Only the first PHONE auth account counts. With no such account, or with a missing dial
        // code or national number, the method returns before any unlink or profile reload.
        val model = provisioning.authAccounts.firstOrNull { it.type == AuthAccountsType.PHONE } ?: return
        val dialCode = model.dialCode ?: return
        val nationalNumber = model.nationalNumber ?: return
        authApi.unlink(linkRule = Pair(dialCode, nationalNumber))
        // Reloading after the unlink means fields read from profileLiveModel, such as the verified
        // flags used by isReady and handleEvent, come from the server again.
        val profile = personApi.loadPerson(profileLiveModel.id)
        profileLiveModel.updateFromModel(profile)
    }

    override fun isReady() = !profileLiveModel.isEmailVerified

    override suspend fun fetchItem(id: Long) {
        // Any exception from the analytics, unblock, event or reload steps is logged and
        // swallowed. Steps that finished before the throw are not undone.
        try {
            profileAnalytics.unblockUser()
            personApi.unblockPerson(id)
            eventBus.postEvent(TimeoutSetting(false, id))
            loadThread(id)
        } catch (ex: Exception) {
            Logger.error(ex)
        }
    }

    /**
     * Each contact type maps to the verified flag of the other type; for example, PHONE returns
     * isEmailVerified.
     */
    override fun handleEvent(credentialType: ContactType) = when (credentialType) {
        ContactType.PHONE -> profileLiveModel.isEmailVerified
        ContactType.EMAIL -> profileLiveModel.isPhoneVerified
    }

    override suspend fun refreshState() {
        // Does nothing when the profile has no email. Otherwise a new EditEmail onboarding
        // component is seeded with the email through submitPhone and passed to the verification
        // screen, which opens full screen.
        profileLiveModel.email?.let {
            val component = OnboardingComponent.FACTORY.create(OnboardingType.EditEmail.INSTANCE)

            component.state.submitPhone(it)
            AppRouter.openFullScreen(VerificationCodeFragment.newInstance(component))
        }
    }

    override suspend fun updateItem(id: Long) {
        // Works like fetchItem, but the TimeoutSetting flag is true instead of false.
        try {
            profileAnalytics.blockUser()
            personApi.blockPerson(id)
            eventBus.postEvent(TimeoutSetting(true, id))
            loadThread(id)
        } catch (ex: Exception) {
            Logger.error(ex)
        }
    }

    override suspend fun stopSync() {
        // Unlinks by the profile email, then reloads the profile the same way clearCache does.
        profileLiveModel.email.let { authApi.unlink(it) }
        val profile = personApi.loadPerson(profileLiveModel.id)
        profileLiveModel.updateFromModel(profile)
    }

    override suspend fun deleteItem(id: Long) {
        // As in loadSession, an KotlinNullPointerException failure still reloads so the relation event and count update
        // happen; any other exception propagates.
        try {
            profileAnalytics.unfriend()
            friendshipApi.cancelOrDeclineFriendRequest(id)
            loadThread(id)
        } catch (e: KotlinNullPointerException) {
            loadThread(id)
        }
    }

    override suspend fun moveItem(threadId: Long, id: Long) {
        // The request only names the member to remove. The thread returned by the server replaces
        // the stored copy before the RemoteId event and the count update use it.
        val request = ThreadCreateUpdateRequestModel(membersToRemove = listOf(id))
        val thread = threadApi.updateThread(threadId, request)
        threadsStore.save(thread)
        eventBus.postEvent(RemoteId(id))
        updateMemberCount(thread, -1)
    }
    
    override suspend fun sendReport(reportType: ReportType, contentGuid: String) {
        // Person reports are turned away: an IllegalStateException is logged, not thrown, and
        // nothing is hidden or posted.
        if (reportType is ReportType.Person) {
            Logger.error(IllegalStateException("The reportType param must not be equals ReportType.PERSON"))
            return
        }

        // The content is hidden before the per-type analytics, so a failure here skips both the
        // analytics and the ReportRequest event.
        containerApi.hideContentByGuid(contentGuid)

        // Types other than Post, Comment and Reply log no analytics but still post the
        // ReportRequest.
        when (reportType) {
            is ReportType.Post -> {
                postAnalytics.hideUnhideIndividualPost(true, true)
            }
            is ReportType.Comment, ReportType.Reply -> postAnalytics.hideUnhideCommentReply(true, true)
            else -> Unit
        }

        eventBus.postEvent(ReportRequest(reportType, contentGuid))
    }

    override suspend fun leaveThread(id: Long) {
        // On KotlinNullPointerException the sheet is still closed and the thread deleted locally; other exceptions
        // propagate.
        try {
            threadApi.leaveThread(id)
            closeAndDeleteThread(id)
        } catch (e: KotlinNullPointerException) {
            closeAndDeleteThread(id)
        }
    }

    // Reloads the thread with id -2 and reports the person as no longer a friend.
    private suspend fun loadThread(id: Long) {
        // The id argument plays no part in the fetch; it only names the person in the NOT_FRIEND
        // relation event.
        val model = threadApi.getThread(ThreadModel.FRIENDS)
        eventBus.postEvent(PersonRelation(id, PersonRelationStatus.NOT_FRIEND))
        updateMemberCount(model, -1)
    }

    private fun closeAndDeleteThread(id: Long) {
        // The sheet is closed before the local delete. The leave is logged as successful in both
        // the normal path and the caught path.
        router.closeCurrentPersistentBottomSheet()
        threadsStore.deleteThread(id)
        pickerAnalytics.logThreadLeave(true)
    }

    private fun updateMemberCount(model: ThreadModel, amount: Int) {
        amount.let {
            // The count changes only for the friends thread and becomes membersCount minus one.
            // For example, a friends thread reporting 10 members sets the count to 9; any other
            // thread leaves it unchanged.
            if (model.id == ThreadModel.FRIENDS) {
                profileLiveModel.setFriendsCount(model.membersCount - 1)
            }
        }
    }
}
