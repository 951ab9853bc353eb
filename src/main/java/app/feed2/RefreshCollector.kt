/*
 * Calls the manager's refresh for every FlagPairA emitted without reading its contents; refresh
 * errors are not caught here.
 */
package app.feed2

import app.model.FlagPairA
import kotlinx.coroutines.flow.FlowCollector

internal class RefreshCollector(
    private val manager: ThreadSyncManager
) : FlowCollector<FlagPairA> {
    
    override suspend fun emit(value: FlagPairA) {
        onRefresh(value)
    }
    
    suspend fun onRefresh(flagPair: FlagPairA) {
        manager.refresh()
    }
}
