/*
 * Logs any uncaught coroutine exception and then navigates the router back. The key passed in
 * becomes its context key, so callers pass CoroutineExceptionHandler.Key.
 */
package allthreads

import telvirix.hello.core.ui.navigation.AppRouter
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import logging.Logger

class CoroutineErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val router: AppRouter,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Logger.error(exception)
        router.back()
    }
}
