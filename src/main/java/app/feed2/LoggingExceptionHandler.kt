/*
 * A coroutine exception handler, placed in a context under whatever key is passed in, that hands
 * every uncaught exception to the shared logger and does nothing more.
 */
package app.feed2

import logging.Logger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

internal class LoggingExceptionHandler(
    key: CoroutineExceptionHandler.Key
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Logger.instance.log(exception)
    }

}
