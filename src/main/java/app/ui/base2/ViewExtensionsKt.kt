/*
 * Extension helpers for Android views, contexts, fragments and activities. They cover screen and
 * bar measurements, margins, padding and size, keyboards, toasts, bottom sheets, bitmap capture,
 * debounced clicks and path building. Most helpers that need an Activity unwrap their Context
 * through getActivity, which fails with a ClassCastException when no Activity is wrapped.
 * setMargins and setSize return early when nothing changes, and the alias functions and
 * animateBottomMargin rely on that. The pixel conversions go through Context.dpToPx, which rounds
 * to whole pixels before any Float conversion.
 */
@file:JvmName("ViewExtensionsKt")

package app.ui.base2

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Path
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.Spanned
import android.text.style.URLSpan
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.Px
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.launch
import androidx.compose.ui.geometry.Offset
import kotlin.math.abs
import kotlin.math.cbrt
import kotlin.math.roundToInt

/**
 * Fills a two-element array with screen pixel coordinates and destructures it into an (x, y) pair.
 */
fun View.getScreenLocation() = IntArray(2).apply { getLocationOnScreen(this) }
    .let { (x, y) -> x to y }

fun View.getScreenY(): Int = getScreenLocation().second

/**
 * The cast throws ClassCastException when the layout params are not MarginLayoutParams;
 * getTopMargin and setMargins share this precondition.
 */
fun View.getBottomMargin(): Int = (layoutParams as ViewGroup.MarginLayoutParams).bottomMargin

/**
 * On API 30 and up this reads the bounds of the activity's current window. Below API 30 it reads
 * the real size of the default display, including system bars.
 */
