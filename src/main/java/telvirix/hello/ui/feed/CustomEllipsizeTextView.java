/*
 * Text view that cuts long text to a set length and appends a coloured postfix, with web addresses
 * made into links. The length comes from a styled attribute and the postfix from setPostfix. Each
 * setText call picks the plain or the shortened form.
 */
package telvirix.hello.ui.feed;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.util.Linkify;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import res.ColorIds;
import app.di3.StyleableIds;

public final class CustomEllipsizeTextView extends AppCompatTextView {

    private String postfix;
    private String fullText;
    private int maxVisibleLength;

    public CustomEllipsizeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomEllipsizeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int[] styledAttrs = StyleableIds.customEllipsizeTextView;
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, styledAttrs, 0, 0);
        // Falls back to 200 when the attribute is absent.
        maxVisibleLength = typedArray.getInt(StyleableIds.customEllipsizeTextViewMaxLength, 200);
        typedArray.recycle();
        setAutoLinkMask(Linkify.WEB_URLS);
        setLinkTextColor(ContextCompat.getColor(context, ColorIds.link));
    }

    private void setTextWithPostfix(CharSequence cs) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        // toString drops any spans in the input, so only the postfix colour and auto links remain.
        SpannableString ss1 = new SpannableString(cs.toString());
        ssb.append(ss1);
        SpannableString ss2 = new SpannableString(postfix);
        ss2.setSpan(new ForegroundColorSpan(getResources().getColor(ColorIds.postfix)), 0, ss2.length(), 0);
        ssb.append(ss2);
        super.setText(ssb, BufferType.SPANNABLE);
    }

    /**
     * Affects only later setText calls; text already shown is not redone.
     */
    public void setPostfix(String postfix) {
        setEllipsize(null);
        this.postfix = postfix;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        fullText = String.valueOf(text);
        // Size follows the full length, not the shown one: 190 characters or more give 16sp, fewer
        // give 24sp.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, fullText.length() > 189 ? 16.0f : 24.0f);
        // With the default 200 and a postfix set, a 250-character text shows its first 200
        // characters plus the postfix; without a postfix, all 250 show.
        if (fullText.length() > maxVisibleLength && postfix != null) {

            String displayText = fullText.substring(0, maxVisibleLength);
            // This path always sets SPANNABLE, ignoring the caller's buffer type.
            setTextWithPostfix(displayText);
        } else {
            super.setText(text, type);
        }
    }
}
