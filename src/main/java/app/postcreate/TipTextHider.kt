/*
 * Hides the tip text view through the hide extension on each call, without checking its current
 * state.
 */
package app.postcreate

import app.locale.hide
import app.ui.binding2.ChatScreenBinding

private class TipTextHider(private val binding: ChatScreenBinding) : () -> Unit {

    override fun invoke() {
        hideTipText()
    }

    private fun hideTipText() {
        val textView = binding.tipText
        textView.hide()
    }
}
