/*
 * Runs the invite screen. It reads the invite payload, a nullable login flag and an entry point
 * from the saved state, logs when the screen opens and how it ends, and then navigates on accept
 * or close. With a token, both onAccept and onClose first consume the token off the main thread
 * and clear the pending link, then branch on the login flag: true reopens the main activity, false
 * continues onboarding, and null goes back. Without a token, accepting joins the public thread
 * directly and closing only goes back. onBack routes through onClose, so a system back counts as a
 * decline.
 */
package app.invite4

import android.content.Intent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import analytics.CreateEntryPoint
import analytics.OnboardingAnalytics
import app.analytics.AnalyticsEventBus
import app.container.AppContainer
import app.remote.ServiceLocator
import app.feed2.PendingLinkStore
import app.onboarding3.OnboardingComponent
import app.prefs.CacheStore
import app.feed.ThreadRepository
import app.ui.base.BaseViewModel
import telvirix.hello.TrueApplication
import telvirix.hello.core.model.auth.OnboardingStepModel
import telvirix.hello.core.onboarding.OnboardingType
import telvirix.hello.core.ui.navigation.AppRouter
import telvirix.hello.core.ui.navigation.navigation.TabNavigation
import telvirix.hello.core.ui.navigation.transition.activity.ActivityTransition
import telvirix.hello.ui.invite.InviteScreenData
import telvirix.hello.ui.main.TrueActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.ids.LocalId
import onboarding.peoplepicker.NuxPeoplePickerFragment
import pritenex.AppComponent
import pritenex.ThreadFeedFragment

/**
 * Construction needs the "source" and "data" keys in the saved state; the services come from the
 * shared AppContainer.
 */
class InviteViewModel(savedStateHandle: SavedStateHandle) : BaseViewModel() {

    private val inviteRepository: ServiceLocator = AppContainer.appComponent.serviceLocator
    private val router: AppRouter = AppContainer.appComponent.appRouter

    /**
     * Kept nullable on purpose: every `when (login)` below has three branches, and null takes the
     * one that returns to the previous screen.
     */
    private val login: Boolean? = savedStateHandle.get<Boolean?>("login")
    /**
     * Throws during construction if the key is missing (from !!) or names no CreateEntryPoint
     * constant (from valueOf).
     */
    private val source: CreateEntryPoint = savedStateHandle.get<String?>("source")!!.let(CreateEntryPoint::valueOf)
    private val friendsRepository: ThreadRepository = AppContainer.appComponent.threadRepository
    private val inviteSender: CacheStore = AppContainer.preferencesApi.cacheStore
    private val stateStore: OnboardingAnalytics = AppContainer.appComponent.onboardingAnalytics

    /**
     * A missing payload fails construction with IllegalArgumentException, so every later
     * getInviteData() call can assume a value.
     */
    private val inviteData: MutableState<InviteScreenData> =
        mutableStateOf(savedStateHandle.get<InviteScreenData?>("data") ?: throw IllegalArgumentException("No data found"))

    /**
     * Logs the opening once for each ViewModel instance, using the same source that the result
     * events use.
     */
    init {
        stateStore.openInviteScreen(source)
    }

    fun getInviteData(): InviteScreenData = inviteData.value

    /**
     * Returns true to report the back press as handled; the decline logging and navigation happen
     * in onClose.
     */
    fun onBack(): Boolean {
        onClose()
        return true
    }

