package app.analytics

import app.logging.EventLogger
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

object AnalyticsEventBus {

    private val scope = MainScope()

    /**
     * With no replay or buffer, events emitted while nobody collects are dropped, though still
     * logged.
     */
    val events = MutableSharedFlow<AnalyticsEvent>()

    fun postEvent(
        event: AnalyticsEvent,
        postDelay: Long = 0L,
    ) {
        scope.launch {
            delay(postDelay)
            EventLogger.log(event.toString())

            events.emit(event)
        }
    }
}
