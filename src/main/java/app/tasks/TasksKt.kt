package app.tasks

import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Returns the result of a successful task or throws an exception if the task
 * failed or was canceled. The task will not be canceled if the Coroutine is
 * cancelled.
 *
 * If the [Task] fails, then [await] will throw the [Exception] that caused
 * the task to fail.
 *
 * If the [Task] is canceled, then [await] will throw [CancellationException].
 */
public suspend fun <T> Task<T>.await(): T = awaitInternal(null)

/**
 * @param cts can be null.  If null, this Task will not be canceled
 */
private suspend fun <T> Task<T>.awaitInternal(cts: CancellationTokenSource?): T {
    // fast path
    if (isComplete) {
        // A failed task throws its own exception; only without one does isCanceled choose between
        // CancellationException and the result.
        val e = exception
        return if (e == null) {
            @Suppress("UNCHECKED_CAST")
            if (isCanceled) throw CancellationException("Task $this was cancelled normally.")
            else result as T
        } else {
            throw e
        }
    }

    return suspendCancellableCoroutine { cont ->
        addOnCompleteListener(java.util.concurrent.Executor { it.run() }, OnCompleteListener { task ->
            val e = task.exception
            if (e == null) {
                if (task.isCanceled) {
                    // Cancelling the continuation makes the awaiting coroutine throw
                    // CancellationException, as the fast path does.
                    cont.cancel()
                } else {
                    @Suppress("UNCHECKED_CAST")
                    cont.resume(task.result)
                }
            } else {
                cont.resumeWithException(e)
            }
        })

        // Without a token source, cancelling the coroutine ends the wait but leaves the task
        // running.
        if (cts == null) return@suspendCancellableCoroutine

        cont.invokeOnCancellation {
            // Here coroutine cancellation also cancels the task through its token.
            cts.cancel()
        }
    }
}
