/*
 * Draws a text-only avatar: any non-empty text passes through TextFormatter.format before display,
 * and the view is centered, white on a fixed background, with its outline rounded by a styled
 * radius.
 */
package telvirix.hello.ui.base.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.locale.TextFormatter;

import app.ui.RoundedPathOutline;

import app.di3.ResourceIds;
import app.di3.StyleableIds;

/**
 * 텍스트만 보여주는 이미지 역할을 하는 뷰
 */
public final class TextAvatarView extends AppCompatTextView {

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        // Null or empty text skips the formatter and is set as is.
        if (text == null || text.length() == 0) {
            super.setText(text, type);
        } else {
            String initials = TextFormatter.format(text);
            super.setText(initials, type);
        }
    }

    public TextAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // 둥글게
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(attrs, StyleableIds.attrs18, 0, 0);
        // Defaults to 0 when the attribute is absent.
        int radius = obtainStyledAttributes.getDimensionPixelSize(StyleableIds.value20, 0);
        obtainStyledAttributes.recycle();

        setOutlineProvider(new RoundedPathOutline(radius));

        setGravity(Gravity.CENTER);
        setBackgroundResource(ResourceIds.resIdLowerG);
        // -1 is 0xFFFFFFFF, opaque white.
        setTextColor(-1);
    }
}
