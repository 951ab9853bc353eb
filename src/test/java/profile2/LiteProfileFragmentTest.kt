package profile2

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.container.AppContainer
import app.friends3.LiteUserModel
import app.onboarding3.OnboardingComponent
import backend.StandInServer
import kotlinx.coroutines.runBlocking
import onboarding.peoplepicker.NuxPeoplePickerViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import telvirix.hello.R
import telvirix.hello.StandIn
import telvirix.hello.core.onboarding.OnboardingType
import telvirix.hello.core.ui.navigation.AppRouter
import telvirix.hello.ui.base.NavHostActivity

/** Another user's profile, opened from the people picker: it shows the user's name; tapping add
 *  selects them for a friend request, and the profile then shows the request as pending. */
@RunWith(RobolectricTestRunner::class)
class LiteProfileFragmentTest {
    private val server: StandInServer = StandIn.start()

    @After
    fun stop() = server.stop()

    private fun idleUntil(condition: () -> Boolean) {
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(100)
        }
    }

    private fun open(picker: NuxPeoplePickerViewModel, user: LiteUserModel): View {
        picker.onUserClicked(user)
        var screen: LiteProfileFragment? = null
        idleUntil { (AppRouter.currentScreen() as? LiteProfileFragment)?.also { screen = it }?.view?.findViewById<TextView>(R.id.topBarUserNameTextView)?.text?.isNotEmpty() == true }
        return screen!!.requireView()
    }

    @Test
    fun addingFromTheProfileMarksTheRequestPending() {
        val bob = StandIn.signIn(server, "5550102")
        runBlocking { AppContainer.appComponent.personService.updateProfile(firstName = "Bob", lastName = "Stone", nickname = "bobs") }
        StandIn.signIn(server, "5550101")
        Robolectric.buildActivity(NavHostActivity::class.java, Intent()).setup()
        val picker = OnboardingComponent.DEFAULT_PROVIDER.create(OnboardingType.Default.INSTANCE).createComponent()
            .create(NuxPeoplePickerViewModel::class.java)
        val user = LiteUserModel(bob, bob, "Bob Stone", "", null, true, false, "", false, false)

        var view = open(picker, user)
        assertEquals("Bob Stone", view.findViewById<TextView>(R.id.topBarUserNameTextView)!!.text.toString())
        view.findViewById<View>(R.id.actionImageView)!!.performClick()
        idleUntil { AppRouter.currentScreen() !is LiteProfileFragment }

        view = open(picker, user)
        idleUntil { !view.findViewById<View>(R.id.actionImageView)!!.isClickable }
        assertFalse(view.findViewById<View>(R.id.actionImageView)!!.isClickable)
    }
}
