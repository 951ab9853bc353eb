/*
 * An rlottie image view that paints itself twice per frame, each pass clipped to part of the
 * width. The left part uses the secondary colour and the rest uses the primary colour, both as
 * SRC_IN filters. The split comes from secondaryColorPercent divided by maxProgress, and either a
 * direct setter or updatePercentFromScroll sets it. On devices whose brand is Samsung,
 * setImageResourceMixed can turn off the primary pass, at once or after the split first passes the
 * halfway point. A plain setImageResource turns the primary pass back on.
 */
package telvirix.hello.ui.base.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.aghajari.rlottie.AXrLottieImageView;

import java.util.Locale;

import app.di3.StringIds;
import app.di3.StyleableIds;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MixColoredLottieView extends AXrLottieImageView {

    public static final Companion Companion = new Companion(null);
    private float maxProgress;
    private float secondaryColorPercent;
    private int primaryColorRes;
    private int secondaryColorRes;
    private boolean primaryDrawn;
    private boolean animateFlag;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private final boolean isSamsungDevice() {
            // The brand is upper-cased with the default locale and must equal "SAMSUNG" exactly.
            String upperCase = Build.BRAND.toString().toUpperCase(Locale.getDefault());
            return upperCase.equals("SAMSUNG");
        }
    }

    public MixColoredLottieView(Context context, AttributeSet set) {
        this(context, set, 0, 4, null);
    }

    public MixColoredLottieView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    public MixColoredLottieView(Context context, AttributeSet set, int i) {
        super(context, set, i);
        // With the default of 100, secondaryColorPercent works as a percentage.
        this.maxProgress = 100.0f;
        TypedArray typedArrayObtainStyledAttributes = context.getTheme().obtainStyledAttributes(set, StyleableIds.MixColoredLottieView, 0, 0);
        this.primaryColorRes = typedArrayObtainStyledAttributes.getResourceId(StyleableIds.MixColoredLottieView_primaryColor, StringIds.lottiePrimaryDefault);
        this.secondaryColorRes = typedArrayObtainStyledAttributes.getResourceId(StyleableIds.MixColoredLottieView_secondaryColor, android.R.color.white);
        typedArrayObtainStyledAttributes.recycle();
    }

    public final float getSecondaryColorPercent() {
        return this.secondaryColorPercent;
    }

    public final void setSecondaryColorPercent(float f5) {
        this.secondaryColorPercent = f5;
    }

    public final void updatePercentFromScroll(int i, int i2, float f5, int i3) {
        // A zero i2 returns before maxProgress is touched; a zero width stores i3 as maxProgress
        // but keeps the old percent.
        if (i2 == 0) {
            return;
        }
        this.maxProgress = i3;
        if (getWidth() == 0) {
            return;
        }
        // The position is f5 + i2 * i / i3 minus this view's x, clamped to [0, width] and scaled
        // to i3. Example: i=1, i2=300, i3=100, f5=50, x=40, width=200 gives 50+3-40=13, and
        // 13*100/200=6.5.
        this.secondaryColorPercent = (Math.min(Math.max(0.0f, f5 + ((float) i2 * i / i3) - getX()), getWidth()) * i3) / getWidth();
    }

    @Override
    public void setImageResource(int i) {
        super.setImageResource(i);
        // Resetting primaryDrawn makes draw paint the primary part again for the new resource.
        this.primaryDrawn = false;
    }

    /**
     * Default-argument bridge: bit 2 makes z false and bit 4 makes z2 false.
     */
    public static void setImageResourceMixed$default(MixColoredLottieView mixColoredLottieView, int i, boolean z, boolean z2, int i2, Object obj) {
        if ((i2 & 2) != 0) {
            z = false;
        }
        if ((i2 & 4) != 0) {
            z2 = false;
        }
        mixColoredLottieView.setImageResourceMixed(i, z, z2);
    }

    public final void setImageResourceMixed(int i, boolean z, boolean z2) {
        super.setImageResource(i);
        // Both flags stay false on any other brand, so draw always paints both parts there.
        this.primaryDrawn = Companion.isSamsungDevice() && z;
        this.animateFlag = Companion.isSamsungDevice() && z2;
    }

    // Draws the left part in the secondary colour and the rest in the primary colour.
    @Override
    public void draw(Canvas canvas) {
        // Example: percent 25, maxProgress 100 and width 200 give a split at 50, so [0,50) is
        // secondary and [50,200) is primary.
        float f5 = this.secondaryColorPercent / this.maxProgress;
        int width = (int) (getWidth() * f5);
        canvas.save();
        // The colour filter is replaced before each pass, because both passes draw the same
        // drawable.
        setColorFilter(ContextCompat.getColor(getContext(), this.secondaryColorRes), PorterDuff.Mode.SRC_IN);
        canvas.clipRect(new Rect(0, 0, width, getHeight()));
        super.draw(canvas);
        canvas.restore();
        if (this.primaryDrawn) {
            return;
        }
        canvas.save();
        setColorFilter(ContextCompat.getColor(getContext(), this.primaryColorRes), PorterDuff.Mode.SRC_IN);
        canvas.clipRect(new Rect(width, 0, getWidth(), getHeight()));
        super.draw(canvas);
        canvas.restore();
        // The primary pass is switched off only when animateFlag is set, the split is short of the
        // full width and the fraction is above 0.5. For example 0.6 of 200 gives 120, so later
        // frames draw only the secondary part until setImageResource runs.
        if (!this.animateFlag || width == getWidth() || f5 <= 0.5d) {
            return;
        }
        this.primaryDrawn = true;
    }
}
