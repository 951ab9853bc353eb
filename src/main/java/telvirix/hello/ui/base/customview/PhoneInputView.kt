package telvirix.hello.ui.base.customview

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import telvirix.hello.core.model.common.CountryCodeModel

/** Phone number field with the selected country's flag and dial code in front of it. */
class PhoneInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    private val codeView = TextView(context)
    private val numberView = EditText(context).apply { inputType = InputType.TYPE_CLASS_PHONE }

    init {
        orientation = HORIZONTAL
        addView(codeView)
        addView(numberView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }

    fun setCountry(country: CountryCodeModel) {
        codeView.text = "${country.countryEmoji} +${country.countryCode}"
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        codeView.isEnabled = enabled
        numberView.isEnabled = enabled
    }
}