fun Context.getScreenSize(): Point {
    return if (Build.VERSION.SDK_INT >= 30) {
        val bounds = this.getActivity().windowManager.currentWindowMetrics.bounds
        Point(bounds.width(), bounds.height())
    } else {
        val display = (this.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        val size = Point()
        display.getRealSize(size) // ⚠️ includes navigation bar height
        size
    }
}
private fun Rect.isTopClipped(): Boolean = top > 0
private fun Rect.isBottomClipped(viewHeight: Int): Boolean = bottom in 1..<viewHeight
/**
 * Fills rect with the view's locally visible part and returns the visible share of its height as a
 * whole percent. A view of height 200 with top 50 and bottom 200 is only top clipped, giving
 * (200-50)*100/200 = 75. With top 0 and bottom 120 it is only bottom clipped, giving 60.
 */
fun View.getVisiblePercentage(rect: Rect): Int {
    getLocalVisibleRect(rect)
    val viewHeight = height
    // A view that has not been laid out, or lies wholly above its visible area, counts as 0
    // percent and avoids a division by zero.
    if (viewHeight == 0 || (rect.top < 0).and(rect.bottom <= 0)) return 0

    val isTopClipped = rect.isTopClipped()
    val isBottomClipped = rect.isBottomClipped(viewHeight)

    return when {
        isTopClipped and isBottomClipped -> (rect.bottom - rect.top) * 100 / viewHeight
        isTopClipped -> (viewHeight - rect.top) * 100 / viewHeight
        isBottomClipped -> rect.bottom * 100 / viewHeight
        else -> 100
    }
}
fun View.getTopMargin(): Int = (layoutParams as ViewGroup.MarginLayoutParams).topMargin

fun View.getColorCompat(@ColorRes colorRes: Int): Int = ContextCompat.getColor(context, colorRes)
/**
 * Counts the URLSpans over the whole text. It gives 0 when the text is not Spanned.
 */
fun EditText.countUrlSpans(): Int {
    val spanned = text as? Spanned
    return spanned?.getSpans(0, spanned.length, URLSpan::class.java)?.size ?: 0
}
/**
 * Reads the display size through the activity's window manager. Unlike getScreenSize before API
 * 30, it uses getSize rather than getRealSize, so the result can be smaller.
 */
fun Context.getDisplayWidth(): Int {
    val point = Point()
    getActivity().windowManager.defaultDisplay.getSize(point)
    return point.x
}

fun Context.getDisplayHeight(): Int {
    val point = Point()
    getActivity().windowManager.defaultDisplay.getSize(point)
    return point.y
}

/**
 * Compares the real screen size with the display size and reports a soft bar when the gap reaches
 * 16dp. When isVerticalScreen is false it compares heights, otherwise widths; at density 3 the
 * threshold is 48px.
 */
fun Context.hasSoftNavigationBar(isVerticalScreen: Boolean): Boolean {
    val thresholdScaled = dpToPx(16f)
    val displaySize = getDisplaySize()
    val screenSize = getScreenSize()
    return if (!isVerticalScreen) screenSize.y - displaySize.y >= thresholdScaled
    else screenSize.x - displaySize.x >= thresholdScaled
}

/**
 * Passing the parent with attachToRoot false gives the view layout params built for this
 * ViewGroup. The caller still has to add the view.
 */
fun ViewGroup.inflateView(@LayoutRes layoutRes: Int): View =
    LayoutInflater.from(this.context).inflate(layoutRes, this, false)

fun View.getLayoutInflater(): LayoutInflater = LayoutInflater.from(this.context)

/**
 * The outer coroutine lives in the view lifecycle scope and is cancelled when the view is
 * destroyed. Inside it, block restarts each time the fragment reaches STARTED and is cancelled
 * when it drops below. Call this only once the fragment's view exists, because viewLifecycleOwner
 * throws before that.
 */
fun Fragment.launchOnViewLifecycleStarted(block: suspend () -> Unit) {
    val viewLifecycleOwner = this.viewLifecycleOwner
    viewLifecycleOwner.lifecycleScope.launch {
        this@launchOnViewLifecycleStarted.repeatOnLifecycle(Lifecycle.State.STARTED) {
            block()
        }
    }
}

fun FragmentActivity.showBottomSheet(
    view: View,
    builder: BottomSheetDialog.() -> Unit
): BottomSheetDialog {
    val bottomSheet = BottomSheetDialog(this, StyleResIds.dialogStyleRes)
    bottomSheet.setContentView(view)
    // The builder runs before the behavior settings and show, so it can configure the dialog but
    // its own state or skipCollapsed values are overwritten.
    builder.invoke(bottomSheet)
    bottomSheet.behavior.state = BottomSheetBehavior.STATE_EXPANDED
    // With skipCollapsed the sheet goes from expanded straight to hidden when dragged down.
    bottomSheet.behavior.skipCollapsed = true
    bottomSheet.show()
    return bottomSheet
}

fun FragmentActivity.showDialogFragment(fragment: SheetDismissDialogFragment) {
    // The simple class name is the fragment tag, so sheets of the same class share one tag.
    fragment.show(this.supportFragmentManager, fragment::class.java.simpleName)
}

/**
 * Gives 0 when the platform has no navigation_bar_height dimension.
 */
fun Context.getNavigationBarResourceHeight(): Int {
    val resourceId = this.resources.getIdentifier("navigation_bar_height", "dimen", "android")
    return if (resourceId > 0) this.resources.getDimensionPixelSize(resourceId)
    else 0
}

/**
 * Gives the navigation bar dimension only when hasSoftNavigationBar reports a soft bar, otherwise
 * 0. The hasMenuKey flag is passed as its isVerticalScreen argument.
 */
@JvmOverloads
fun Context.getNavigationBarHeight(hasMenuKey: Boolean = false) : Int {
    return if (hasSoftNavigationBar(hasMenuKey)) {
        val resourceId = this.resources.getIdentifier("navigation_bar_height", "dimen", "android")
        if (resourceId > 0) this.resources.getDimensionPixelSize(resourceId)
        else 0
    } else 0
}

fun Fragment.getNavigationBarHeight(): Int = requireContext().getNavigationBarHeight()

fun EditText.setOnDoneAction(callback: () -> Unit) {
    // Returning false leaves the event unconsumed, so the default IME handling still runs after
    // the callback.
    this.setOnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) callback()
        false
    }
}

