package app.account

import kotlinx.coroutines.flow.Flow
import ui.model.DialogButton
import ui.model.SummaryList

/**
 * Both methods are suspend functions: on the JVM each takes a Continuation and returns Object.
 */
interface ResultCallback {
    suspend fun onResult(dialogButton: DialogButton)

    suspend fun onError(): Flow<SummaryList>
}
