/*
 * Shows the tip text view through the show extension on each call, without checking its current
 * state.
 */
package app.postcreate

import app.locale.show
import app.ui.binding2.ChatScreenBinding

private class TipTextShower(private val binding: ChatScreenBinding) : () -> Unit {

    override fun invoke() {
        showTipText()
    }

    private fun showTipText() {
        val textView = binding.tipText
        textView.show()
    }
}
