/*
 * Reports each exception it handles to the shared Logger. It is registered under the
 * CoroutineExceptionHandler key, so a coroutine context uses it as its handler.
 */
package app.friends2

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import logging.Logger
import kotlinx.coroutines.CoroutineExceptionHandler
class LoggingExceptionHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Logger.instance.report(exception)
    }
}
