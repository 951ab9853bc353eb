package app.clipboard

/**
 * Where copied text goes (implemented by ClipboardHelper over the system clipboard).
 */
interface ClipboardSink {
    fun copyText(text: String)
}
