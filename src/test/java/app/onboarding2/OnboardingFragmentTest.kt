/*
 * Three public threads are created as another number, and the session is then marked not
 * authorized so the launch starts signed out. A lifecycle callback records each resumed fragment's
 * class, because the invitation step passes without the test waiting on it and is checked later in
 * that list. Sign-up, name and nickname go through Screens helpers. The picture and invitation
 * steps are passed by their buttons, the people picker is skipped, and each thread is tapped in
 * explore before the final button. Success means the main activity, an authorized session, and all
 * three titles among joined and pinned threads.
 */
package app.onboarding2

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.container.AppContainer
import app.explore.ExploreFragment
import app.invitation.InvitationFragment
import app.onboarding4.SignUpPictureFragment
import app.profile.UserProfileSession
import backend.StandInServer
import kotlinx.coroutines.runBlocking
import onboarding.peoplepicker.NuxPeoplePickerFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import telvirix.hello.R
import telvirix.hello.Screens
import telvirix.hello.StandIn
import telvirix.hello.core.model.thread.ThreadCreateUpdateRequestModel
import telvirix.hello.ui.main.TrueActivity
import java.util.Locale

/**
 * Job 9: after the name and nickname a new user passes the NUX: the picture (not now), the
 * invitation intro, the people picker (skipped), three public threads picked in explore (joined and
 * pinned), and lands signed in on the main screen.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingFragmentTest {
    private val server: StandInServer = StandIn.start()
    private val screens = Screens()

    @After
    fun stop() = server.stop()

    @Test
    fun newUserPassesTheNuxIntoTheApp() {
        // another member's public threads, which the NUX's explore step offers
        StandIn.signIn(server, "5550102")
        val titles = listOf("Hiking club", "Chess nights", "Book circle")
        runBlocking { titles.forEach { AppContainer.appComponent.serviceLocator.useCases.createThread(ThreadCreateUpdateRequestModel(title = it, isPrivate = false)) } }
        // Resets the auth state left by the sign-in above, so the launch below starts
        // unauthorized.
        AppContainer.appComponent.userProfileSession.setAuthState(UserProfileSession.AuthState.NOT_AUTHORIZED)

        screens.launch()
        val shown = mutableListOf<Class<*>>()
        // Registered after launch, so only fragments resumed from here on are recorded. false
        // means fragments nested inside child fragment managers are not reported.
        screens.activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentResumed(fm: FragmentManager, f: Fragment) { shown += f.javaClass }
        }, false)
        screens.signUpByPhone(server, "5550101").nameAndNickname("Ada", "Byron", "ada.byron")
        screens.until("the picture step") { screens.screen() as? SignUpPictureFragment }
        screens.tap(R.id.secondaryButton)
        // The primary button is a container, and the tap goes to its inner action button view.
        screens.tap(screens.view<ViewGroup>(R.id.primaryButton).findViewById<View>(R.id.action_button)!!)

        screens.until("the people picker") { screens.screen() as? NuxPeoplePickerFragment }
        assertTrue(shown.toString(), InvitationFragment::class.java in shown)
        screens.tap(R.id.pickerButton)
        screens.until("the explore step") { screens.screen() as? ExploreFragment }
        screens.until("the public threads") { screens.texts().takeIf { it.containsAll(titles) } }
        titles.forEach { screens.tapCompose(it) }
        // The final button's label is upper-cased in the default locale to match how it is shown.
        screens.tapCompose(screens.app.getString(R.string.button_text_one).uppercase(Locale.getDefault()))

        screens.until("the main screen") { screens.activity as? TrueActivity }
        assertEquals(UserProfileSession.AuthState.AUTHORIZED, AppContainer.appComponent.userProfileSession.authState)
        // the picked threads are joined and pinned on the server
        val threads = AppContainer.appComponent.serviceLocator.useCases
        // Joining and pinning can land after the main screen appears, so both are polled rather
        // than read once.
        screens.until("the picks joined") { runBlocking { threads.getAllThreads(false) }.map { it.title }.takeIf { it.containsAll(titles) } }
        screens.until("the picks pinned") { runBlocking { threads.getPinnedThreads() }.map { it.title }.takeIf { it.containsAll(titles) } }
    }
}
