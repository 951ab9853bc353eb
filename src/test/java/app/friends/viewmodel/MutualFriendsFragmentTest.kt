/*
 * A friendship graph is built on the server by signing in as each person in turn and calling the
 * friendship repository as that user. As Alice, the main activity is built, the profile tab's
 * friends bundle is opened, Bob's row is tapped, and then Bob's bundle is opened. until polls the
 * main looper for a non-null value and, on timeout, fails with a dump of the current screen. row
 * searches only the recycler view's attached children for one whose dump contains the text.
 */
package app.friends.viewmodel

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.container.AppContainer
import app.di3.ViewIds
import backend.StandInServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import profile2.ProfileFragment
import telvirix.hello.R
import telvirix.hello.StandIn
import telvirix.hello.ViewTree
import telvirix.hello.core.model.user.PersonRelationStatus
import telvirix.hello.core.ui.navigation.AppRouter
import telvirix.hello.ui.main.TrueActivity

/** Friends lists from the profile tab: the own friends bundle lists Bob; from his row, his profile's
 *  bundle lists Carol (a friend Alice and Bob share) and Dave, Bob's other friend, whom Alice adds:
 *  his row then shows the request as sent. */
@RunWith(RobolectricTestRunner::class)
class MutualFriendsFragmentTest {
    private val server: StandInServer = StandIn.start()

    @After
    fun stop() = server.stop()

    /**
     * Each sign-in also sets the first name, with last name Tester, and rows show that full name,
     * such as "Bob Tester".
     */
    private fun signIn(number: String, name: String): Long = StandIn.signIn(server, number).also {
        runBlocking { AppContainer.appComponent.personService.updateProfile(firstName = name, lastName = "Tester") }
    }

    /**
     * The calls run as whoever is signed in at the time, so the order of signIn and befriend calls
     * decides who asked whom.
     */
    private fun befriend(vararg ids: Long) = runBlocking {
        for (id in ids) AppContainer.appComponent.friendshipRepository.sendOrAcceptFriendRequest(id)
    }

    private fun <T> until(value: () -> T?): T {
        // Makes up to 400 tries, 50 ms of sleep apart (about 20 seconds plus idle time), before
        // failing.
        for (i in 0 until 400) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(50)
        }
        // Uses the current screen's view dump as the failure message, showing what was on screen
        // instead.
        throw AssertionError(StringBuilder().also { ViewTree.dump(AppRouter.currentScreen()!!.requireView(), it) }.toString())
    }

    /**
     * Reads the recycler view of whatever screen is current, so after navigation it refers to the
     * new screen's list.
     */
    private fun list() = AppRouter.currentScreen()!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!

    /** The list's row that shows [text]. */
    private fun row(text: String): View? = list().let { l ->
        (0 until l.childCount).map { l.getChildAt(it) }.firstOrNull { text in dump(it) }
    }

    private fun dump(v: View) = StringBuilder().also { ViewTree.dump(v, it) }.toString()

    /** Scrolls the profile to its friends bundle and taps it. */
    private fun openFriendsBundle(name: String) {
        // Waits until the profile's list has more than one child before scrolling.
        until { (AppRouter.currentScreen() as? ProfileFragment)?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.takeIf { it.childCount > 1 } }
        // Scrolls 300 pixels down so the bundle row is laid out as a child, since row only sees
        // attached children.
        list().scrollBy(0, 300)
        // The click goes to the listDivider view inside the matching row.
        until { row(name)?.findViewById<View>(R.id.listDivider) }.performClick()
        until { AppRouter.currentScreen() as? MutualFriendsFragment }
    }

    @Test
    fun friendsBundlesListFriendsAndAddOne() {
        // Both sides of each of these pairs ask: Alice–Bob, Bob–Carol, Bob–Dave and Alice–Carol.
        // Alice and Dave never ask each other, so Carol is their one mutual friend and Dave is
        // only Bob's.
        val bob = signIn("5550102", "Bob")
        val alice = signIn("5550101", "Alice")
        befriend(bob)
        val dave = signIn("5550104", "Dave")
        befriend(bob)
        val carol = signIn("5550103", "Carol")
        befriend(alice, bob)
        StandIn.signIn(server, "5550102")
        befriend(alice, carol, dave)
        StandIn.signIn(server, "5550101")
        befriend(carol)

        val activity = Robolectric.buildActivity(TrueActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(ViewIds.stripImageFive)!!.performClick()
        openFriendsBundle(activity.getString(R.string.myFriendsTitle))
        until { row("Bob Tester") }.performClick()

        // Bob's bundle is found by its count text, since Carol is the one friend he shares with
        // Alice.
        openFriendsBundle("1 mutual friend")
        val text = until { dump(list()).takeIf { "Dave Tester" in it } }
        // Finds the positions of the two headers and two names in the list dump. A missing text
        // gives -1, which fails the all check, and equality with the sorted list means they appear
        // in this order.
        val order = listOf(activity.getString(R.string.mutualFriendsHeader), "Carol Tester",
            activity.getString(R.string.friendsOfHeader, "Bob"), "Dave Tester").map { text.indexOf(it) }
        assertTrue(text, order.all { it >= 0 } && order == order.sorted())

        val addDave = row("Dave Tester")!!.findViewById<View>(R.id.smallTextButton)!!
        assertTrue(dump(addDave), activity.getString(R.string.addFriend) in dump(addDave))
        addDave.performClick()
        until { row("Dave Tester")?.takeIf { activity.getString(R.string.requestSent) in dump(it) } }
        // WAITING in the server's view of Dave confirms the request itself, not only the row's
        // label.
        assertEquals(PersonRelationStatus.WAITING, runBlocking { AppContainer.appComponent.personService.loadPerson(dave).relationStatus })
    }
}
