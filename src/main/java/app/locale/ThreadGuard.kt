package app.locale

import android.os.Looper
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Main-thread check for state that only the main thread may touch, and the periodic tick that
 * list rows refresh their relative dates with.
 */
object ThreadGuard {

    /** Throws IllegalStateException when called off the main thread. */
    @JvmStatic
    fun check() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw IllegalStateException("Must be called on the main thread")
        }
    }

    /** Emits every periodMillis, the first time one period after collection starts. */
    @JvmStatic
    fun ticker(periodMillis: Long): Flow<Unit> = flow {
        while (true) {
            delay(periodMillis)
            emit(Unit)
        }
    }
}
