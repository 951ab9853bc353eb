/*
 * Passes ReportRequest values on to the wrapped collector and discards all other upstream values,
 * null included.
 */
package profile2

import models.ReportRequest
import kotlinx.coroutines.flow.FlowCollector

internal class ReportFlowCollector(
    private val collector: FlowCollector<ReportRequest>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (value is ReportRequest) collector.emit(value)
    }
}
