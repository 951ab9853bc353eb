/*
 * Passes only FlagPairA values on to the downstream collector. Null and all other types are
 * skipped without error.
 */
package app.feed

import kotlinx.coroutines.flow.FlowCollector
import app.model.FlagPairA

class FilterCollector(private val downstream: FlowCollector<FlagPairA>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is FlagPairA) {
            downstream.emit(value)
        }
    }
}
