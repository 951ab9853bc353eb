package app.component

import app.container.AppContainer
import app.di3.AppDependencies

/** The app graph (AppContainer.appComponent), for callers that read it as appComponent. */
val appComponent: AppDependencies
    get() = AppContainer.appComponent
