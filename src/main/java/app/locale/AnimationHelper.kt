@file:JvmName("AnimationHelper")

package app.locale

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View

/** Alpha animator of this view, not started; the caller plays it alone or in a set. */
@JvmOverloads
fun View.animateAlpha(alpha: Float, duration: Long = 250L, startDelay: Long = 0L): Animator =
    ObjectAnimator.ofFloat(this, View.ALPHA, alpha).apply {
        this.duration = duration
        this.startDelay = startDelay
    }

/** Translation-Y animator of this view, not started. */
@JvmOverloads
fun View.animateTranslationY(translationY: Float, duration: Long = 250L, startDelay: Long = 0L): Animator =
    ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, translationY).apply {
        this.duration = duration
        this.startDelay = startDelay
    }

/** Fades this view in (alpha 1) or out (alpha 0) at once. */
@JvmOverloads
fun View.fadeView(visible: Boolean, duration: Long = 200L) {
    animate().alpha(if (visible) 1f else 0f).setDuration(duration).start()
}

/** Translation-X animator of this view, not started. */
@JvmOverloads
fun View.animateTranslationX(translationX: Float, duration: Long = 250L, startDelay: Long = 0L): Animator =
    ObjectAnimator.ofFloat(this, View.TRANSLATION_X, translationX).apply {
        this.duration = duration
        this.startDelay = startDelay
    }

/** Makes this view visible and fades it in. */
@JvmOverloads
fun View.show(duration: Long = 200L) {
    visibility = View.VISIBLE
    animate().alpha(1f).setDuration(duration).start()
}

/** Fades this view out, then removes it from the layout. */
@JvmOverloads
fun View.hide(duration: Long = 200L) {
    animate().alpha(0f).setDuration(duration).withEndAction { visibility = View.GONE }.start()
}

/** Shows this view with a fade in, or fades it out and removes it from the layout. */
@JvmOverloads
fun View.setVisibleAnimated(visible: Boolean, duration: Long = 200L) {
    if (visible) show(duration) else hide(duration)
}
