/*
 * Feeds network changes into the app as the system would. Each change sets the shadowed
 * capabilities of the active network and broadcasts CONNECTIVITY_ACTION. It then polls the app's
 * enabled flow until the value equals the expected one or the wait runs out.
 */
package app.provider

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import app.container.AppContainer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Job 56: each connectivity change the system broadcasts reaches the app's video autoplay setting. */
@RunWith(RobolectricTestRunner::class)
class ConnectivityReceiverTest {
    private val app = RuntimeEnvironment.getApplication()
    private val manager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /** The network changes to [transports] and the system says so; returns autoplay once it settles. */
    private fun change(vararg transports: Int, expected: Boolean): Boolean {
        // With no transports given, the capabilities carry none; the second step uses this for a
        // network without Wi-Fi.
        val capabilities = ShadowNetworkCapabilities.newInstance()
        transports.forEach { shadowOf(capabilities).addTransportType(it) }
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        val autoplay = AppContainer.preferencesApi.syncSettingsStore.enabledFlow
        for (i in 1..200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (autoplay.value == expected) break
            Thread.sleep(100)
        }
        // Returned even after a timeout, so assertEquals reports the value actually reached.
        return autoplay.value
    }

    @Test
    fun everyChangeReachesVideoAutoplay() {
        assertEquals(true, change(NetworkCapabilities.TRANSPORT_WIFI, expected = true))
        // Switching back and forth checks that each change arrives, not only the first one.
        assertEquals(false, change(expected = false))
        assertEquals(true, change(NetworkCapabilities.TRANSPORT_WIFI, expected = true))
    }
}
