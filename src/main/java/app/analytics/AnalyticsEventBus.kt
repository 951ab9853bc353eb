/*
 * Posts events asynchronously: each post launches on the main scope, waits postDelay milliseconds,
 * logs the event's text, then emits it to collectors.
 */
package app.analytics

import logging.Logger
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

object AnalyticsEventBus {

    private val scope = MainScope()

    val events = MutableSharedFlow<ListItem>()

    fun postEvent(
        event: ListItem,
        postDelay: Long = 0L,
    ) {
        scope.launch {
            delay(postDelay)
            Logger.log(event.toString())

            // With no replay or buffer, an event emitted while nothing collects is lost.
            events.emit(event)
        }
    }
}
