package app.media.gallery

import android.widget.TextView
import app.res.R

/**
 * The "allow access" button of the camera and gallery permission screens, back to its first text
 * (a refusal turns it into an open-settings button).
 */
fun TextView.setup() {
    setText(R.string.allow_access)
}

fun TextView.resetState() = setup()
