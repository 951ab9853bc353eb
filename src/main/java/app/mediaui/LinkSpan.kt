/*
 * Swaps a TextView's URL spans for spans that open the link through CustomTabsLauncher with an
 * optional source tag, then run a callback picked per link. attachLinks does the swap once, and
 * each later tap on a link goes to onClick.
 */
package app.mediaui

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import app.browser.CustomTabsLauncher

class LinkSpan private constructor(
    private val url: String,
    private val callback: (() -> Unit)?,
    private val source: String?
) : ClickableSpan() {

    /**
     * Opens the URL first and then runs the callback. With a null callback the tap only opens the
     * link.
     */
    override fun onClick(widget: View) {
        CustomTabsLauncher.openUrl(url, widget.context, source)
        callback?.invoke()
    }

    companion object {
        // Replaces every URLSpan with a LinkSpan; the callback comes from the first
        // listener whose key occurs in the link's URL.
        fun attachLinks(
            textView: TextView,
            source: String? = null,
            vararg listeners: Pair<String, () -> Unit>
        ) {
            // Without LinkMovementMethod the TextView does not pass taps to the spans, so onClick
            // would never fire.
            textView.movementMethod = LinkMovementMethod.getInstance()

            // The text must already be Spannable, or this cast throws ClassCastException.
            val spannable = textView.text as Spannable
            val spans = spannable.getSpans(0, spannable.length, URLSpan::class.java)

            for (span in spans) {
                val start = spannable.getSpanStart(span)
                val end = spannable.getSpanEnd(span)
                val flags = spannable.getSpanFlags(span)

                // Each URLSpan is removed before the new span goes in at the same start, end and
                // flags, so each range ends up with just one clickable span.
                spannable.removeSpan(span)

                // For example, with listeners ("terms" to a, "privacy" to b), a URL ending in
                // "/privacy" gets b. A URL that matches no key gets null and only opens the link.
                val listener = listeners.firstOrNull { span.url.contains(it.first) }?.second

                spannable.setSpan(
                    LinkSpan(span.url, listener, source),
                    start,
                    end,
                    flags
                )
            }
        }
    }
}
