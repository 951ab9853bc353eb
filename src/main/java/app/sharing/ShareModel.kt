package app.sharing

import android.graphics.drawable.Drawable

/**
 * One target of the share sheet: an installed app by package name, or the COPY and OTHER markers.
 * supportsMedia tells whether the target is sent the thread's image along with its text.
 */
data class ShareModel(
    val packageName: String,
    val icon: Drawable?,
    val title: String,
    val supportsMedia: Boolean = false,
)