    fun onAccept() {
        // Logged before any network call, so the accept is recorded even if consuming the token or
        // joining the thread fails later.
        stateStore.logInviteScreenResult(source, true)

        val token = getInviteData().token

        // A token selects invitation consumption; without one, the thread id alone drives a direct
        // public join.
        if (token != null) {
            viewModelScope.launch(exceptionHandler) {
                withContext(Dispatchers.IO) {
                    // The second argument is true here and false in onClose, marking the
                    // invitation as accepted or declined.
                    inviteRepository.invitation.consumeInvitationToken(token, true)
                }

                // Reached only after consumption returns; if it throws, exceptionHandler receives
                // the error and the pending link stays stored.
                PendingLinkStore.instance.clearLink()
                when (login) {
                    true -> {
                        // Login flow
                        val intent = Intent().apply {
                            putExtra(TrueActivity.inuxInviteAcceptedKey, true)
                            putExtra(TrueActivity.inuxInviteDeclinedKey, false)
                            putExtra(TrueActivity.inuxInviteThreadIdKey, getInviteData().threadId)
                            putExtra(TrueActivity.inuxInviteSenderNameKey, getInviteData().senderName)
                            putExtra(TrueActivity.inuxInviteSenderPictureKey, getInviteData().senderPicture)
                        }
                        // clearStack restarts the main activity, passing the accepted flag, thread
                        // id and sender details as extras.
                        router.openFlow(TrueActivity::class, clearStack = true, intent = intent)
                    }
                    false -> {
                        // Onboarding flow
                        when {
                            // A public invite keeps the user in onboarding on the people picker,
                            // and addToBackStack = false stops a back press from returning here.
                            getInviteData().isPublic -> {
                                viewModelScope.launch {
                                    getInviteData().threadId?.let {
                                        // The thread is preloaded only when the payload carries an
                                        // id.
                                        inviteSender.loadSince(it)
                                    }
                                    val inviteType = OnboardingType.Invited(
                                        getInviteData().threadTitle,
                                        getInviteData().senderPicture.orEmpty(),
                                        getInviteData().threadDetails,
                                        getInviteData().senderName,
                                    )
                                    router.openNext(
                                        NuxPeoplePickerFragment.create(OnboardingComponent.DEFAULT_PROVIDER.create(inviteType)),
                                        addToBackStack = false
                                    )
                                }
                            }

                            else -> {
                                withContext(Dispatchers.IO) {
                                    // A private invite marks the ADD_FRIENDS onboarding step as
                                    // skipped before leaving onboarding for the main activity.
                                    inviteRepository.auth.skip(OnboardingStepModel.ADD_FRIENDS)
                                }

                                val intent = Intent().apply {
                                    // Only this intent sets inuxFlowKey; otherwise its extras
                                    // match those of the login branch.
                                    putExtra(TrueActivity.inuxFlowKey, true)
                                    putExtra(TrueActivity.inuxInviteAcceptedKey, true)
                                    putExtra(TrueActivity.inuxInviteDeclinedKey, false)
                                    putExtra(TrueActivity.inuxInviteThreadIdKey, getInviteData().threadId)
                                    putExtra(TrueActivity.inuxInviteSenderNameKey, getInviteData().senderName)
                                    putExtra(TrueActivity.inuxInviteSenderPictureKey, getInviteData().senderPicture)
                                }
                                router.openFlow(TrueActivity::class, clearStack = true, intent = intent)
                            }
                        }
                    }
                    else -> {
                        val threadId = getInviteData().threadId
                        if (threadId != null) {
                            withContext(Dispatchers.IO) {
                                // Waits for one emission of the pinned thread list before
                                // preloading the thread, so the list is loaded before navigation
                                // starts.
                                friendsRepository.observePinnedThreads(true).first()
                                inviteSender.loadSince(threadId)
                            }
                            // Runs in the application-wide scope rather than viewModelScope, so
                            // popping this screen with router.back does not cancel the follow-up
                            // navigation.
                            TrueApplication.applicationScope.launch {
                                router.back(true)

                                // Wait briefly before inspecting the screen that is now shown
                                delay(100)

                                // After the 100 ms pause, a tab root screen is only reset to its
                                // root; any other screen gets the thread feed pushed on top of it.
                                if (router.currentScreen() is TabNavigation.TabRootScreen) {
                                    router.resetToRoot()
                                } else {
                                    router.openFullScreen(
                                        ThreadFeedFragment.newInstance(
                                            AppComponent.FACTORY.create(threadId, false, true),
                                            "Invite_screen"
                                        ),
                                        ActivityTransition.Push(),
                                    )
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // With no token and no thread id, accepting only records the log event and does not
            // navigate.
            val threadId = getInviteData().threadId
            if (threadId != null) {
                viewModelScope.launch(exceptionHandler) {
                    // Unlike the token calls, the join is not wrapped in Dispatchers.IO and runs
                    // on viewModelScope's own dispatcher.
                    inviteRepository.thread.joinPublicThread(threadId)
                    withContext(Dispatchers.IO) {
                        // Waits for the first emission, the pinned list as it stands after the
                        // join, as the token path does.
                        friendsRepository.observePinnedThreads(true).first()
                    }
                    // The event is posted only after the join and the pinned-list wait have both
                    // finished.
                    AnalyticsEventBus.postEvent(LocalId(threadId))

                    // The feed replaces the invite screen without a back stack entry, so back does
                    // not return to the invite.
                    router.openNext(
                        ThreadFeedFragment.newInstance(
                            AppComponent.FACTORY.create(threadId, false, true),
                            "Invite_screen"
                        ),
                        addToBackStack = false
                    )
                }
            }
        }
    }

    fun onClose() {
        // Closing always logs a negative result, including when it is reached through onBack.
        stateStore.logInviteScreenResult(source, false)
        val token = getInviteData().token
        if (token != null) {
            viewModelScope.launch(exceptionHandler) {
                withContext(Dispatchers.IO) {
                    inviteRepository.invitation.consumeInvitationToken(token, false)
                }

                PendingLinkStore.instance.clearLink()
                when (login) {
                    // On the login path a decline reopens the main activity with a cleared stack
                    // and no invite extras.
                    true -> router.openFlow(TrueActivity::class, clearStack = true)
                    false -> {
                        val inviteType = OnboardingType.Invited(
                            getInviteData().threadTitle,
                            getInviteData().senderPicture.orEmpty(),
                            getInviteData().threadDetails,
                            getInviteData().senderName
                        )
                        // Unlike the public accept path, this call does not pass addToBackStack =
                        // false.
                        router.openNext(
                            NuxPeoplePickerFragment.create(OnboardingComponent.DEFAULT_PROVIDER.create(inviteType))
                        )
                    }
                    else -> router.back(true)
                }
            }
        } else {
            // Without a token there is nothing to consume, so closing just goes back.
            router.back(true)
        }
    }
}
