package tooltip

import android.os.SystemClock
import telvirix.hello.ui.tooltips.TooltipAware
import telvirix.hello.ui.tooltips.TooltipParams

/**
 * Shows the added tooltips on [host] one after another. When the last one goes away, the callback
 * gets, per tooltip index, whether it was closed by a tap, and the time the flow took in ms.
 */
class TooltipBuilder(private val host: TooltipAware) {
    private val tooltips = ArrayList<TooltipParams>()
    private val taps = HashMap<Int, Boolean>()
    private var callback: ((Map<Int, Boolean>, Int) -> Unit)? = null
    private var startTime = 0L

    fun add(tooltip: TooltipParams) {
        tooltips.add(tooltip)
    }

    fun setCallback(callback: (Map<Int, Boolean>, Int) -> Unit) {
        this.callback = callback
    }

    fun tapHandler(callback: (Map<Int, Boolean>, Int) -> Unit) = setCallback(callback)

    fun build() = show()

    fun show() {
        startTime = SystemClock.elapsedRealtime()
        showAt(0)
    }

    private fun showAt(index: Int) {
        val tooltip = tooltips.getOrNull(index)
        if (tooltip == null) {
            callback?.invoke(taps, (SystemClock.elapsedRealtime() - startTime).toInt())
            return
        }
        tooltip.callback = { fromUser: Any? ->
            taps[index] = fromUser == true
            showAt(index + 1)
        }
        host.showTooltip(tooltip)
    }
}
