/*
 * Adapts an Awaitable's callbacks to a suspended coroutine, with one object serving as both the
 * listener and the cancellation handler.
 */
package app.coroutine

import app.async.Awaitable
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** Resumes the awaiting coroutine with the source's result; on cancellation it unsubscribes. */
internal class ResumeListener(
    private val source: Awaitable,
    private val continuation: CancellableContinuation<Any>,
) : Awaitable.Listener, (Throwable?) -> Unit {
    override fun onResult(value: Any) = continuation.resume(value)

    override fun onError(error: Throwable) = continuation.resumeWithException(error)

    /**
     * Ignores the cancellation cause and detaches from the source.
     */
    override fun invoke(cause: Throwable?) = source.unsubscribe(this)
}
