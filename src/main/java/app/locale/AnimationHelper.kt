@file:JvmName("AnimationHelper")

package app.locale

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewPropertyAnimator
import android.widget.TextView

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

/** Same as [setVisibleAnimated]. */
fun View.fadeVisibility(visible: Boolean) = setVisibleAnimated(visible)

/** Makes this view visible and fades it in over [duration]. */
fun View.fadeIn(duration: Long) = show(duration)

/** Fades this view out over [duration], then removes it from the layout. */
fun View.fadeOut(duration: Long) = hide(duration)

/** Fades this view out; it leaves the layout only when [gone], else it stays there transparent. */
fun View.fadeOut(gone: Boolean) {
    if (gone) hide() else animate().alpha(0f).setDuration(200L).start()
}

/** Fade-in animator of this view (alpha from where it stands), not started. */
fun View.animateIn(): ViewPropertyAnimator = animate().alpha(1f).setDuration(200L)

/** Fade-out animator of this view, not started; the caller decides the end state. */
fun View.animateOut(): ViewPropertyAnimator = animate().alpha(0f).setDuration(200L)

/** Alpha animator of [view] as [animateAlpha], started after [delay]. */
fun fadeInAnimator(view: View, alpha: Float, duration: Long, delay: Long = 0L): Animator =
    view.animateAlpha(alpha, duration, delay)

/** Alpha animator of [view] as [animateAlpha], started after [delay]. */
fun fadeOutAnimator(view: View, alpha: Float, duration: Long, delay: Long = 0L): Animator =
    view.animateAlpha(alpha, duration, delay)

/** Alpha animator of [view] for a screen's exit. */
fun exitFadeAnimator(view: View, alpha: Float, duration: Long, delay: Long = 0L): Animator =
    view.animateAlpha(alpha, duration, delay)

/** Translation-Y animator of [view] for a screen's exit. */
fun exitSlideAnimator(view: View, translationY: Float, duration: Long, delay: Long = 0L): Animator =
    view.animateTranslationY(translationY, duration, delay)

/** Animates this text view's colour from [from] to [to]. */
fun TextView.animateTextColor(from: Int, to: Int, duration: Long) {
    ValueAnimator.ofArgb(from, to).apply {
        this.duration = duration
        addUpdateListener { setTextColor(it.animatedValue as Int) }
        start()
    }
}