/**
 * Divides dp by densityDpi/160. At 480 dpi an input of 48 gives 48 / 3 = 16.
 */
fun View.dpToPxScaled(dp: Int): Float {
    return (dp / (context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)).toFloat()
}
fun Fragment.dpToPxScaled(dp: Int): Float {
    return (dp / (requireContext().resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)).toFloat()
}
fun Context.getDisplaySize(): Point {
    val display = (this.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
    val size = Point()
    display.getSize(size)
    return size
}

/**
 * background must be non-null. mutate keeps the tint from spreading to other views that share the
 * drawable's constant state.
 */
fun View.setBackgroundTint(colorRes: Int) {
    val wrappedDrawable: Drawable = DrawableCompat.wrap(background)
    DrawableCompat.setTint(wrappedDrawable.mutate(), ContextCompat.getColor(context, colorRes))
}

fun View.setMargins(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) {
    // The cast throws ClassCastException unless the view sits in a parent whose params carry
    // margins.
    val params = this.layoutParams as ViewGroup.MarginLayoutParams

    // Use the passed-in values, or fall back to the existing margins.
    val startMargin = start ?: params.marginStart
    val topMargin = top ?: params.topMargin
    val endMargin = end ?: params.marginEnd
    val bottomMargin = bottom ?: params.bottomMargin
    // Unchanged margins need no relayout: a global-layout listener that sets them would loop.
    if (params.marginStart == startMargin && params.topMargin == topMargin && params.marginEnd == endMargin && params.bottomMargin == bottomMargin) return

    params.apply {
        marginStart = startMargin
        this.topMargin = topMargin
        marginEnd = endMargin
        this.bottomMargin = bottomMargin
    }
    this.requestLayout()
}

/**
 * start and end map to left and right padding, so under right-to-left layout they stay the
 * physical sides. A null argument keeps the current padding.
 */
fun View.setPaddings(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) {
    this.setPadding(
        start ?: this.paddingLeft,
        top ?: this.paddingTop,
        end ?: this.paddingRight,
        bottom ?: this.paddingBottom
    )
}
/**
 * The same padding on both ends of each axis; a null axis keeps its padding.
 */
fun View.setAxisPaddings(vertical: Int? = null, horizontal: Int? = null) =
    setPaddings(horizontal, vertical, horizontal, vertical)

/**
 * Scale and rotation pivot; a null coordinate falls back to the view's centre.
 */
@JvmOverloads
fun View.setPivot(x: Float? = null, y: Float? = null) {
    pivotX = x ?: (width / 2f)
    pivotY = y ?: (height / 2f)
}

/**
 * Clicks the view after a delay, e.g. to focus a field once it is laid out.
 */
@JvmOverloads
fun View.clickWithDelay(delayMs: Long = 100L) {
    postDelayed({ performClick() }, delayMs)
}

fun View.setSize(width: Int? = null, height: Int? = null) {
    // Unchanged sizes ask for no layout: callers on global layout would otherwise relayout every frame.
    if ((width == null || width == layoutParams.width) && (height == null || height == layoutParams.height)) return

    // A null dimension keeps its current value.
    if (width != null) layoutParams.width = width
    if (height != null) layoutParams.height = height
    requestLayout()
}

/**
 * The height is a fraction of screen width and the start and end margins are a dp value. On a
 * 1080px screen at density 3 the defaults give a height of round(162.0) = 162 and margins of 96px.
 */
fun View.applyResponsiveLayout(baseMarginXdp: Float = 32f, centerWidthFraction: Float = 0.15f) {
    val screenWidth = context.getScreenSize().x

    val newHeight = (screenWidth * centerWidthFraction).roundToInt()

    setSize(height = newHeight)

    val baseMargin = dpToPxFloat(baseMarginXdp).roundToInt()
    setMargins(start = baseMargin, end = baseMargin)
}

/**
 * A delay of 0 focuses and opens the keyboard at once. Any other delay posts the call to the
 * view's message queue.
 */
fun EditText.showKeyboard(delayMillis: Long = 0L) {
    if (delayMillis == 0L) {
        focusAndShowKeyboard()
    } else {
        postDelayed({ focusAndShowKeyboard() }, delayMillis)
    }
}

private fun EditText.focusAndShowKeyboard() {
    // Focus comes first so that showSoftInput targets a focused view. SHOW_IMPLICIT marks the
    // request as not explicitly made by the user.
    requestFocus()
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun Activity.setStatusBarTransparent(isDarkMode: Boolean = false) {
    window.apply {
        // Clearing the translucent flag and adding the system bar backgrounds flag lets the window
        // draw the status bar itself, so statusBarColor takes effect.
        clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // Light mode requests a light status bar. Dark mode requests no light status or
        // navigation bar, so their icons stay light.
        if (isDarkMode) {
            // LAYOUT_FULLSCREEN lets content draw under the transparent status bar. Callers then
            // need to pad for it, for example with getVisibleTop.
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        } else {
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }

        statusBarColor = Color.TRANSPARENT
    }
}

/**
 * Animates from the current bottom margin, or from 0 when the params carry no margins, to value.
 * Each frame goes through setMargins, which skips frames that repeat the last value.
 */
fun View.animateBottomMargin(value: Int) {
    val anim = ValueAnimator.ofInt(
        (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0,
        value
    )
    anim.addUpdateListener { animator -> setMargins(bottom = animator.animatedValue as Int) }
    anim.start()
}

fun TextView.clearCompoundDrawables() {
    // Passing 0 for every resource clears all four relative compound drawables.
    setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,0)
}

fun TextView.setEndDrawable(@DrawableRes drawableRes: Int) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawableRes, 0)
}

