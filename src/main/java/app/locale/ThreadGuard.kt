package app.locale

import android.os.Looper
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Main-thread guard for code whose state may only change on Main, and a fixed-period tick flow.
 */
object ThreadGuard {

    /**
     * Throws IllegalStateException when called off the main thread.
     */
    fun check() {
        kotlin.check(Looper.myLooper() == Looper.getMainLooper()) { "Must be called on the main thread" }
    }

    /**
     * Emits at once and then every periodMillis until the collector is cancelled.
     */
    fun ticker(periodMillis: Long): Flow<Unit> = flow {
        while (true) {
            emit(Unit)
            delay(periodMillis)
        }
    }
}
