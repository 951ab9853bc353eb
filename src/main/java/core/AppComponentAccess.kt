package core

import app.container.AppContainer
import app.di3.AppDependencies

/** The app graph (AppContainer.appComponent), for callers that read it as appComponent(). */
fun appComponent(): AppDependencies = AppContainer.appComponent
