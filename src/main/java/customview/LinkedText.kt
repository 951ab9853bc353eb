@file:JvmName("LinkedTexts")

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
import app.locale.LinkInfo
import app.locale.LinkTextKt
import app.locale.SegmentType
import java.util.regex.Pattern

private val EMAIL_PATTERN: Pattern = Pattern.compile("[a-zA-Z0-9_.+-]+@[a-zA-Z0-9-]+\\.[a-zA-Z0-9-.]+")

private val LINK_STYLE = SpanStyle(color = Color(0xFF0A84FF), textDecoration = TextDecoration.Underline)

/**
 * Text whose URLs, and with [detectEmails] its e-mail addresses, are underlined tappable ranges. A
 * tap on a URL goes to [onLinkClick], on an address to [onMailClick], anywhere else to [onClick].
 * The source form of the compiled LinkedTextKt.
 */
@Composable
fun LinkedText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle.Default,
    softWrap: Boolean = true,
    detectEmails: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    onLinkClick: (String) -> Unit = {},
    onMailClick: (String) -> Unit = {},
    onClick: () -> Unit = {},
) {
    val segments = remember(text) { LinkTextKt.splitLinks(text, LinkInfo.INSTANCE.findLinks(text)) }
    val annotated: AnnotatedString = buildAnnotatedString {
        for (segment in segments) {
            when (segment.type) {
                SegmentType.TEXT -> if (detectEmails) {
                    // Words are rejoined with one space each; annotation ranges are positions in
                    // the whole text.
                    segment.text.split(" ").forEachIndexed { index, word ->
                        if (index > 0) append(" ")
                        if (EMAIL_PATTERN.matcher(word).matches()) {
                            val start = length
                            append(word)
                            addStyle(LINK_STYLE, start, length)
                            addStringAnnotation("email", word, start, length)
                        } else {
                            append(word)
                        }
                    }
                } else {
                    append(segment.text)
                }
                SegmentType.URL -> {
                    val start = length
                    append(segment.text)
                    addStyle(LINK_STYLE, start, length)
                    addStringAnnotation("url", segment.url ?: "", start, length)
                }
            }
        }
    }
    ClickableText(
        text = annotated,
        modifier = modifier,
        style = style,
        softWrap = softWrap,
        maxLines = maxLines,
        onTextLayout = onTextLayout,
    ) { offset ->
        val url = annotated.getStringAnnotations("url", offset, offset).firstOrNull()
        val mail = if (detectEmails) annotated.getStringAnnotations("email", offset, offset).firstOrNull() else null
        when {
            url != null -> onLinkClick(url.item)
            mail != null -> onMailClick(mail.item)
            else -> onClick()
        }
    }
}
