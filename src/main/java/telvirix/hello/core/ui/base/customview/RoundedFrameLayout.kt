package telvirix.hello.core.ui.base.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.ui.RoundedRectOutline
import app.ui.base2.dpToPx

/**
 * A frame whose content is clipped to rounded corners.
 */
class RoundedFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    init {
        outlineProvider = RoundedRectOutline(context.dpToPx(12f), 0)
        clipToOutline = true
    }
}
