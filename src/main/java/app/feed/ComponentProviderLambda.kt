/*
 * Supplies the cache store from the container's preferences API on every call.
 */
package app.feed

import app.container.AppContainer
import app.prefs.CacheStore

internal object ComponentProviderLambda : Function0<CacheStore> {
    override fun invoke(): CacheStore = AppContainer.preferencesApi.cacheStore
}
