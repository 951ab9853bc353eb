/*
 * JvmName exposes these helpers to Java as ViewExtensions. They forward Fragment, Context and View
 * calls to app.ui.base2 and app.locale, convert pixels to dp and fade views.
 */
@file:JvmName("ViewExtensions")

package extensions

import android.content.Context
import android.view.View
import android.view.ViewPropertyAnimator
import androidx.fragment.app.Fragment
import app.locale.hideKeyboard as hideFragmentKeyboard
import app.ui.base2.getFullTopOffset
import app.ui.base2.getNavigationBarHeight
import app.ui.base2.getScreenLocation
import app.ui.base2.getVisibleTop

/** The screens' property and short names over app.ui.base2.ViewExtensionsKt. */
val Fragment.visibleTop: Int get() = getVisibleTop()

val Fragment.fullTopOffset: Int get() = getFullTopOffset()

val Context.navigationBarHeight: Int get() = getNavigationBarHeight()

fun View.locationOnScreen(): Pair<Int, Int> = getScreenLocation()

/**
 * Integer pixels divided by the Float density give a Float; for example, 84 px at density 2.625 is
 * 32.0 dp.
 */
fun Fragment.pxToDp(px: Int): Float = px / resources.displayMetrics.density

fun Fragment.hideKeyboard() = hideFragmentKeyboard()

fun View.fadeIn(duration: Long = 200L): ViewPropertyAnimator {
    // Alpha is reset and the view made visible before animating, so the fade always starts from
    // fully transparent.
    alpha = 0f
    visibility = View.VISIBLE
    return animate().alpha(1f).setDuration(duration)
}

/**
 * Visibility is left unchanged, so the view keeps its layout space at alpha 0.
 */
fun View.fadeOut(duration: Long = 200L): ViewPropertyAnimator = animate().alpha(0f).setDuration(duration)
