/*
 * Checks that the realtime connection follows the main activity's lifecycle. It signs in and
 * builds the activity to resumed, then pauses and stops it and brings it back. After each step it
 * waits until the server sees the connection open, then closed, then open again.
 */
package app.profilesync

import android.os.Looper
import backend.StandInServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import telvirix.hello.StandIn
import telvirix.hello.ui.main.TrueActivity

/** Realtime: the STOMP client is connected while the user is signed in and the app is in front, and only then. */
@RunWith(RobolectricTestRunner::class)
class ProfileSyncSessionTest {
    private val server: StandInServer = StandIn.start()

    @After
    fun stop() = server.stop()

    /**
     * Polls up to 200 times, idling the main looper each round so posted work runs, with 100 ms
     * sleeps. That gives about 20 seconds before it returns false and the assert fails.
     */
    private fun until(condition: () -> Boolean): Boolean {
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return true
            Thread.sleep(100)
        }
        return false
    }

    @Test
    fun connectedWhileTheSignedInAppIsInFront() {
        val id = StandIn.signIn(server, "5550101")
        val main = Robolectric.buildActivity(TrueActivity::class.java).setup()
        assertTrue(until { server.connected(id) })
        main.pause().stop()
        assertTrue(until { !server.connected(id) })
        main.start().resume()
        assertTrue(until { server.connected(id) })
    }
}
