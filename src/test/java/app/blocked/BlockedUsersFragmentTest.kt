package app.blocked

import android.content.Intent
import android.os.Looper
import app.container.AppContainer
import backend.StandInServer
import di.app.RouterComponent
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import telvirix.hello.StandIn
import telvirix.hello.ViewTree
import telvirix.hello.ui.base.NavHostActivity

/** Blocked list: a user blocked through the app's person client is listed on the blocked-users screen. */
@RunWith(RobolectricTestRunner::class)
class BlockedUsersFragmentTest {
    private val server: StandInServer = StandIn.start()

    @After
    fun stop() = server.stop()

    @Test
    fun blockedUserIsListed() {
        val bob = StandIn.signIn(server, "5550102")
        runBlocking { AppContainer.appComponent.personService.updateProfile(firstName = "Bob", lastName = "Stone") }
        StandIn.signIn(server, "5550101")
        runBlocking { AppContainer.appComponent.personService.blockPerson(bob) }
        assertEquals(listOf(bob), runBlocking { AppContainer.appComponent.personService.getBlockedUsers().map { it.id } })

        val fragment = BlockedUsersFragment.newInstance(RouterComponent.FACTORY.create())
        val key = AppContainer.appComponent.activityArgsStorage().putActivityArgs(fragment)
        val activity = Robolectric.buildActivity(NavHostActivity::class.java, Intent().putExtra("extra_fragment_key", key)).setup().get()
        val screen = StringBuilder()
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            screen.setLength(0)
            ViewTree.dump(activity.window.decorView, screen)
            if (screen.contains("Bob Stone")) break
            Thread.sleep(100)
        }
        assertTrue(screen.toString(), screen.contains("Bob Stone"))
    }
}
