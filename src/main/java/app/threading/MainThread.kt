package app.threading

import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

abstract class MainThread {
    companion object {
        /**
         * Dispatcher backed by an asynchronous handler on the main looper, or null if it could not be created.
         **/
        @JvmField
        val mainDispatcher: HandlerDispatcher? =
            try {
                val handler =
                    createHandler(Looper.getMainLooper(), true)
                handler.asCoroutineDispatcher(
                )
            } catch (ignored: Throwable) {
                // Any failure, including a missing createAsync method, leaves the dispatcher null
                // instead of failing companion initialization.
                null
            }

        @JvmStatic
        fun createHandler(looper: Looper, async: Boolean): Handler {
            return if (async) {
                // Looked up by reflection; a missing method throws here. Messages from an async
                // handler are not held back by sync barriers.
                Handler::class.java.getDeclaredMethod(
                    "createAsync",
                    Looper::class.java
                ).invoke(null, looper) as Handler
            } else {
                Handler(looper)
            }
        }

        /**
         * Wraps the given handler in a dispatcher.
         *
         * @param handler Handler object used for scheduling.
         * @param name name passed to the created [CommentsInteractor].
         **/
        @JvmStatic
        fun createDispatcher(
            handler: Handler,
            name: String
        ): HandlerDispatcher = handler.asCoroutineDispatcher(name)

        @Volatile
        private var choreographer: Choreographer? = null
    }
}
