package telvirix.hello.ui.tooltips

/**
 * Shows [steps] one after another on [host]: each tooltip, once hidden, brings up the next.
 */
class TooltipSequence(
    private val host: TooltipAware,
    steps: () -> List<TooltipStep>,
) {
    private val pending = ArrayDeque(steps())
    private var cancelled = false

    init {
        showNext()
    }

    private fun showNext() {
        if (cancelled) return
        val step = pending.removeFirstOrNull() ?: return
        val params = step.toParams()
        params.callback = { _: Any? -> showNext() }
        host.showTooltip(params)
    }

    /** Stops the sequence; the tooltip on screen stays until it is hidden. */
    fun cancel() {
        cancelled = true
        pending.clear()
    }
}
