/*
 * Contract for finding token bounds around a cursor and testing plain-text ranges, implemented by
 * MentionTokenizer.
 */
package app.mention;

import android.text.Spanned;

public interface Tokenizer {
    boolean isPlainText(Spanned text, int start, int end);

    int findTokenEnd(Spanned text, int cursor);

    int findTokenStart(Spanned text, int cursor);
}
