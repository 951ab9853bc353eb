/*
 * Lazily filters an untyped flow to FlagPairA values: every collect runs upstream again through a
 * new FilterCollector.
 */
package app.feed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.model.FlagPairA

class FilteredFlow(private val upstream: Flow<Any?>) : Flow<FlagPairA> {
    override suspend fun collect(downstream: FlowCollector<FlagPairA>) {
        upstream.collect(FilterCollector(downstream))
    }
}
