package app.provider

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class ConnectivityReceiver(app: Application) : BroadcastReceiver() {
    // A shared flow, not a state flow: every change publishes the same receiver, which a state
    // flow would drop as equal after the first.
    val connectivityState = MutableSharedFlow<ConnectivityReceiver?>(replay = 1)

    init {
        // Registration happens at construction, so each instance receives connectivity broadcasts
        // as soon as it exists.
        app.registerReceiver(this, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Publishes this receiver to collectors on a connectivity change
        GlobalScope.launch { connectivityState.emit(this@ConnectivityReceiver) }
    }

    fun hasTransport(transport: Int): Boolean {
        // With no active network the capabilities are null, and the check returns false.
        val network = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        return network != null && network.hasTransport(transport)
    }

    /**
     * Resolved on first use by hasTransport, not at construction.
     */
    private val connectivityManager: ConnectivityManager by lazy { app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager }
}
