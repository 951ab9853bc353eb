package app.prefs

import kotlinx.coroutines.flow.Flow

/**
 * load and loadSince suspend, so their results can arrive later.
 */
interface CacheStore {
    fun getFlow(): Flow<Long>
    val timestamp: Long
    fun isEnabled(): Boolean
    fun setEnabled(enabled: Boolean)
    fun setFlag(flag: Boolean)
    fun setActive(active: Boolean)
    fun setVisible(visible: Boolean)
    fun setTimestamp(timestamp: Long)
    fun clear()
    suspend fun load()
    suspend fun loadSince(timestamp: Long)
}
