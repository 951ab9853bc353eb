package telvirix.hello.ui.tooltips

/**
 * Builds one tooltip for [host] in [setup], which ends with show().
 */
class TooltipBuilder(
    private val host: TooltipAware,
    setup: TooltipBuilder.() -> Unit,
) {
    private var params: TooltipParams? = null
    private var tapsListener: ((Map<Int, Boolean>, Int) -> Unit)? = null

    init {
        setup()
    }

    fun setPosition(params: TooltipParams) {
        this.params = params
    }

    /** Told, when the tooltip goes away, whether step 0 was closed by a tap. */
    fun setOnTapsListener(listener: (Map<Int, Boolean>, Int) -> Unit) {
        tapsListener = listener
    }

    fun show() {
        val params = params ?: return
        params.callback = { fromUser: Any? -> tapsListener?.invoke(mapOf(0 to (fromUser == true)), 0) }
        host.showTooltip(params)
    }
}
