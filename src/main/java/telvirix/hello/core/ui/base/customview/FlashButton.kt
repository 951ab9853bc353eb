package telvirix.hello.core.ui.base.customview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Camera flash toggle. Each click moves AUTO -> ON -> OFF -> AUTO and tells the listener; the
 * state is shown as the image level (0 auto, 1 on, 2 off) of the button's drawable.
 */
class FlashButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    enum class FlashState { AUTO, ON, OFF }

    interface FlashStateListener {
        fun onFlashChanged(flashState: FlashState)
    }

    private var listener: FlashStateListener? = null

    var state: FlashState = FlashState.AUTO
        set(value) {
            field = value
            setImageLevel(value.ordinal)
        }

    init {
        setOnClickListener {
            state = FlashState.entries[(state.ordinal + 1) % FlashState.entries.size]
            listener?.onFlashChanged(state)
        }
    }

    fun setFlashListener(listener: FlashStateListener) {
        this.listener = listener
    }
}
