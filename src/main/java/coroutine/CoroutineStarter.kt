@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState

/**
 * Runs [block] right away in the caller's thread and resumes [completion] with its result,
 * unless the block suspends.
 */
public fun <T> startCoroutine(block: suspend () -> T, completion: Continuation<T>) {
    // Results go through the returned continuation, not completion, so a debug probe wrapping the
    // completion also sees them.
    val actualCompletion = probeCoroutineCreated(completion)
    val value = try {
        val context = completion.context
        // Thread-context elements of the completion are installed only while the block runs
        // synchronously here. The finally restores them whether the block returns, throws or
        // suspends.
        val oldValue = updateThreadContext(context, null)
        try {
            (block as (Continuation<T>) -> Any?)(actualCompletion)
        } finally {
            restoreThreadContext(context, oldValue)
        }
    } catch (e: Throwable) {
        // A synchronous throw is delivered to the completion instead of reaching the caller.
        actualCompletion.resumeWith(Result.failure(e))
        return
    }
    // When the block suspends, it resumes the completion itself later. Resuming here too would
    // complete it twice.
    if (value !== COROUTINE_SUSPENDED) {
        actualCompletion.resumeWith(Result.success(value as T))
    }
}

/**
 * Same as [startCoroutine], for a block with a [receiver].
 */
public fun <R, T> startCoroutineWith(
    block: suspend R.() -> T,
    receiver: R,
    completion: Continuation<T>
) {
    // Results go through the returned continuation, not completion, so a debug probe wrapping the
    // completion also sees them.
    val actualCompletion = probeCoroutineCreated(completion)
    val value = try {
        val context = completion.context
        val oldValue = updateThreadContext(context, null)
        try {
            (block as (R, Continuation<T>) -> Any?)(receiver, actualCompletion)
        } finally {
            restoreThreadContext(context, oldValue)
        }
    } catch (e: Throwable) {
        actualCompletion.resumeWith(Result.failure(e))
        return
    }
    // When the block suspends, it resumes the completion itself later. Resuming here too would
    // complete it twice.
    if (value !== COROUTINE_SUSPENDED) {
        actualCompletion.resumeWith(Result.success(value as T))
    }
}

/**
 * Runs [block] in this scope coroutine without dispatching and returns its result,
 * or [COROUTINE_SUSPENDED] when it suspends or still waits for children.
 * A failure of the block is rethrown.
 */
internal fun <R, T> ScopeCoroutine<T>.runUndispatched(
    receiver: R,
    block: suspend R.() -> T
): Any? {
    val result: Any? = try {
        (block as (R, Continuation<T>) -> Any?)(receiver, this)
    } catch (e: Throwable) {
        // The failure is wrapped so it completes this coroutine through makeCompletingOnce like
        // any result.
        CompletedExceptionally(e)
    }
    if (result === COROUTINE_SUSPENDED) {
        return COROUTINE_SUSPENDED
    }
    val state = makeCompletingOnce(result)
    // The body is done but children are still running. The caller is resumed once they finish.
    if (state === COMPLETING_WAITING_CHILDREN) {
        return COROUTINE_SUSPENDED
    }
    if (state is CompletedExceptionally) {
        throw state.cause
    }
    return state.unboxState()
}

/**
 * Same as [runUndispatched], but a timeout of this very coroutine is not rethrown:
 * the block's own result (or its own failure) is used instead.
 */
internal fun <R, T> ScopeCoroutine<T>.runUndispatchedChecked(
    receiver: R,
    block: suspend R.() -> T
): Any? {
    val result: Any? = try {
        (block as (R, Continuation<T>) -> Any?)(receiver, this)
    } catch (e: Throwable) {
        CompletedExceptionally(e)
    }
    if (result === COROUTINE_SUSPENDED) {
        return COROUTINE_SUSPENDED
    }
    when (val state = makeCompletingOnce(result)) {
        COMPLETING_WAITING_CHILDREN -> return COROUTINE_SUSPENDED
        is CompletedExceptionally -> {
            val e = state.cause
            // Only a timeout raised for this very coroutine is swallowed. A timeout from any other
            // coroutine propagates.
            if (e !is TimeoutCancellationException || e.coroutine !== this) {
                throw e
            }
            // The block's own outcome wins over the timeout. If the block returned 5 while timing
            // out, 5 is returned.
            if (result is CompletedExceptionally) {
                throw result.cause
            }
            return result
        }
        else -> return state.unboxState()
    }
}
