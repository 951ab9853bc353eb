/*
 * Opens the private video preferences file; because it is a function type, it can act directly as
 * a lazy initializer.
 */
package app.prefs

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

internal class VideoPreferencesProvider(private val app: Application) :
    () -> SharedPreferences {

    override fun invoke(): SharedPreferences {
        return app.getSharedPreferences("video_preferences", Context.MODE_PRIVATE)
    }
}
