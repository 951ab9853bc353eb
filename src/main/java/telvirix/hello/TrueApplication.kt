package telvirix.hello

import android.app.Application
import androidx.work.Configuration
import app.container.AppContainer
import app.env.EnvironmentStore
import app.mediaui.MediaEventRouter
import com.google.firebase.FirebaseApp
import java.io.File
import video.player.MediaCacheManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The application: reads the server setting, then builds the app graph before any screen starts.
 * Work that must outlive a screen runs on [applicationScope] (on the main thread unless its launch names
 * another dispatcher: its callers route screens from it).
 */
class TrueApplication : Application(), Configuration.Provider {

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
        // Video players read the shared media cache, user agent and bandwidth meter from here.
        MediaCacheManager.INSTANCE.init(this, File(cacheDir, "media_cache"))
        // Its collectors (camera and gallery picks for a post -> the post composer) start on first access.
        MediaEventRouter
    }

    /** WorkManager (uploads, feedback, pending posts) starts on first use with the default setup. */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()

    companion object {
        val applicationScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

        val appScope: CoroutineScope
            get() = applicationScope

        @JvmStatic
        fun getScope(): CoroutineScope = applicationScope
    }
}
