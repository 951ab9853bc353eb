package app.component

import app.onboarding2.ContactType
import telvirix.hello.core.model.report.ReportType

/**
 * The actions of the confirm sheets. The suspend functions take a Continuation on the JVM.
 */
interface ComponentApi {

    suspend fun clearCache()

    fun handleEvent(t: ContactType): Boolean

    suspend fun fetchItem(id: Long)

    suspend fun deleteItem(id: Long)

    suspend fun refreshState()

    suspend fun moveItem(fromId: Long, toId: Long)

    suspend fun updateItem(id: Long)

    suspend fun stopSync()

    suspend fun loadSession(id: Long)

    suspend fun sendReport(type: ReportType, title: String)

    fun isReady(): Boolean

    suspend fun leaveThread(id: Long)

    suspend fun saveSession(id: Long)
}
