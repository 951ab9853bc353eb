package uikit

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * Rounds the view's corners by cornerSize pixels: its outline becomes a rounded rectangle and the
 * view is clipped to it, background and children alike.
 */
fun View.applyBackgroundRadius(cornerSize: Int) {
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(0, 0, view.width, view.height, cornerSize.toFloat())
        }
    }
    clipToOutline = true
}
