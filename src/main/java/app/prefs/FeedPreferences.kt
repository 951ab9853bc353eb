/*
 * Persists feed UI flags and the last selected thread in a private SharedPreferences file, and
 * publishes the selected thread through a StateFlow. Code that writes the thread value first
 * compares it with the stored value, so only a change is written and emitted. The flag setters
 * write their keys without any emission.
 */
package app.prefs

import android.app.Application
import android.content.SharedPreferences
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class FeedPreferences(app: Application) : CacheStore {

    private val scope = MainScope()

    /**
     * Passing the provider as the lazy initializer opens the preferences file on first access
     * rather than at construction.
     */
    private val preferences: SharedPreferences by lazy(FeedPreferencesProvider(app))

    /**
     * Seeded from the stored timestamp on first access; after that it changes only through
     * setTimestamp and loadSince.
     */
    private val threadFlow by lazy { MutableStateFlow(timestamp) }

    override fun isEnabled(): Boolean {
        // Reads the same key that setActive writes, defaulting to true when it was never set.
        return preferences.getBoolean(SHOW_FIRST_TIME_REACTION_DIALOG, true)
    }

    override fun setEnabled(enabled: Boolean) {
        preferences.edit().putBoolean(SHOW_SOME_THREAD_PUBLIC_DIALOG_OR_REDIRECT, enabled).apply()
    }

    override fun setFlag(flag: Boolean) {
        preferences.edit().putBoolean(SHOW_ALL_FRIENDS_PUBLIC_TOOLTIP, flag).apply()
    }

    override fun setVisible(visible: Boolean) {
        preferences.edit().putBoolean(SHOW_SOME_THREAD_PRIVATE_DIALOG_OR_REDIRECT, visible).apply()
    }

    override fun setActive(active: Boolean) {
        preferences.edit().putBoolean(SHOW_FIRST_TIME_REACTION_DIALOG, active).apply()
    }

    override fun clear() {
        setFlag(false)
        setEnabled(false)
        setVisible(false)
        // Runs on GlobalScope so this non-suspending call can reach loadSince; the reset to
        // NOTHING_SELECTED is written and emitted only if the stored value differs from -2.
        GlobalScope.launch { loadSince(NOTHING_SELECTED) }
    }

    override fun setTimestamp(time: Long) {
        // The comparison and write run later on the main dispatcher, not before this call returns.
        scope.launch {
            if (timestamp != time) {
                setLastSelectedThread(time)
                getFlow().emit(time)
            }
        }
    }

    override suspend fun load() {
        getFlow().emit(getFlow().value)
    }

    override suspend fun loadSince(since: Long) {
        // Example: with 7 stored, since = 7 does nothing, while since = 9 writes 9 and emits it.
        if (timestamp != since) {
            setLastSelectedThread(since)
            getFlow().emit(since)
        }
    }

    override fun getFlow(): MutableStateFlow<Long> = threadFlow

    override val timestamp: Long
        get() = preferences.getLong(LAST_SELECTED_THREAD, NOTHING_SELECTED)

    companion object {

        const val NOTHING_SELECTED = -2L
        const val LAST_SELECTED_THREAD = "last_selected_thread"

        const val SHOW_FIRST_TIME_REACTION_DIALOG = "need_to_show_first_time_reaction_dialog"
        const val SHOW_ALL_FRIENDS_PUBLIC_TOOLTIP = "all_friends_public_tooltip_shown"
        const val SHOW_SOME_THREAD_PUBLIC_DIALOG_OR_REDIRECT = "some_thread_public_tooltip_shown"
        const val SHOW_SOME_THREAD_PRIVATE_DIALOG_OR_REDIRECT = "some_thread_private_tooltip_shown"
    }

    private var lastSelectedThread: Long = NOTHING_SELECTED

    fun setLastSelectedThread(thread: Long) {
        lastSelectedThread = thread
        preferences
            .edit()
            .putLong(
                LAST_SELECTED_THREAD,
                thread
            ).apply()
    }
}
