/*
 * A horizontal row that holds a single-line MixColoredTextView and a badge ImageView, both built
 * in code. Text calls go to the inner view, and the badge's visibility itself is the enabled flag.
 * This view's XML attributes are also passed to the inner text view, so styling set on this layout
 * reaches the text.
 */
package telvirix.hello.core.ui.base.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.di3.ResourceIds;

/**
 * A title followed by the official-account badge, which shows only for official accounts.
 */
public class OfficialTitleView extends LinearLayout {
    private final MixColoredTextView textView;
    private final ImageView iconView;

    public OfficialTitleView(Context context) {
        this(context, null);
    }

    public OfficialTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        textView = new MixColoredTextView(context, attrs);
        // The inner view was given the same attrs, so it could take this view's id; clearing it
        // keeps two views from sharing that id.
        textView.setId(View.NO_ID);
        textView.setMaxLines(1);
        iconView = new ImageView(context);
        iconView.setImageResource(ResourceIds.ic_official);
        // The badge stays hidden until setIconEnabled(true).
        iconView.setVisibility(GONE);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(iconView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public final MixColoredTextView getTextView() {
        return textView;
    }

    public final CharSequence getText() {
        return textView.getText();
    }

    public final void setText(CharSequence text) {
        textView.setText(text);
    }

    public final boolean isIconEnabled() {
        return iconView.getVisibility() == VISIBLE;
    }

    public final void setIconEnabled(boolean enabled) {
        iconView.setVisibility(enabled ? VISIBLE : GONE);
    }
}
