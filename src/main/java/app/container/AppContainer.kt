/*
 * Holds the process-wide dependency graph. initialize builds the app component first, then the
 * preferences view model, then the feed component, whose repository is prepared on an IO
 * coroutine. All three properties are lateinit, so reading them before initialize throws
 * UninitializedPropertyAccessException. createComponent combines the app graph and the preferences
 * view model into a playback component, which it obtains through a shared holder.
 */
package app.container

import app.component.PlaybackComponent
import feed.component.FeedComponent
import feed.component.SharedFeedComponent
import app.di2.ComponentHolder
import app.di2.PreferencesComponent
import app.di3.AppComponent
import app.di3.AppDependencies
import app.preferences.FeedViewModel
import app.preferences.FeedViewModelFactory
import telvirix.hello.AppModule
import telvirix.hello.TrueApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object AppContainer {
  @JvmStatic
  lateinit var appComponent: AppDependencies
    /**
     * The default getter would be named getAppComponent and clash with the explicit function
     * below, so the JVM getter is renamed.
     */
    @JvmName("appComponent") get
    private set

  @JvmStatic
  fun getAppComponent(): AppDependencies = appComponent

  lateinit var preferencesApi: FeedViewModel

  lateinit var databaseApi: FeedComponent

  /**
   * This returns the same instance as databaseApi, not a separate component.
   */
  val contactsApi: FeedComponent
    get() = databaseApi

  private fun setupDatabase() {
    databaseApi = SharedFeedComponent.holder.getFeedComponent(appComponent.getApplication(), preferencesApi.getCacheStore())
    // Runs in the background on the application-wide scope
    TrueApplication.applicationScope.launch(Dispatchers.IO) {
      // prepare runs concurrently with the caller, so databaseApi can be used before preparation
      // finishes.
      databaseApi.repository.prepare()
    }
  }

  private fun setupPreferences() {
    preferencesApi = FeedViewModelFactory.create(appComponent.getApplication(), appComponent.getConnectivityReceiver())
  }

  fun initialize(app: TrueApplication) {
    appComponent = AppComponent.builder()
        .setAppModule(AppModule(app))
        .build()
    // Order matters: setupDatabase reads preferencesApi.getCacheStore(), and both need appComponent
    // assigned first.
    setupPreferences()
    setupDatabase()
  }

  fun createComponent(): PlaybackComponent {
    val build = PreferencesComponent.builder()
        .setFirstModule(appComponent)
        .setSecondModule(preferencesApi)
        .build()
    return ComponentHolder.holder.getComponent(build)
  }
}

/** The app graph, for callers that read it as appContainer. */
val appContainer: AppDependencies
  get() = AppContainer.appComponent