/**
 * Takes the top of the window's visible display frame. When that top is 0, it falls back to the
 * status bar dimension.
 */
fun Activity.getVisibleTop(): Int {
    val rect = Rect().also { window.decorView.getWindowVisibleDisplayFrame(it) }
    return if (rect.top > 0) rect.top else getStatusBarHeight()
}

/**
 * The status bar height in px: with fromResources the system dimension read through this context,
 * else the visible frame top of its activity (getVisibleTop).
 */
fun Context.getStatusBarHeight(fromResources: Boolean): Int {
    if (!fromResources) return getActivity().getVisibleTop()
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
}

/**
 * Gives 0 when the platform has no status_bar_height dimension.
 */
fun Activity.getStatusBarHeight(): Int {
    var result = 0
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    if (resourceId > 0) {
        result = resources.getDimensionPixelSize(resourceId)
    }
    return result
}

fun Fragment.getVisibleTop(): Int {
    // Gives 0 when the fragment is not attached to an activity.
    return activity?.getVisibleTop() ?: 0
}

/**
 * Without a navigation bar the offset is the large dimension alone. With one it is the bar height
 * plus the medium dimension.
 */
fun Fragment.getContentTopOffset(): Int {
    val navHeight = getNavigationBarHeight()
    return if (navHeight == 0) {
        resources.getDimensionPixelOffset(DimenResIds.largeDimenRes)
    } else {
        navHeight + resources.getDimensionPixelOffset(DimenResIds.mediumDimenRes)
    }
}

/**
 * Adds the small dimension on top of getContentTopOffset.
 */
fun Fragment.getFullTopOffset(): Int {
    return getContentTopOffset() + resources.getDimensionPixelOffset(DimenResIds.smallDimenRes)
}

/**
 * Subtracts 106dp from the display width. A 1080px display at density 3 gives 1080 - 318 = 762.
 */
fun Context.getContentWidth(): Int {
    val screenWidth = this.getDisplaySize().x
    val totalSideSpacing = dpToPx(106f)

    return screenWidth - totalSideSpacing
}

