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

/** Realtime: while the user is signed in and the app is in front, the STOMP client is connected. */
@RunWith(RobolectricTestRunner::class)
class ProfileSyncSessionTest {
    private val server: StandInServer = StandIn.start()

    @After
    fun stop() = server.stop()

    @Test
    fun signedInMainScreenConnectsTheRealtimeClient() {
        val id = StandIn.signIn(server, "5550101")
        Robolectric.buildActivity(TrueActivity::class.java).setup()
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (server.connected(id)) break
            Thread.sleep(100)
        }
        assertTrue(server.connected(id))
    }
}
