/*
 * Wraps an Int flow so that each collection goes through OverlayEnabledCollector, which drops
 * values while the fragment's overlay header is disabled.
 */
package telvirix.hello.ui.peoplepicker

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OverlayEnabledFlow(private val upstream: Flow<Int>, private val fragment: PeoplePickerFragment) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(OverlayEnabledCollector(collector, fragment))
    }
}