/**
 * Screen width minus 106dp of side spacing.
 */
@Composable
fun feedTopPadding(): Dp {
    // A screen 411dp wide gives 411 - 106 = 305dp. Unlike getContentWidth, this uses the
    // configuration's width in dp.
    return LocalConfiguration.current.screenWidthDp.dp - 106.dp
}

fun TextView.setTextColorRes(@ColorRes colorRes: Int) {
    setTextColor(ContextCompat.getColor(context, colorRes))
}

fun Fragment.showToast(
    text: String,
    long: Boolean = false,
    gravity: Int? = null
) {
    // Fragments have 'activity' easily accessible
    val activity = this.activity
    // runOnUiThread lets background threads call this. Nothing is shown when the fragment has no
    // activity.
    activity?.runOnUiThread {
        val lengthShort = Toast.LENGTH_SHORT
        val lengthLong = Toast.LENGTH_LONG
        Toast.makeText(activity, text, if (long) lengthLong else lengthShort).apply {
            // When a gravity is given, the toast uses it with zero x and y offsets.
            gravity?.let { setGravity(it, 0, 0) }
        }.show()
    }
}

/**
 * Shows a toast with the text of the given string resource.
 */
fun Fragment.showToastRes(
    @StringRes resId: Int,
    long: Boolean = false,
    gravity: Int? = null
) {
    // getString throws when the fragment is not attached to a context.
    val text = getString(resId)
    this.showToast(text, long, gravity)
}

fun View.dpToPxFloat(dp: Float): Float {
    // The value is rounded to whole pixels before becoming a Float. 1.5dp at density 2.625 gives
    // 3.9375, rounded to 4.0.
    return context.dpToPx(dp).toFloat()
}

// The name MessageInputView sizes its input by (px as a float).
fun View.dpToPx(dp: Float): Float = dpToPxFloat(dp)

fun Context.dpToPx(dp: Float): Int {
    // applyDimension multiplies dp by the display density, and roundToInt rounds half away from
    // zero. 10dp at density 2.75 gives 27.5, rounded to 28.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics).roundToInt()
}

fun Fragment.dpToPx(dp: Float): Int {
    // Gives 0 when the fragment has no context.
    return context?.dpToPx(dp) ?: 0
}

fun drawViewsToBitmap(
    @Px width: Int,
    @Px height: Int,
    vararg views: View
): Bitmap {
    val bitmap = Bitmap
        .createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    // Each view draws at the bitmap's origin regardless of its on-screen position, and later views
    // paint over earlier ones. Content beyond width and height is clipped.
    for (view in views) {
        view.draw(canvas)
    }

    return bitmap
}

// Helper function to combine multiple bitmaps into a single bitmap
fun combineBitmaps(
    @Px width: Int,
    @Px height: Int,
    vararg bitmaps: Bitmap
): Bitmap {
    val combinedBitmap = Bitmap
        .createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(combinedBitmap)

    for (bitmap in bitmaps) {
        // An identity Matrix places every bitmap at the top-left corner. Later bitmaps cover
        // earlier ones, and anything outside the target size is clipped.
        canvas.drawBitmap(bitmap, Matrix(), null)
    }

    return combinedBitmap
}

fun View.captureViewRegion(x: Int = 0, y: Int = 0, width: Int = this.width, height: Int = this.height): Bitmap {
    // Renders the whole view first and then crops. The view must have a non-zero size, and x +
    // width and y + height must stay inside it, or createBitmap throws IllegalArgumentException.
    val bitmap = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    this.draw(canvas)

    // Crop the requested region
    return Bitmap.createBitmap(bitmap, x, y, width, height)
}

fun Context.getActivity(): Activity {
    var context: Context = this
    // Unwrap context wrappers until the activity is reached
    while (context !is Activity && context is ContextWrapper) {
        context = context.baseContext
    }
    return context as Activity
}

