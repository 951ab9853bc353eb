package telvirix.hello.core.ui.base.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.di3.StyleableIds;

/**
 * Text drawn in its text colour with a leading part in the secondary colour. The secondary part
 * grows with secondaryColorPercent on the 0..360 scale that the progress views share.
 */
public class MixColoredTextView extends AppCompatTextView {
    private int secondaryColor;
    private float secondaryColorPercent;

    public MixColoredTextView(Context context) {
        super(context);
        secondaryColor = getCurrentTextColor();
    }

    public MixColoredTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.MixColoredLottieView);
        secondaryColor = a.getColor(StyleableIds.MixColoredLottieView_secondaryColor, getCurrentTextColor());
        a.recycle();
    }

    public final float getSecondaryColorPercent() {
        return secondaryColorPercent;
    }

    public final void setSecondaryColorPercent(float percent) {
        secondaryColorPercent = Math.max(0f, Math.min(360f, percent));
        applyShader();
    }

    /**
     * Moves the secondary part to where a progress bar of width barWidth at barX has reached
     * (progress of max), in this view's own coordinates offset by parentX.
     */
    public final void updatePercentFromScroll(int progress, int barWidth, float barX, int max) {
        updatePercentFromScroll(progress, barWidth, barX, max, 0f);
    }

    public final void updatePercentFromScroll(int progress, int barWidth, float barX, int max, float parentX) {
        if (barWidth == 0 || getWidth() == 0) {
            return;
        }
        float reached = barX + ((float) barWidth * progress / max) - parentX - getX();
        setSecondaryColorPercent(Math.min(Math.max(0f, reached), getWidth()) * 360f / getWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        applyShader();
    }

    private void applyShader() {
        float split = getWidth() * secondaryColorPercent / 360f;
        if (split <= 0f || getWidth() == 0) {
            getPaint().setShader(null);
        } else {
            int primary = getCurrentTextColor();
            getPaint().setShader(new LinearGradient(0f, 0f, getWidth(), 0f,
                    new int[]{secondaryColor, secondaryColor, primary, primary},
                    new float[]{0f, split / getWidth(), split / getWidth(), 1f}, Shader.TileMode.CLAMP));
        }
        invalidate();
    }
}
