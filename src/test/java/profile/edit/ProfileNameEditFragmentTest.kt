package profile.edit

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import app.container.AppContainer
import backend.StandInServer
import di.screen.ScreenComponent
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import telvirix.hello.R
import telvirix.hello.StandIn
import telvirix.hello.ui.base.NavHostActivity

/** Edit profile: a new first and last name is saved on the server and in the session. */
@RunWith(RobolectricTestRunner::class)
class ProfileNameEditFragmentTest {
    private val server: StandInServer = StandIn.start()

    @After
    fun stop() = server.stop()

    private fun openAndSave(first: String, last: String): ProfileNameEditFragment {
        val fragment = ProfileNameEditFragment.create(ScreenComponent.FACTORY.create())
        val key = AppContainer.appComponent.activityArgsStorage().putActivityArgs(fragment)
        Robolectric.buildActivity(NavHostActivity::class.java, Intent().putExtra("extra_fragment_key", key)).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val view = fragment.requireView()
        view.findViewById<EditText>(R.id.firstField)!!.setText(first)
        view.findViewById<EditText>(R.id.secondField)!!.setText(last)
        view.findViewById<View>(R.id.toolbar)!!.findViewById<Button>(R.id.guidelinetop)!!.performClick()
        return fragment
    }

    @Test
    fun newNameIsSaved() {
        val id = StandIn.signIn(server, "5550101")
        openAndSave("Ada ", "Lovelace")
        val session = AppContainer.appComponent.userProfileSession
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (session.lastName == "Lovelace") break
            Thread.sleep(100)
        }
        assertEquals("Ada" to "Lovelace", session.firstName to session.lastName)
        val stored = runBlocking { AppContainer.appComponent.personService.loadPerson(id) }
        assertEquals("Ada" to "Lovelace", stored.firstName to stored.lastName)
    }

    @Test
    fun blankLastNameIsNotSent() {
        val id = StandIn.signIn(server, "5550101")
        runBlocking { AppContainer.appComponent.personService.updateProfile(firstName = "Ada", lastName = "Lovelace") }
        openAndSave("Augusta", "   ")
        shadowOf(Looper.getMainLooper()).idle()
        val stored = runBlocking { AppContainer.appComponent.personService.loadPerson(id) }
        assertEquals("Ada" to "Lovelace", stored.firstName to stored.lastName)
    }
}