fun Context.vibrate(durationMillis: Long = 100L) {
    // VibrationEffect.createOneShot needs API 26. DEFAULT_AMPLITUDE leaves the strength to the
    // device.
    val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    vibrator.vibrate(VibrationEffect.createOneShot(durationMillis, VibrationEffect.DEFAULT_AMPLITUDE))
}

/**
 * Builds the same point sequence as createHeartPath through the Compose path API, ending with a
 * translation by (size/2, size/2).
 */
fun createHeartShape(size: Int, offset: Int): androidx.compose.ui.graphics.Path {
    // Radius reduced by the offset
    val scaledSize = size / 2 - offset
    // The radius cubed is held as a Double so that cube - |i³| stays in floating point.
    val cube = (scaledSize * scaledSize).toDouble() * scaledSize

    return androidx.compose.ui.graphics.Path().apply {
        val path = this
        this.reset()
        // Start from the left end of the curve
        path.moveTo(-scaledSize.toFloat(), 0f)

        // First half, left to right
        for (i in (-scaledSize + 1)..scaledSize) {
            // Each step puts a point on |x|³ + |y|³ = r³, so the outline is symmetric about both
            // axes.
            val iCube = i * i * i
            val x = i.toFloat()
            val y = cbrt(cube - abs(iCube)).toFloat()
            path.lineTo(x, y)
        }

        // Second half, right to left
        for (i in scaledSize downTo -scaledSize) {
            val iCube = i * i * i
            val x = i.toFloat()
            val y = -cbrt(cube - abs(iCube)).toFloat()
            path.lineTo(x, y)
        }

        // Without a translation the outline would center on the path origin and be half cut off at
        // the view's top-left.
        path.close()

        // Center the shape
        val center = size / 2.0f
        val offsetToCenter = Offset(center, center)
        path.translate(offsetToCenter)
    }
}

@JvmOverloads
fun createHeartPath(size: Int, offset: Int = 0): Path {
    val path = Path()
    // Radius reduced by the offset
    val scaledSize = size / 2 - offset
    val cube = (scaledSize * scaledSize).toDouble() * scaledSize

    // Start from the left end of the curve
    path.moveTo(-scaledSize.toFloat(), 0f)

    // First half, left to right
    for (i in (-scaledSize + 1)..scaledSize) {
        val iCube = i * i * i
        val x = i.toFloat()
        val y = cbrt(cube - abs(iCube)).toFloat()
        path.lineTo(x, y)
    }

    // Second half, right to left
    for (i in scaledSize downTo -scaledSize) {
        val iCube = i * i * i
        val x = i.toFloat()
        val y = -cbrt(cube - abs(iCube)).toFloat()
        path.lineTo(x, y)
    }

    path.close()

    // Center the shape
    val center = size / 2.0f
    val matrix = android.graphics.Matrix()
    matrix.postTranslate(center, center)
    path.transform(matrix)
    return path
}

/** Java callers reach this form through setDebouncedClickListenersOf (raw Function0 listeners). */
@JvmName("setDebouncedClickListenersTyped")
fun setDebouncedClickListeners(
    debounceTime: Long,
    vararg pairs: Pair<View, () -> Unit>
) {
    // One Throttle instance is shared by every view in pairs, so all of their clicks consult the
    // same isThrottled state. A listener runs only when that call returns false.
    val doubleClickPreventer = Throttle(debounceTime)

    pairs.forEach { (view, listener) ->
        view.setOnClickListener {
            if (!doubleClickPreventer.isThrottled()) {
                listener()
            }
        }
    }
}

/** setDebouncedClickListeners for Java callers, whose listeners are raw Function0 instances. */
@JvmName("setDebouncedClickListeners")
fun <F : Function0<*>> setDebouncedClickListenersOf(debounceTime: Long, vararg pairs: Pair<View, F>) =
    setDebouncedClickListeners(debounceTime, *Array(pairs.size) { i -> pairs[i].first to { pairs[i].second.invoke(); Unit } })

// The padding, margin and size setters under the names the screens call them by.

