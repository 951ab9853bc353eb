package app.ui.animation

import android.view.View
import app.locale.setVisibleAnimated

/** The screens' name for a fade in (visible) or fade out (gone) of this view. */
fun View.animateVisibility(visible: Boolean, duration: Long = 200L) = setVisibleAnimated(visible, duration)
