package telvirix.hello.core.ui.base.customview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible

/**
 * A title followed by the official-account badge, which shows only for official accounts.
 */
class OfficialTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    val textView: TextView = TextView(context, attrs).apply {
        id = NO_ID
        maxLines = 1
    }

    private val iconView: ImageView = ImageView(context).apply {
        isVisible = false
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(textView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(iconView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun setText(text: CharSequence?) {
        textView.text = text
    }

    fun setIconEnabled(enabled: Boolean) {
        iconView.isVisible = enabled
    }
}
