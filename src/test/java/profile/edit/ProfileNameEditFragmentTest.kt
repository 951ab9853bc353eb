package profile.edit

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.container.AppContainer
import app.di3.ViewIds
import app.profile2.ProfileEditFragment
import backend.StandInServer
import injection.factory.ProfileFieldEditFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import profile2.ProfileFragment
import telvirix.hello.R
import telvirix.hello.StandIn
import telvirix.hello.core.ui.navigation.AppRouter
import telvirix.hello.ui.base.NavHostActivity
import telvirix.hello.ui.main.TrueActivity

/** Edit profile from the profile tab's header button: name, bio and home are edited through the edit
 *  screen's rows and saved on the server; a blank last name can't be saved. */
@RunWith(RobolectricTestRunner::class)
class ProfileNameEditFragmentTest {
    private val server: StandInServer = StandIn.start()

    @After
    fun stop() = server.stop()

    private fun <T> until(value: () -> T?): T {
        for (i in 0 until 80) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("not reached; on screen: ${AppRouter.currentScreen()}")
    }

    /** Follows AppRouter.openFullScreen: the screen opens in a new NavHostActivity. */
    private inline fun <reified T : Fragment> follow(): T {
        val started = until { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        Robolectric.buildActivity(NavHostActivity::class.java, started).setup()
        return until { AppRouter.currentScreen() as? T }
    }

    /** Signed in as Ada, the profile tab's header button opens the edit screen. */
    private fun openEditScreen(): ProfileEditFragment {
        StandIn.signIn(server, "5550101")
        runBlocking { AppContainer.appComponent.personService.updateProfile(firstName = "Ada", lastName = "Lovelace") }
        val main = Robolectric.buildActivity(TrueActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        main.findViewById<View>(ViewIds.stripImageFive)!!.performClick()
        until { (AppRouter.currentScreen() as? ProfileFragment)?.view?.findViewById<RecyclerView>(R.id.recyclerView)
            ?.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.actionImageView) }.performClick()
        return follow()
    }

    /** Types the names into the name editor; returns its done button. */
    private fun typeName(edit: ProfileEditFragment, first: String, last: String): View {
        edit.requireView().findViewById<View>(R.id.overlayFullNameView)!!.performClick()
        val view = follow<ProfileNameEditFragment>().requireView()
        view.findViewById<EditText>(R.id.firstField)!!.setText(first)
        view.findViewById<EditText>(R.id.secondField)!!.setText(last)
        return view.findViewById<View>(R.id.toolbar)!!.findViewById(R.id.guidelinetop)!!
    }

    private fun saveField(edit: ProfileEditFragment, row: Int, text: String) {
        edit.requireView().findViewById<View>(row)!!.performClick()
        val view = follow<ProfileFieldEditFragment>().requireView()
        view.findViewById<EditText>(R.id.dataEditText)!!.setText(text)
        shadowOf(Looper.getMainLooper()).idle()
        find(view) { it is TextView && it.text.toString() == view.context.getString(R.string.save) }!!.performClick()
    }

    private fun find(v: View, match: (View) -> Boolean): View? =
        if (match(v)) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), match) } }

    private fun stored() = runBlocking { AppContainer.appComponent.personService.loadPerson(AppContainer.appComponent.userProfileSession.id) }

    @Test
    fun nameBioAndHomeAreSaved() {
        val edit = openEditScreen()
        val done = typeName(edit, "Augusta ", "Byron")
        until { done.takeIf { it.isEnabled } }.performClick()
        until { stored().takeIf { it.lastName == "Byron" } }
        saveField(edit, R.id.bioText, "Maps and tea")
        until { stored().bio }
        saveField(edit, R.id.addressView, "12 Harbour Lane")
        until { stored().address }
        val session = AppContainer.appComponent.userProfileSession
        assertEquals("Augusta" to "Byron", session.firstName to session.lastName)
        assertEquals(listOf("Augusta", "Byron", "Maps and tea", "12 Harbour Lane"), stored().let { listOf(it.firstName, it.lastName, it.bio, it.address) })
    }

    @Test
    fun blankLastNameCannotBeSaved() {
        val done = typeName(openEditScreen(), "Augusta", "   ")
        for (i in 0 until 10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        assertFalse(done.isEnabled)
        assertEquals("Ada" to "Lovelace", stored().let { it.firstName to it.lastName })
    }
}
