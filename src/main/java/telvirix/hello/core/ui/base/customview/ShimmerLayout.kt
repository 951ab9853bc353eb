package telvirix.hello.core.ui.base.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class ShimmerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs)
