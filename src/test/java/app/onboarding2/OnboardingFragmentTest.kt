package app.onboarding2

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.container.AppContainer
import app.di3.ViewIds
import app.invitation.InvitationFragment
import app.invitation.OnboardingComponent
import app.profile.UserProfileSession
import backend.StandInServer
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import onboarding.peoplepicker.NuxPeoplePickerFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import telvirix.hello.StandIn
import telvirix.hello.core.model.auth.OnboardingStepModel
import telvirix.hello.core.onboarding.OnboardingType
import telvirix.hello.ui.main.TrueActivity
import telvirix.hello.ui.onboarding.login.LoginActivity
import java.time.Duration

/** NUX flow in the login screen: the add-friends step plays the invitation intro, then the people picker; the last step opens the app. */
@RunWith(RobolectricTestRunner::class)
class OnboardingFragmentTest {
    private val server: StandInServer = StandIn.start()

    @After
    fun stop() = server.stop()

    private fun top(activity: FragmentActivity) = activity.supportFragmentManager.findFragmentById(ViewIds.fragment_container)

    @Test
    fun addFriendsStepPlaysIntroThenPeoplePickerAndLastStepOpensApp() {
        StandIn.signIn(server, "5550101")
        AppContainer.appComponent.userProfileSession.setAuthState(UserProfileSession.AuthState.NOT_AUTHORIZED)
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().visible().get()
        val onboarding = OnboardingComponent.FACTORY.create(OnboardingType.Default.INSTANCE).state

        val shown = mutableListOf<Class<*>>()
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentResumed(fm: FragmentManager, f: Fragment) { shown += f.javaClass }
        }, false)
        MainScope().launch { onboarding.completeStep(OnboardingStepModel.ADD_FRIENDS) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(13))
        assertEquals(listOf(InvitationFragment::class.java, NuxPeoplePickerFragment::class.java), shown)
        assertTrue(top(activity) is NuxPeoplePickerFragment)

        MainScope().launch { onboarding.completeStep(null) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(TrueActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
        assertEquals(UserProfileSession.AuthState.AUTHORIZED, AppContainer.appComponent.userProfileSession.authState)
    }
}
