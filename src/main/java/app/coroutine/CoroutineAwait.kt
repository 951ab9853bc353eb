/*
 * Turns a callback-style Awaitable into a suspend call. The continuation goes to a ResumeListener,
 * which is subscribed to the source and also serves as the cancellation handler.
 */
package app.coroutine

import app.async.Awaitable
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class CoroutineAwait {
  companion object {
    @JvmStatic
    suspend fun await(source: Awaitable): Any {
      return suspendCancellableCoroutine {
        val resumeListener = ResumeListener(source, it)
        source.subscribe(resumeListener)
        it.invokeOnCancellation(resumeListener)
      }
    }
  }
}
