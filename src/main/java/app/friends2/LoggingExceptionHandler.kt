package app.friends2

import an.AbstractCoroutineContextElement
import an.CoroutineContext
import app.logging.Logger
import un.CoroutineExceptionHandler

class LoggingExceptionHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    /**
     * Reports any uncaught coroutine exception to the logger without rethrowing it.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Logger.instance.report(exception)
    }
}
