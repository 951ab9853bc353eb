/*
 * Listens for a verification SMS through the Play services SMS Retriever and publishes the
 * six-digit code found in it on a shared flow. create cancels any earlier scope, opens a new one
 * on the default dispatcher with a logging exception handler, and starts the retriever. When the
 * start succeeds, it registers a broadcast receiver, but only if the current scope is still
 * active. The receiver reads the status from the intent, logs a timeout, and on success launches
 * an emission of the parsed code in that scope. release unregisters the receiver and cancels the
 * scope, so create must run again before further codes arrive.
 */
package app.provider3

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import app.lifecycle.ComponentHolder
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.*
import logging.Logger
import java.util.regex.Pattern
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class SmsCodeListener(
    private val context: Context
) : ComponentHolder {

    private var smsReceiver: BroadcastReceiver? = null
    private var scope: CoroutineScope? = null

    /**
     * Lazy, so the retriever client is created on first use in create rather than at construction.
     */
    private val clientLazy = lazy { SmsRetriever.getClient(context) }
    private val client: SmsRetrieverClient by clientLazy

    /**
     * There is no replay and no buffer, so emit suspends until collectors take the code, and a
     * code emitted while nobody collects is lost.
     */
    private val codeFlow: MutableSharedFlow<String> = MutableSharedFlow()

    override fun getScope(): Flow<String> = codeFlow

    // Returns the first six-digit code in the message, or an empty string
    private fun parseCode(body: String): String {
        val pattern = Pattern.compile(
            "\\d{6}",
            Pattern.MULTILINE
        )

        // Without anchors, the first six digits of a longer number also match, e.g. "1234567"
        // yields "123456".
        return pattern.matcher(body).run {
            if (find()) group(0) ?: "" else ""
        }
    }

    override suspend fun create() {
        // Cancels the previous scope so its pending emissions stop before a new scope replaces it.
        scope?.cancel()

        scope = CoroutineScope(
            Dispatchers.Default + SmsExceptionHandler(CoroutineExceptionHandler)
        )

        client.startSmsRetriever().addOnSuccessListener {
            // Because of this check, a start that succeeds after release finds the cancelled scope
            // and registers no receiver.
            if (scope?.isActive == true) registerSmsReceiver()
        }.addOnFailureListener { ex ->
            logStartFailure(ex)
        }
    }

    private fun logStartFailure(ex: Exception) {
        Logger.log("Failed to start sms retriever: $ex")
    }

    private fun registerSmsReceiver() {
        // Any earlier receiver is unregistered first, so repeated successful starts never leave
        // two receivers registered.
        smsReceiver?.run(context::unregisterReceiver)

        smsReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // TIRAMISU and later use the typed getParcelable; older versions fall back to the
                // untyped get with a safe cast, yielding null on a mismatch.
                val statusCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.extras?.getParcelable(
                        SmsRetriever.EXTRA_STATUS,
                        Status::class.java
                    )
                } else {
                    intent.extras?.get(SmsRetriever.EXTRA_STATUS) as? Status
                }?.statusCode

                // A null status, from missing extras or a wrong type, or any other code matches no
                // branch and is ignored.
                when (statusCode) {
                    CommonStatusCodes.TIMEOUT -> {
                        Logger.log("Waiting for SMS timed out (5 minutes)")
                    }

                    CommonStatusCodes.SUCCESS -> {
                        intent.extras?.getString(SmsRetriever.EXTRA_SMS_MESSAGE)?.let { message ->
                            scope?.launch {
                                codeFlow.emit(parseCode(message))
                            }
                        }
                    }
                }
            }
        }

        // On both paths the broadcast permission limits which senders can deliver the broadcast;
        // TIRAMISU and later also pass the exported flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(
                smsReceiver,
                IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                SmsRetriever.SEND_PERMISSION,
                null,
                Context.RECEIVER_EXPORTED
            )
        } else {
            context.registerReceiver(
                smsReceiver,
                IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                SmsRetriever.SEND_PERMISSION,
                null
            )
        }
    }

    override fun release() {
        smsReceiver?.run(context::unregisterReceiver)
        // Cleared so a second release, or a later registration, does not unregister the same
        // receiver again, which the platform rejects with an exception.
        smsReceiver = null

        // The cancelled scope stays in the field, which is what keeps a late start success from
        // registering a receiver.
        scope?.cancel()
    }

    /**
     * A context element under the standard handler key that logs any uncaught exception from
     * coroutines launched in the scope instead of letting it propagate.
     */
    class SmsExceptionHandler(
        key: CoroutineExceptionHandler.Key
    ) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Logger.log(exception)
        }
    }
}
