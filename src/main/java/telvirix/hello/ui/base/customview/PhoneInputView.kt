package telvirix.hello.ui.base.customview

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import telvirix.hello.core.model.common.CountryCodeModel

/** Phone number field with the selected country's flag and dial code in front of it. */
class PhoneInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    private val codeView = TextView(context)
    private val numberView = EditText(context).apply {
        inputType = InputType.TYPE_CLASS_PHONE
        imeOptions = EditorInfo.IME_ACTION_DONE
    }

    /** The number as typed, without the dial code. */
    val input: String
        get() = numberView.text.toString()

    init {
        orientation = HORIZONTAL
        addView(codeView)
        addView(numberView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }

    fun setCountryCode(country: CountryCodeModel) {
        codeView.text = "${country.countryEmoji} +${country.countryCode}"
    }

    fun setInput(text: String) {
        numberView.setText(text)
        numberView.setSelection(text.length)
    }

    /** Focuses the number field and opens the keyboard after delay ms. */
    fun focusInput(delay: Long) {
        postDelayed({
            numberView.requestFocus()
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(numberView, InputMethodManager.SHOW_IMPLICIT)
        }, delay)
    }

    fun setOnCountryCodeClickListener(listener: () -> Unit) {
        codeView.setOnClickListener { listener() }
    }

    fun doOnInputChanged(action: (String) -> Unit) {
        numberView.doAfterTextChanged { action(it.toString()) }
    }

    fun doOnDone(action: () -> Unit) {
        numberView.setOnEditorActionListener { _, actionId, _ ->
            (actionId == EditorInfo.IME_ACTION_DONE).also { if (it) action() }
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        codeView.isEnabled = enabled
        numberView.isEnabled = enabled
    }
}
