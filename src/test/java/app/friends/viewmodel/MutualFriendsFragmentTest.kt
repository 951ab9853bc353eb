package app.friends.viewmodel

import android.content.Intent
import android.os.Looper
import app.container.AppContainer
import app.profile.di.ProfileComponent
import backend.StandInServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import telvirix.hello.R
import telvirix.hello.StandIn
import telvirix.hello.ViewTree
import telvirix.hello.ui.base.NavHostActivity

/** Mutual friends: a friend request accepted through the app's friendship client makes Carol a
 *  friend Alice and Bob share; Bob's mutual-friends screen lists her and not Dave, Bob's other friend. */
@RunWith(RobolectricTestRunner::class)
class MutualFriendsFragmentTest {
    private val server: StandInServer = StandIn.start()

    @After
    fun stop() = server.stop()

    private fun signIn(number: String, name: String): Long = StandIn.signIn(server, number).also {
        runBlocking { AppContainer.appComponent.personService.updateProfile(firstName = name, lastName = "Tester") }
    }

    private fun befriend(vararg ids: Long) = runBlocking {
        for (id in ids) AppContainer.appComponent.friendshipRepository.sendOrAcceptFriendRequest(id)
    }

    @Test
    fun sharedFriendIsListed() {
        val bob = signIn("5550102", "Bob")
        val alice = signIn("5550101", "Alice")
        val dave = signIn("5550104", "Dave")
        befriend(bob)
        val carol = signIn("5550103", "Carol")
        befriend(alice, bob)
        StandIn.signIn(server, "5550102")
        befriend(carol, dave)
        StandIn.signIn(server, "5550101")
        befriend(carol)
        val profile = runBlocking { AppContainer.appComponent.personService.loadPerson(bob) }

        val fragment = MutualFriendsFragment.create(ProfileComponent.FACTORY.create(profile))
        val key = AppContainer.appComponent.activityArgsStorage().putActivityArgs(fragment)
        val activity = Robolectric.buildActivity(NavHostActivity::class.java, Intent().putExtra("extra_fragment_key", key)).setup().get()
        val screen = StringBuilder()
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            screen.setLength(0)
            ViewTree.dump(activity.window.decorView, screen)
            if (screen.contains("Carol Tester") && screen.contains("Dave Tester")) break
            Thread.sleep(100)
        }
        // Carol under the mutual-friends header, Dave (Bob's other friend) under the friends-of header
        val text = screen.toString()
        val order = listOf(activity.getString(R.string.mutualFriendsHeader), "Carol Tester",
            activity.getString(R.string.friendsOfHeader, "Bob"), "Dave Tester").map { text.indexOf(it) }
        assertTrue(text, order.all { it >= 0 } && order == order.sorted())
    }
}
