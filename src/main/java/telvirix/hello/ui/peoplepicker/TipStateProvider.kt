/*
 * Returns the tip state store from the app container's preferences API, reading it afresh on each
 * call.
 */
package telvirix.hello.ui.peoplepicker

import app.container.AppContainer
import app.prefs.TipStateStore

object TipStateProvider : Function0<TipStateStore> {
    override fun invoke(): TipStateStore {
        return AppContainer.preferencesApi.tipStateStore
    }
}
