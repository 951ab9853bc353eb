package app.feed2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import models.TimeoutSetting

internal class ItemCollector(
    private val scope: CoroutineScope,
    private val manager: ThreadSyncManager
) : FlowCollector<TimeoutSetting> {
    
    override suspend fun emit(value: TimeoutSetting) {
        collectItem(value)
    }
    
    /**
     * Every emitted setting triggers the same reload, whatever its value or contents.
     */
    suspend fun collectItem(item: TimeoutSetting) {
        // Any failure while reloading is swallowed
        runCatching {
            manager.loadThreadContainer()
        }
    }
}
