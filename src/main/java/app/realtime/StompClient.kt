/*
 * Runs a STOMP 1.2 session over an OkHttp WebSocket. connect() turns the listener callbacks into a
 * flow of Body events, and ConnectionStateCollector handles them: an open socket sends CONNECT,
 * text goes to handleFrame, and a close or failure marks the client disconnected and stops the
 * heart-beat monitor. A CONNECTED frame subscribes the default queues, sets the connected state
 * and starts two heart-beat coroutines from the server's heart-beat header. MESSAGE frames are
 * parsed, emitted into a shared flow and acknowledged. Callers read them through filteredMessages,
 * connectedStateFlow and heartBeatTimeoutFlow, and every send is skipped while socket is still
 * null, so subscribe calls made before connect() send nothing.
 */
package app.realtime

import logging.Logger
import app.remote.Identifiable
import com.google.gson.JsonParser
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import java.util.UUID
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.math.max

class StompClient(
    private val httpClient: OkHttpClient,
    private val wssHost: String,
    private val credentialsProvider: Identifiable
) {

    /**
     * Set by openSocket on each connect(); every send goes through it with a safe call.
     */
    private var socket: WebSocket? = null

    /**
     * A SharedFlow buffers every frame for slow collectors and replays the latest one to a new
     * collector. Null values are filtered out in filteredMessages.
     */
    private val messages = MutableSharedFlow<Frame.MessageFrame?>(replay = 1, extraBufferCapacity = Channel.UNLIMITED)
    /**
     * Starts as null so connectedStateFlow emits nothing until the first real state; as a
     * StateFlow it does not re-emit an equal value.
     */
    private val connectedState = MutableStateFlow<Boolean?>(null)
    fun connectedStateFlow() = connectedState.filterNotNull()
    /**
     * With one replay slot and DROP_OLDEST, tryEmit always succeeds, and a late collector still
     * receives the most recent timeout.
     */
    private val heartBeatTimeout = MutableSharedFlow<Unit?>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    fun heartBeatTimeoutFlow() = heartBeatTimeout.filterNotNull()

    /**
     * Both values are sent to the server as the heart-beat header, here "10000,10000".
     */
    private val outgoingHeartBeatMs = 10000L //milliseconds
    private val incomingHeartBeatMs = 10000L //milliseconds
    /**
     * Written by handleFrame and stopHeartBeatMonitor and read by the incoming heart-beat
     * coroutine on Dispatchers.IO, so reads need the latest value.
     */
    @Volatile
    private var lastHeartBeatReceived: Long = 0L
    /**
     * Non-null only between a CONNECTED frame with a valid heart-beat header and the next
     * stopHeartBeatMonitor.
     */
    private var heartBeatScope: CoroutineScope? = null

    /** Collector of socket events **/
    private inner class ConnectionStateCollector : FlowCollector<Body> {

        override suspend fun emit(value: Body) = handleEvent(value)

        fun handleEvent(event: Body) {
            when (event) {
                // NoneBody means the socket has opened, so the STOMP CONNECT frame with the
                // credentials is the first thing sent.
                Body.NoneBody.INSTANCE -> sendFrame(
                    Frame.ConnectFrame(
                        mapOf(
                            "accept-version" to "1.2",
                            "host" to wssHost,
                            "login" to credentialsProvider.getId().toString(),
                            "passcode" to credentialsProvider.getLabel().toString(),
                            "heart-beat" to "$outgoingHeartBeatMs,$incomingHeartBeatMs"
                        )
                    )
                )
                is Body.TextBody -> handleFrame(event.text)
                is Body.EmptyBody -> {
                    connectedState.value = false
                    stopHeartBeatMonitor()
                }
                // AbsentBody comes from onFailure, so a failure is reported on heartBeatTimeout as
                // well as on the connected state.
                Body.AbsentBody.INSTANCE -> {
                    heartBeatTimeout.tryEmit(Unit)
                    connectedState.value = false
                    stopHeartBeatMonitor()
                }
            }
        }
    }

    /** Collector of filtered by destination messages **/
    private class DestinationFilterCollector(
        private val collector: FlowCollector<Frame.MessageFrame>,
        private val destination: String
    ) : FlowCollector<Frame.MessageFrame> {

        /**
         * The match is a substring test, so filtering on "/user/queue/thread-status" also passes
         * "/user/queue/thread-status/42"; frames without a destination are dropped.
         */
        override suspend fun emit(value: Frame.MessageFrame) {
            val dest = value.headers["destination"]
            if (dest?.contains(destination) == true) {
                collector.emit(value)
            }
        }
    }

    /**
     * Only collect is overridden; each collection wraps its collector in a new
     * DestinationFilterCollector.
     */
    private inner class DestinationFlow(
        private val source: Flow<Frame.MessageFrame>,
        private val destination: String
    ) : Flow<Frame.MessageFrame> by source {

        override suspend fun collect(collector: FlowCollector<Frame.MessageFrame>) {
            source.collect(DestinationFilterCollector(collector, destination))
        }
    }

    /**
     * Logs exceptions from the heart-beat coroutines so they do not propagate out of the scope.
     */
    private class HeartBeatErrorHandler :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Logger.e(exception)
        }
    }

    /** Handle STOMP frames from raw server message **/
    private fun handleFrame(text: String) {
        val lines = text.split('\n')
        // A server heart-beat arrives as a text message that is exactly one newline. Its first
        // line is then empty, so it matches no branch below. Any received frame counts as a beat.
        lastHeartBeatReceived = System.currentTimeMillis()
        if (text == "\n") {
            Logger.d("STOMP Server heart beat received $lastHeartBeatReceived")
        }
        // The first line of a frame is its STOMP command; other commands are ignored.
        when (lines.first()) {
            "CONNECTED" -> {
                subscribeDefaults()
                connectedState.value = true
                // For "heart-beat:5000,20000" this yields "5000,20000"; without that header the
                // method returns here with connected already true and no heart-beat monitor.
                val serverHeartBeatIntervals = lines.find { it.contains("heart-beat") }
                    ?.substringAfter(':') ?: return
                try {
                    // The server's first value is how often it sends and the second how often it
                    // wants beats, so "5000,20000" gives incoming 5000 and outgoing 20000; a
                    // non-numeric or single value throws and is logged below.
                    val (serverHeartBeatIncoming, serverHeartBeatOutgoing) =
                        serverHeartBeatIntervals.split(',', limit = 2).map(String::toLong)
                    heartBeatScope = CoroutineScope(Dispatchers.IO + HeartBeatErrorHandler()).apply {
                        launch { runOutgoingHeartBeats(serverHeartBeatOutgoing) }
                        launch { runIncomingHeartBeats(serverHeartBeatIncoming) }
                    }
                } catch (e: Exception) {
                    Logger.e(e)
                }
            }
            "MESSAGE" -> {
                // Each header is taken from the first line containing its name, and an empty
                // string stands in when none does.
                val destination =
                    lines.find { it.contains("destination") }?.substringAfter(':') ?: ""
                val ack = lines.find { it.contains("ack") }?.substringAfter(':') ?: ""
                val headers = mapOf("destination" to destination, "ack" to ack)
                // The body is the first line containing message_uuid, cut at the NUL frame
                // terminator; it is null when no such line exists, and acknowledgeMessage then
                // fails to parse it.
                val body = lines.find { it.contains("message_uuid") }?.substringBefore('\u0000')
                val message = Frame.MessageFrame(headers, body)
                // The buffer is unlimited, so tryEmit cannot fail; the acknowledgement is sent
                // after the message is emitted.
                messages.tryEmit(message)
                acknowledgeMessage(message)
            }
        }
    }

    private fun sendHeartBeat() {
        Logger.d("STOMP heart beat send")
        // A lone newline is a STOMP heart-beat.
        socket?.send("\n")
    }

    /** Sending STOMP Frames messages **/
    private fun sendFrame(frame: Frame) {
        socket?.send(FrameSerializerKt.serialize(frame))
        // CONNECT frames carry the passcode, so their content is not logged
        val loggedFrame = if (frame is Frame.ConnectFrame) "" else FrameSerializerKt.serialize(frame)
        Logger.d("STOMP websocket send ${frame.command} frame \n$loggedFrame")
    }

    /** Should create socket and handle connection events **/
    private fun openSocket(): Flow<Body> = callbackFlow {
        // wssHost serves both as the socket URL and as the STOMP host header.
        val request = Request.Builder().url(wssHost).build()
        // Each callback pushes a Body into the callbackFlow channel, and trySendBlocking blocks
        // the OkHttp thread while the channel is full.
        socket = httpClient.newWebSocket(request, object: WebSocketListener() {

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                Logger.d("STOMP websocket onClosed $code $reason")
                // Closing the channel after the last event ends the flow, so connect() returns.
                trySendBlocking(Body.EmptyBody.INSTANCE)
                channel.close()
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                Logger.d("STOMP websocket onClosing $code $reason")
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                Logger.w("STOMP websocket onFailure $t $response")
                trySendBlocking(Body.AbsentBody.INSTANCE)
                channel.close()
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                Logger.d("STOMP websocket onMessage text\n$text")
                trySendBlocking(Body.TextBody(text))
            }

            override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
                Logger.d("STOMP websocket onMessage bytes $bytes")
            }

            override fun onOpen(webSocket: WebSocket, response: Response) {
                Logger.d("STOMP websocket onOpen $response")
                trySendBlocking(Body.NoneBody.INSTANCE)
            }
        })
        // This keeps the flow open until a listener closes the channel. It cancels the socket and
        // stops the heart-beat monitor if the collector of connect() is cancelled first.
        val webSocket = socket
        awaitClose {
            webSocket?.cancel()
            stopHeartBeatMonitor()
        }
    }

    /** Simplify frames sending **/
    private fun subscribe(destination: String, id: String) {
        // Client ack mode means the server expects an ACK frame for each delivered message.
        sendFrame(Frame.SubscribeFrame(mapOf("id" to id, "destination" to destination, "ack" to "client")))
    }

    private fun unsubscribe(id: String) {
        sendFrame(Frame.UnsubscribeFrame(mapOf("id" to id)))
    }

    private fun sendAck(id: String, messageUuid: String) {
        sendFrame(Frame.AckFrame(mapOf("id" to id, "message_uuid" to messageUuid)))
    }

    /** Should acknowledge message **/
    private fun acknowledgeMessage(frame: Frame.MessageFrame) {
        try {
            // The body must be a JSON object with a string message_uuid; otherwise the exception
            // is logged and no ACK is sent.
            val messageUuid = JsonParser.parseString(frame.body).asJsonObject.get("message_uuid").asString
            sendAck(frame.headers["ack"] ?: return, messageUuid)
        } catch (e: Exception) {
            Logger.e(e)
        }
    }

    /**
     * Resetting the timestamp keeps a stale value from passing a later check.
     */
    private fun stopHeartBeatMonitor() {
        heartBeatScope?.cancel()
        heartBeatScope = null
        lastHeartBeatReceived = 0
    }

    private fun checkServerHeartBeat(serverHeartBeatInterval: Long) {
        val currentTime = System.currentTimeMillis()
        val lastHeartBeat = lastHeartBeatReceived
        // Up to three intervals of silence are allowed: with interval 10000 and current time
        // 100000, the last frame must be at 70000 or later.
        if (lastHeartBeat >= (currentTime - serverHeartBeatInterval * 3)) {
            Logger.d("STOMP Server send heart-beat on time; time interval $currentTime - $lastHeartBeat = ${currentTime - lastHeartBeat}")
            return
        }
        Logger.d("STOMP Server didn't send heart-beat on time; time interval $currentTime - $lastHeartBeat = ${currentTime - lastHeartBeat}")
        heartBeatTimeout.tryEmit(Unit)
        // The normal close leads to onClosed, which sends EmptyBody and stops this monitor.
        socket?.close(1000, null)
    }

    private suspend fun runOutgoingHeartBeats(serverHeartBeatInterval: Long) {
        // A server value of 0 means it wants no beats. With 10000 here and 20000 from the server,
        // a beat is sent every 20000 ms, the first at once.
        if (outgoingHeartBeatMs > 0 && serverHeartBeatInterval > 0) {
            ticker(
                delayMillis = max(outgoingHeartBeatMs, serverHeartBeatInterval),
                initialDelayMillis = 0L
            ).consumeAsFlow().collect {
                sendHeartBeat()
            }
        }
    }

    private suspend fun runIncomingHeartBeats(serverHeartBeatInterval: Long) {
        if (incomingHeartBeatMs > 0 && serverHeartBeatInterval > 0) {
            // The ticker's initial delay defaults to the interval, so the first check happens one
            // interval after CONNECTED.
            val interval = max(incomingHeartBeatMs, serverHeartBeatInterval)
            ticker(
                delayMillis = interval
            ).consumeAsFlow().collect {
                checkServerHeartBeat(interval)
            }
        }
    }

    /** Subscriptions **/
    private fun subscribeDefaults() {
        // Random ids are created on every CONNECTED, so these subscriptions cannot be unsubscribed
        // by id.
        subscribe("/user/queue/messenger/message", UUID.randomUUID().toString())
        subscribe("/user/queue/messenger/typing", UUID.randomUUID().toString())
        subscribe("/user/queue/notification", UUID.randomUUID().toString())
    }

    fun subscribeThreadStatus(ids: List<Number>) {
        ids.forEach { id ->
            val threadId = id.toLong()
            // The id is derived from the thread id, which lets unsubscribeThreads rebuild it;
            // toLong truncates, so 42.9 becomes 42.
            subscribe("/user/queue/thread-status/$threadId", "thread_$threadId")
        }
    }

    fun subscribeOnlineStatus(ids: List<Number>) {
        ids.forEach { id ->
            val contactId = id.toLong()
            subscribe("/topic/person-online/$contactId", "person_online_$contactId")
        }
    }

    fun unsubscribeThreads(ids: List<Number>) {
        ids.forEach { id ->
            val threadId = id.toLong()
            unsubscribe("thread_$threadId")
        }
    }

    fun unsubscribeOnlineStatus(ids: List<Number>) {
        ids.forEach { id ->
            val contactId = id.toLong()
            unsubscribe("person_online_$contactId")
        }
    }

    /**
     * Suspends until the socket closes or fails; cancelling the caller cancels the socket through
     * awaitClose.
     */
    suspend fun connect() {
        Logger.d("STOMP conenct")
        openSocket().collect(ConnectionStateCollector())
    }

    fun disconnect() {
        Logger.d("STOMP disconnect")
        // A graceful close; the resulting onClosed event ends connect().
        socket?.close(1000, null)
    }

    fun filteredMessages(destination: String): Flow<Frame.MessageFrame> {
        // Because of the replay slot, a new collector first gets the last message again if its
        // destination matches.
        return DestinationFlow(messages.filterNotNull(), destination)
    }
}
