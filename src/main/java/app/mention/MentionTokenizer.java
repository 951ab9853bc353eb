/*
 * Locates mention tokens in text. A token starts at an '@' and runs until a separator or the next
 * '@'; separators are the space and each character of the system line separator. Start and end are
 * searched independently from the cursor, so callers combine findTokenStart and findTokenEnd to
 * cut out the token.
 */
package app.mention;

import android.text.Spanned;
import android.text.TextUtils;
import kotlin.jvm.internal.Intrinsics;

public final class MentionTokenizer implements Tokenizer {
    private final String lineSeparator;
    private final String spacedSeparator;
    private final char mentionChar;

    public MentionTokenizer() {
        String property = System.getProperty("line.separator");
        this.lineSeparator = property == null ? "\n" : property;
        // Falls back to "\n" when the property is unset. Each character of this string counts as a
        // separator, so "\r\n" makes both \r and \n separators.
        this.spacedSeparator = " " + this.lineSeparator;
        this.mentionChar = '@';
    }

    private final boolean isMentionChar(char c) {
        return c == this.mentionChar;
    }

    private final boolean isSeparator(char c) {
        String separator = this.spacedSeparator;
        for (int i = 0; i < separator.length(); i++) {
            if (c == separator.charAt(i)) {
                return true;
            }
        }
        return false;
    }

    // True when the range holds text and no mention span.
    @Override // app.mention.Tokenizer
    public boolean isPlainText(Spanned text, int start, int end) {
        Intrinsics.checkNotNullParameter(text, "text");
        if (TextUtils.isEmpty(text.subSequence(start, end))) {
            return false;
        }
        Object[] spans = text.getSpans(start, end, MentionSpan.class);
        Intrinsics.checkNotNullExpressionValue(spans, "getSpans(...)");
        return spans.length == 0;
    }

    @Override // app.mention.Tokenizer
    public int findTokenEnd(Spanned text, int cursor) {
        Intrinsics.checkNotNullParameter(text, "text");
        int i = cursor;
        while (i < text.length() && !isSeparator(text.charAt(i)) && !isMentionChar(text.charAt(i))) {
            i++;
        }
        return i;
    }

    // Returns the index of the mention char before the cursor, or -1 if a separator comes first.
    @Override // app.mention.Tokenizer
    public int findTokenStart(Spanned text, int cursor) {
        Intrinsics.checkNotNullParameter(text, "text");
        int i;
        // The '@' test in the loop condition runs before the separator test, so an '@' right
        // before the cursor is found. Reaching index 0 without one also ends at -1. Example: "hi
        // @an" with cursor 6 returns 3, and "hi an" with cursor 5 returns -1.
        for (i = cursor - 1; i >= 0 && !isMentionChar(text.charAt(i)); i--) {
            if (isSeparator(text.charAt(i))) {
                i = -1;
                break;
            }
        }
        return i;
    }
}
