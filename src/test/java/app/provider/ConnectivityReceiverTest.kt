package app.provider

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import app.container.AppContainer
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Connectivity tracking: the app's receiver reports a change and the transport of the active network. */
@RunWith(RobolectricTestRunner::class)
class ConnectivityReceiverTest {
    @Test
    fun changeIsPublishedAndTransportRead() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val receiver = AppContainer.appComponent.connectivityReceiver
        val manager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, wifi)

        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(receiver, withTimeout(5_000) { receiver.connectivityState.filterNotNull().first() })
        assertTrue(receiver.hasTransport(NetworkCapabilities.TRANSPORT_WIFI))
        assertFalse(receiver.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
    }
}
