/*
 * Editable text buffer that guards MentionSpan ranges. It turns an insertion that repeats the
 * mention text just before the insert point into a one-character deletion, and it refuses
 * character styles over existing mentions. Spans whose range is out of bounds are dropped instead
 * of throwing. Lookup helpers find mention spans by position, by end offset, or all at once.
 */
package app.mention;

import android.text.Selection;
import android.text.SpannableStringBuilder;
import android.text.style.CharacterStyle;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;

public final class MentionEditableText extends SpannableStringBuilder {
    @Override // android.text.SpannableStringBuilder
    public SpannableStringBuilder replace(int start, int end, CharSequence tb, int tbstart, int tbend) {
        Intrinsics.checkNotNullParameter(tb, "tb");
        // Special case for an insertion with tb longer than one character. The tbend characters
        // ending one before the insert point are compared with the inserted text. If they match
        // and carry a MentionSpan, the single character before the insert point is deleted instead
        // of inserting. Example with tbstart 0: buffer "hi @Ann " with a mention on "Ann" at 4..7;
        // inserting "Ann" at 8 gives tstart 8-3-1=4. Text 4..7 is "Ann" and has a span, so the
        // space at 7 is removed and "Ann" is not added.
        if (start == end) {
            int tstart = (start - tbend) - 1;
            if (tstart >= 0 && tb.length() > 1) {
                String text = tb.subSequence(tbstart, tbend).toString();
                String tempText = subSequence(tstart, start - 1).toString();
                Object[] spans = getSpans(tstart, start - 1, MentionSpan.class);
                if (Intrinsics.areEqual(text, tempText) && !(spans.length == 0)) {
                    SpannableStringBuilder replace = super.replace(start - 1, start, "", 0, 0);
                    Intrinsics.checkNotNullExpressionValue(replace, "replace(...)");
                    return replace;
                }
            }
        }
        // Every other edit goes straight to the superclass.
        SpannableStringBuilder replace2 = super.replace(start, end, tb, tbstart, tbend);
        Intrinsics.checkNotNullExpressionValue(replace2, "replace(...)");
        return replace2;
    }

    public MentionEditableText(CharSequence text) {
        super(text);
        Intrinsics.checkNotNullParameter(text, "text");
    }

    @Override // android.text.SpannableStringBuilder, java.lang.CharSequence, android.text.Spanned
    public final char charAt(int index) {
        return charAtRaw(index);
    }

    public char charAtRaw(int index) {
        return super.charAt(index);
    }

    @Override // android.text.SpannableStringBuilder, java.lang.CharSequence, android.text.Spanned
    public final int length() {
        return lengthRaw();
    }

    public int lengthRaw() {
        return super.length();
    }

    /**
     * Returns the first MentionSpan that getSpans reports for the empty range at position, or null
     * when there is none.
     */
    public final MentionSpan getMentionSpanAt(int position) {
        MentionSpan[] spans = getSpans(position, position, MentionSpan.class);
        if (spans == null || spans.length == 0) {
            return null;
        }
        return spans[0];
    }

    /**
     * Linear scan over all mention spans in getSpans order. Returns the first whose end offset
     * equals end, otherwise null.
     */
    public final MentionSpan getMentionSpanEndingAt(int end) {
        MentionSpan mentionSpan;
        MentionSpan[] spans = getSpans(0, length(), MentionSpan.class);
        if (spans != null) {
            int i = 0;
            int length = spans.length;
            while (true) {
                if (i >= length) {
                    mentionSpan = null;
                    break;
                }
                mentionSpan = spans[i];
                if (getSpanEnd(mentionSpan) == end) {
                    break;
                }
                i++;
            }
            return mentionSpan;
        }
        return null;
    }

    public final List<MentionSpan> getMentionSpans() {
        MentionSpan[] spans = getSpans(0, length(), MentionSpan.class);
        Intrinsics.checkNotNullExpressionValue(spans, "getSpans(...)");
        return ArraysKt.toList(spans);
    }

    @Override // android.text.SpannableStringBuilder, android.text.Spannable
    public void setSpan(Object what, int start, int end, int flags) {
        Intrinsics.checkNotNullParameter(what, "what");
        // Any CharacterStyle, a MentionSpan included, is silently ignored when getSpans finds a
        // MentionSpan in start..end. This stops a mention from being restyled or doubled over.
        if (what instanceof CharacterStyle) {
            MentionSpan[] mentionSpans = getSpans(start, end, MentionSpan.class);
            if (mentionSpans != null && !(mentionSpans.length == 0)) {
                return;
            }
        }
        // On empty text the selection spans are pinned to 0..0, whatever range is passed. Every
        // other span is applied only when 0 <= start <= end <= length(), and is otherwise dropped
        // without an exception.
        if ((what == Selection.SELECTION_START || what == Selection.SELECTION_END) && length() == 0) {
            super.setSpan(what, 0, 0, flags);
        } else if (start >= 0 && start <= end && end <= length()) {
            super.setSpan(what, start, end, flags);
        }
    }
}
