package app.home

import app.container.AppContainer
import app.remote.ServiceLocator
import app.search.ThreadPostService
import app.search.ThreadPostSource
import norrador.NorraDorRepositoryImpl

/**
 * Thread-creation services taken from the app graph, for the view models that read them as
 * Dependencies.instance.
 */
class Dependencies private constructor() {
    val serviceLocator: ServiceLocator
        get() = AppContainer.appComponent.serviceLocator

    val threadRepository: ThreadPostSource
        get() = ThreadPostService(
            NorraDorRepositoryImpl(
                serviceLocator,
                AppContainer.databaseApi.threadsStore,
                AppContainer.appComponent.threadAnalytics
            ),
            serviceLocator
        )

    companion object {
        val instance = Dependencies()
    }
}
