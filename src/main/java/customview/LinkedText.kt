/*
 * Builds one AnnotatedString by walking the text from span to span. It copies the plain stretch
 * before each span, then the span itself with LINK_STYLE and a url annotation, and ClickableText
 * then maps a tap offset back to those annotations. The loop needs the spans from findLinks in
 * ascending, non-overlapping order, because substring(last, start) fails when a span starts before
 * the previous one ended.
 */
@file:JvmName("LinkedTextComposable")

package customview

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import app.locale.LinkInfo

private val EMAIL_PATTERN = Regex("[a-zA-Z0-9_.+-]+@[a-zA-Z0-9-]+\\.[a-zA-Z0-9-.]+")
private val LINK_STYLE = SpanStyle(color = Color(0xFF0945FF), textDecoration = TextDecoration.Underline)

/**
 * Compose text that styles URL segments, and optionally email addresses, as tappable ranges
 * (the Kotlin form of LinkedTextKt.java, which Kotlin callers cannot call). A tap on a link goes
 * to onLinkClick, on an address to onMailClick, anywhere else to onClick.
 */
@Composable
fun LinkedText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle.Default,
    softWrap: Boolean = true,
    detectEmails: Boolean = false,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    onLinkClick: (String) -> Unit,
    onMailClick: (String) -> Unit = {},
    onClick: () -> Unit = {},
) {
    val links = remember(text) { LinkInfo.INSTANCE.findLinks(text) }
    val annotated: AnnotatedString = buildAnnotatedString {
        var last = 0
        // The empty span at text.length makes the loop copy the text after the last link without
        // adding another link.
        for (link in links + LinkInfo.LinkSpan(text.length, text.length, null)) {
            val plain = text.substring(last, link.start)
            if (detectEmails) {
                // Splitting on single spaces keeps empty words, so "a  b" becomes a, "" and b and
                // is rejoined unchanged. Tabs and newlines are not split on, so an address right
                // after a newline stays inside one word.
                plain.split(" ").forEachIndexed { index, word ->
                    if (index > 0) append(" ")
                    val start = length
                    append(word)
                    if (EMAIL_PATTERN.matches(word)) {
                        addStyle(LINK_STYLE, start, length)
                        addStringAnnotation("email", word, start, length)
                    }
                }
            } else {
                append(plain)
            }
            if (link.end > link.start) {
                val start = length
                append(text.substring(link.start, link.end))
                addStyle(LINK_STYLE, start, length)
                // A span with no url is still styled and annotated, with an empty string as its
                // target.
                addStringAnnotation("url", link.url ?: "", start, length)
            }
            last = link.end
        }
    }
    ClickableText(
        text = annotated,
        modifier = modifier,
        style = style,
        softWrap = softWrap,
        overflow = overflow,
        maxLines = maxLines,
        onTextLayout = onTextLayout,
        onClick = { offset ->
            val url = annotated.getStringAnnotations("url", offset, offset).firstOrNull()
            val mail = if (detectEmails) annotated.getStringAnnotations("email", offset, offset).firstOrNull() else null
            when {
                // The url annotation is checked first, so a tap that finds one never reaches
                // onMailClick.
                url != null -> onLinkClick(url.item)
                mail != null -> onMailClick(mail.item)
                else -> onClick()
            }
        },
    )
}
