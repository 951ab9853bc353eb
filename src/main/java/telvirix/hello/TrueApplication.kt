package telvirix.hello

import android.app.Application
import app.container.AppContainer
import app.env.EnvironmentStore
import androidx.work.Configuration
import com.google.firebase.FirebaseApp
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The application: reads the server setting, then builds the app graph before any screen starts.
 * Work that must outlive a screen runs on [applicationScope].
 */
class TrueApplication : Application(), Configuration.Provider {

    /** WorkManager (the post upload chain) starts on first use with the default configuration. */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()

    /** Files the app writes for itself (cache copies, compressed uploads). */
    val storage: File
        get() = cacheDir

    override fun onCreate() {
        super.onCreate()
        // The default FirebaseApp (dynamic links, messaging) from the google-services values.
        FirebaseApp.initializeApp(this)
        // The network module reads the server host from the environment store, so it goes first.
        EnvironmentStore.init(this)
        AppContainer.initialize(this)
    }

    companion object {
        val applicationScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

        val appScope: CoroutineScope
            get() = applicationScope

        @JvmStatic
        fun getScope(): CoroutineScope = applicationScope
    }
}
