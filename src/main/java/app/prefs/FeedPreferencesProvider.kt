/*
 * Opens the private feed preferences file; because it is a function type, it can serve directly as
 * a lazy initializer.
 */
package app.prefs

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

internal class FeedPreferencesProvider(private val app: Application) : () -> SharedPreferences {

    override fun invoke(): SharedPreferences {
        return app.getSharedPreferences("feed_preferences", Context.MODE_PRIVATE)
    }
}
