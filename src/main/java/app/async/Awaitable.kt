package app.async

/** A source of one result that hands it to its subscribed listeners. */
interface Awaitable {
    fun subscribe(listener: Listener)

    fun unsubscribe(listener: Listener)

    interface Listener {
        fun onResult(value: Any)

        fun onError(error: Throwable)
    }
}
