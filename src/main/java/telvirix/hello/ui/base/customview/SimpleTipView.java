/*
 * Builds a tip bubble in code: a one-line text view on a background, with its text chosen by a
 * styled attribute, stacked above an image view. The tip type is read once in the constructor, so
 * the text does not change afterward.
 */
package telvirix.hello.ui.base.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.navigation.LayoutParamsFactory;

import app.ui.base2.ViewExtensionsKt;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.di3.StringRes;
import app.di3.StringResourceIds;
import app.di3.StyleableIds;
import app.di3.ResourceIds;

/**
 * 팁 문구와 꼬리 이미지를 보여주는 뷰
 */
public final class SimpleTipView extends LinearLayout {
    /**
     * Set once from the XML attribute; createTipView reads it, so it must be assigned before that
     * call.
     */
    private final TipType tipType;

    public SimpleTipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(attrs, StyleableIds.attrs16, 0, 0);
        // The attribute is an ordinal into TipType.values(), defaulting to 0
        // (LOCKED_THREAD_MEMBER); a value of 2 picks LOCKED_THREAD_AUTHOR, and anything outside 0
        // to 3 throws ArrayIndexOutOfBoundsException.
        tipType = TipType.values()[obtainStyledAttributes.getInt(StyleableIds.value16, TipType.LOCKED_THREAD_MEMBER.ordinal())];
        obtainStyledAttributes.recycle();
        setLayoutParams(LayoutParamsFactory.createFrameLayoutParams(context, -2, -2, -1, 0, 0, 0, 0));
        setOrientation(VERTICAL);
        // Child order sets the vertical layout: the tip text first, the icon below it.
        addView(createTipView());
        addView(createIconView());
    }

    private View createIconView() {
        ImageView iconView = new ImageView(getContext());
        LayoutParamsFactory layoutParamsFactory = LayoutParamsFactory.INSTANCE;
        Context context = iconView.getContext();
        iconView.setLayoutParams(LayoutParamsFactory.createLinearLayoutParams(context, -2, -2, 0.0f, Gravity.START, 14, 0, 0, 0));
        iconView.setImageResource(ResourceIds.resIdLowerY4);
        return iconView;
    }

    private TextView createTipView() {
        TextView textView = new TextView(getContext());
        LayoutParamsFactory layoutParamsFactory = LayoutParamsFactory.INSTANCE;
        Context context = textView.getContext();
        textView.setLayoutParams(LayoutParamsFactory.createLinearLayoutParams(context, -2, -2, 0.0f, -1, 0, 0, 0, 0));
        textView.setMaxLines(1);
        textView.setTextAppearance(StringResourceIds.resourceId08);
        textView.setText(tipType.getTipRes());
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundResource(ResourceIds.resIdUpperU);
        // Paddings of 15 and 11 dp are cast to int, dropping any fraction of a pixel; 15 is passed
        // as the first and third values and 11 as the second and fourth.
        int dpToPxFloat = (int) ViewExtensionsKt.dpToPxFloat(textView, 15.0f);
        int dpToPxFloat2 = (int) ViewExtensionsKt.dpToPxFloat(textView, 11.0f);
        ViewExtensionsKt.setPaddings(textView, dpToPxFloat, dpToPxFloat2, dpToPxFloat, dpToPxFloat2);
        return textView;
    }

    /**
     * 툴팁 타입
     */
    public enum TipType {

        LOCKED_THREAD_MEMBER(StringRes.lockedThreadMember),
        UNLOCKED_THREAD_AUTHOR(StringRes.unlockedThreadAuthor),
        LOCKED_THREAD_AUTHOR(StringRes.lockedThreadAuthor),
        THREAD_NAME(StringRes.threadName),
        ;

        private final int tipRes;

        TipType(int tipRes) {
            this.tipRes = tipRes;
        }

        public final int getTipRes() {
            return tipRes;
        }

        /**
         * Built once from values(), so getEntries returns the same list in declaration order on
         * every call.
         */
        private static final EnumEntries<TipType> ENTRIES = EnumEntriesKt.enumEntries(values());

        public static EnumEntries<TipType> getEntries() {
            return ENTRIES;
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    public static final Companion COMPANION = new Companion(null);
}
