/*
 * A horizontal row with a dial-code label and a phone-number field that takes the remaining width.
 * Callers set the country and the text, listen for edits and the keyboard's Done action, and can
 * ask for the field to be focused with the keyboard shown. When a click listener is set on the
 * view itself, touches stop at the row, so the whole row acts as one button. Enabling or disabling
 * the row also applies to both children.
 */
package telvirix.hello.ui.base.customview

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import telvirix.hello.core.model.common.CountryCodeModel

/**
 * Phone number field: the country's dial code (tap to pick another) followed by the number.
 */
class PhoneInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val countryCodeView = TextView(context).apply {
        gravity = Gravity.CENTER_VERTICAL
    }

    /**
     * The phone input type brings up a phone keyboard, and IME_ACTION_DONE is the action that
     * doOnDone waits for.
     */
    private val inputView = EditText(context).apply {
        inputType = InputType.TYPE_CLASS_PHONE
        imeOptions = EditorInfo.IME_ACTION_DONE
        maxLines = 1
    }

    /** The number as typed, without the dial code. */
    val input: String
        get() = inputView.text.toString()

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(countryCodeView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        // A width of 0 with weight 1 lets the number field fill whatever width the code label
        // leaves.
        addView(inputView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }

    fun setCountryCode(country: CountryCodeModel) {
        // Shows the emoji, a space, then the code.
        countryCodeView.text = "${country.countryEmoji} ${country.countryCode}"
    }

    fun setInput(text: String) {
        inputView.setText(text)
        // Puts the cursor after the text, so "555" leaves it at index 3.
        inputView.setSelection(text.length)
    }

    fun doOnInputChanged(listener: (String) -> Unit) {
        // A null Editable reaches the listener as "".
        inputView.doAfterTextChanged { listener(it?.toString().orEmpty()) }
    }

    fun doOnDone(listener: () -> Unit) {
        // Returning true consumes Done; any other action returns false, so normal handling goes
        // on.
        inputView.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                listener()
                true
            } else {
                false
            }
        }
    }

    fun setOnCountryCodeClickListener(listener: View.OnClickListener) {
        countryCodeView.setOnClickListener(listener)
    }

    /** Focuses the number field and shows the keyboard after [delayMs]. */
    fun focusInput(delayMs: Long) {
        // Runs on the view's message queue once delayMs has passed, on the main thread.
        postDelayed({
            inputView.requestFocus()
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(inputView, InputMethodManager.SHOW_IMPLICIT)
        }, delayMs)
    }

    /** With a click listener (the start sheet's field) the whole field takes the tap. */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = hasOnClickListeners()

    /**
     * A ViewGroup's enabled state does not pass to its children on its own, so both are set here.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        inputView.isEnabled = enabled
        countryCodeView.isEnabled = enabled
    }
}