fun View.setTopPadding(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) =
    setPaddings(start, top, end, bottom)

/**
 * All of these aliases route to setPaddings, so null keeps a side and start and end act on left
 * and right.
 */
fun View.updatePaddings(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) =
    setPaddings(start, top, end, bottom)

fun View.padding(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) =
    setPaddings(start, top, end, bottom)

fun View.applyInsetPadding(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) =
    setPaddings(start, top, end, bottom)

/**
 * Sets only the bottom padding and keeps the other three sides.
 */
fun View.applyBottomInset(bottom: Int) = setPaddings(bottom = bottom)

fun View.setTopInset(top: Int) = setPaddings(top = top)

fun View.updateMargins(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) =
    setMargins(start, top, end, bottom)

/**
 * Goes through setMargins, so the layout params must carry margins and an unchanged value requests
 * no layout.
 */
fun View.setBottomMargin(bottom: Int) = setMargins(bottom = bottom)

fun View.setHeight(height: Int) = setSize(height = height)

/** A spacer view takes the given height. */
fun View.setBottomSpaceHeight(bottom: Int) = setSize(height = bottom)

/**
 * Despite the name, this sets the view's layout height and leaves its padding alone.
 */
fun View.setBottomInset(bottom: Int) = setSize(height = bottom)

/**
 * Waits 300ms by default before focusing and showing the keyboard.
 */
fun EditText.requestFocusWithDelay(delayMillis: Long = 300L) = showKeyboard(delayMillis)

/** Pixels to dp at the screen's density. */
fun Fragment.toDp(px: Int): Float = px / resources.displayMetrics.density
/**
 * Divides pixels by the display density. 300px at density 3 gives 100dp.
 */
fun View.toDp(px: Int): Float = px / resources.displayMetrics.density

fun View.applyPadding(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) =
    setPaddings(start, top, end, bottom)

fun View.applyTopInset(topInset: Int) = setPaddings(top = topInset)

/**
 * The JVM names keep these getters from clashing with the getTopMargin and getScreenSize functions
 * of the same JVM signature.
 */
@get:JvmName("topMarginOf")
val View.topMargin: Int get() = getTopMargin()

@get:JvmName("screenSizeOf")
val Context.screenSize: Point get() = getScreenSize()

/**
 * Reads the status bar dimension of the wrapped activity rather than the visible frame.
 */
fun Context.statusBarHeight(): Int = getActivity().getStatusBarHeight()

/** The top bar area: the status bar and the 56dp toolbar under it (screens place overlays from its bottom). */
fun Fragment.statusBarHeightDp(): Dp = toDp(requireActivity().getStatusBarHeight()).dp + 56.dp

/**
 * Gives 0dp when the fragment has no activity.
 */
fun Fragment.topInsetDp(): Dp = toDp(getVisibleTop()).dp

fun Fragment.bottomNavigationHeight(): Int = getNavigationBarHeight()

fun Fragment.getBottomOffset(): Int = getNavigationBarHeight()

/**
 * Unlike launchOnViewLifecycleStarted, block runs once, in the view lifecycle scope, and is
 * cancelled when the view is destroyed.
 */
fun Fragment.launchInViewScope(block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit) =
    viewLifecycleOwner.lifecycleScope.launch(block = block)

// The translation a view animates to; taken as given.
fun View.adjustedTranslation(translation: Float): Float = translation

// The length of the typed message, which the post is created with.
fun EditText.getSelectionCount(): Int = text?.length ?: 0

@Composable
fun BackHandler(onBack: () -> Unit) = androidx.activity.compose.BackHandler(onBack = onBack)

/**
 * Widens an Int delay to Long, so 0 still opens the keyboard at once.
 */
fun EditText.showKeyboard(delay: Int) = showKeyboard(delay.toLong())

// A JVM name of its own: getScreenY(View) is the function above.
@get:JvmName("screenYOf")
val View.screenY: Int get() = getScreenY()
