/*
 * Builds FrameLayout and LinearLayout LayoutParams from integer sizes and margins, passing each
 * value through the Context's dpToPx. Width and height go through resolveDimension, which leaves
 * the negative MATCH_PARENT and WRAP_CONTENT flags unchanged, while every margin is converted.
 */
package app.navigation

import android.content.Context
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.ui.base2.dpToPx

/**
 * Factory for common LayoutParams with sizes and margins given in dp
 */
object LayoutParamsFactory {

    @JvmStatic
    @JvmOverloads
    fun createFrameLayoutParams(
        context: Context,
        width: Int,
        height: Int,
        gravity: Int = -1,
        startMargin: Int = 0,
        topMargin: Int = 0,
        endMargin: Int = 0,
        bottomMargin: Int = 0,
    ): FrameLayout.LayoutParams {
        val layoutParams = FrameLayout.LayoutParams(
            resolveDimension(context, width),
            resolveDimension(context, height),
            gravity
        )
        layoutParams.setMargins(
            context.dpToPx(startMargin.toFloat()),
            context.dpToPx(topMargin.toFloat()),
            context.dpToPx(endMargin.toFloat()),
            context.dpToPx(bottomMargin.toFloat())
        )
        return layoutParams
    }

    @JvmStatic
    @JvmOverloads
    fun createLinearLayoutParams(
        context: Context,
        width: Int,
        height: Int,
        weight: Float = 0f,
        gravity: Int = -1,
        startMargin: Int = 0,
        topMargin: Int = 0,
        endMargin: Int = 0,
        bottomMargin: Int = 0,
    ): LinearLayout.LayoutParams {
        val layoutParams = LinearLayout.LayoutParams(
            resolveDimension(context, width),
            resolveDimension(context, height),
            weight
        )
        layoutParams.setMargins(
            context.dpToPx(startMargin.toFloat()),
            context.dpToPx(topMargin.toFloat()),
            context.dpToPx(endMargin.toFloat()),
            context.dpToPx(bottomMargin.toFloat())
        )
        // This constructor takes weight rather than gravity, so gravity is set afterwards; the
        // default -1 matches LinearLayout.LayoutParams' own unset gravity.
        layoutParams.gravity = gravity
        return layoutParams
    }

    // Negative values (MATCH_PARENT, WRAP_CONTENT) are passed through unchanged
    private fun resolveDimension(context: Context, dimension: Int): Int {
        // 0 counts as a size and goes through dpToPx, and 16 becomes dpToPx(16f), while
        // MATCH_PARENT (-1) and WRAP_CONTENT (-2) come back unchanged.
        return if (dimension >= 0) context.dpToPx(dimension.toFloat()) else dimension
    }
}
