package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Passes on a value, then drops every value that arrives within [windowDuration] ms after it.
 */
fun <T> Flow<T>.throttleFirst(windowDuration: Long): Flow<T> = flow {
    var windowEnd = 0L
    collect { value ->
        val now = System.currentTimeMillis()
        if (now >= windowEnd) {
            windowEnd = now + windowDuration
            emit(value)
        }
    }
}
