/*
 * Wraps a single action button inflated from a binding; its label, starting enabled state and side
 * padding come from XML attributes. setEnabledAnimated changes the enabled flag. When the flag
 * really changes, it plays the background TransitionDrawable and shows or hides the icon image
 * using the same duration. updateLayout recomputes the button's padding and this view's horizontal
 * margins from the screen width, while onFinishInflate applies whatever edgeInset holds at that
 * moment. Clicks are forwarded to the listener with the inner button as the clicked view.
 */
package telvirix.hello.ui.onboarding;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.MarginLayoutParamsCompat;

import app.locale.AnimationHelper;

import app.ui.binding2.ButtonPanelBinding;

import app.ui.base2.ViewExtensionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import res.DrawableIds;
import app.di3.StyleableIds;

public final class OnboardingButton extends ConstraintLayout {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public static final int MAX_TEXT_LINES = 8;
    private final ButtonPanelBinding binding;
    /**
     * Padding for the button in pixels. It starts as the XML value, or 15% of the screen width if
     * that is absent, and updateLayout overwrites it.
     */
    private int edgeInset;
    private String text;

    public OnboardingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        // attrs must be non-null; the check throws before anything is inflated.
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        ButtonPanelBinding inflate = ButtonPanelBinding.inflate(LayoutInflater.from(context), this);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        TypedArray attrsArray = context.getTheme().obtainStyledAttributes(attrs, StyleableIds.OnboardingButton, 0, 0);
        Intrinsics.checkNotNullExpressionValue(attrsArray, "obtainStyledAttributes(...)");
        setText(attrsArray.getString(StyleableIds.OnboardingButton_text));
        // Passes false so the starting state is set without animation. A value equal to the
        // button's current enabled flag changes nothing.
        setEnabledAnimated(attrsArray.getBoolean(StyleableIds.OnboardingButton_enabled, true), false);
        // The default is 15% of the screen width; a screen 1080 px wide gives 162 px.
        this.edgeInset = attrsArray.getDimensionPixelSize(StyleableIds.OnboardingButton_edgeInset, (int) (ViewExtensionsKt.getScreenSize(context).x * 0.15f));
        attrsArray.recycle();
    }

    private static final void handleClick(View.OnClickListener listener, OnboardingButton button, View view) {
        Intrinsics.checkNotNullParameter(button, "this$0");
        if (listener != null) {
            // The inner action button is passed as the clicked view; with a null listener the
            // click does nothing.
            listener.onClick(button.binding.actionButton);
        }
    }

    public final void updateLayout() {
        ButtonPanelBinding buttonPanelBinding = this.binding;
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        float f = ViewExtensionsKt.getScreenSize(context).x;
        // The button is treated as 70% of the screen width. The rest, minus its start and end
        // margins, is split evenly into this view's side margins.
        float f2 = 0.7f * f;
        Button button = buttonPanelBinding.actionButton;
        Intrinsics.checkNotNullExpressionValue(button, "button");
        ViewGroup.LayoutParams layoutParams = button.getLayoutParams();
        float remainingWidth = (f - f2) - (layoutParams instanceof ViewGroup.MarginLayoutParams ? MarginLayoutParamsCompat.getMarginStart((ViewGroup.MarginLayoutParams) layoutParams) : 0);
        Button button2 = buttonPanelBinding.actionButton;
        Intrinsics.checkNotNullExpressionValue(button2, "button");
        ViewGroup.LayoutParams layoutParams2 = button2.getLayoutParams();
        // Example: a width of 1080 px with zero button margins gives (1080 - 756 - 0 - 0) / 2 =
        // 162 px on each side, truncated to int.
        int sideMargin = (int) ((remainingWidth - ((float) (layoutParams2 instanceof ViewGroup.MarginLayoutParams ? MarginLayoutParamsCompat.getMarginEnd((ViewGroup.MarginLayoutParams) layoutParams2) : 0))) / 2.0f);
        // Replaces any XML edgeInset with 15% of the screen width, for example 162 px at 1080 px.
        this.edgeInset = (int) (0.15f * f);
        Button button3 = buttonPanelBinding.actionButton;
        Intrinsics.checkNotNullExpressionValue(button3, "button");
        ViewExtensionsKt.setAxisPaddings(button3, null, Integer.valueOf(this.edgeInset));
        // Resets the background resource; setEnabledAnimated animates the background only when it
        // is a TransitionDrawable.
        buttonPanelBinding.actionButton.setBackgroundResource(DrawableIds.onboarding_button_background);
        ViewExtensionsKt.setMargins(this, Integer.valueOf(sideMargin), null, Integer.valueOf(sideMargin), null);
    }

    public final void setEnabledAnimated(boolean enable, boolean animated) {
        ButtonPanelBinding buttonPanelBinding = this.binding;
        // Only a real change of state does anything, so repeating the current state neither
        // restarts the transition nor toggles the icon.
        if (buttonPanelBinding.actionButton.isEnabled() != enable) {
            buttonPanelBinding.actionButton.setEnabled(enable);
            int duration = 0;
            if (animated) {
                // The duration is 300 when animated and 0 otherwise. The same value goes to the
                // drawable transition, in milliseconds, and to AnimationHelper.
                duration = 300;
            }
            Drawable background = buttonPanelBinding.actionButton.getBackground();
            TransitionDrawable transitionDrawable = background instanceof TransitionDrawable ? (TransitionDrawable) background : null;
            if (enable) {
                if (transitionDrawable != null) {
                    // A zero-length reverse first snaps back toward the first layer, so the timed
                    // startTransition then runs to the second layer.
                    transitionDrawable.reverseTransition(0);
                }
                if (transitionDrawable != null) {
                    transitionDrawable.startTransition(duration);
                }
                ImageView imageView = buttonPanelBinding.iconImage;
                Intrinsics.checkNotNullExpressionValue(imageView, "shadow");
                AnimationHelper.show(imageView, duration);
                return;
            }
            if (transitionDrawable != null) {
                // Mirrors the enable path: it jumps to the second layer at once, then reverses to
                // the first over the chosen duration.
                transitionDrawable.startTransition(0);
            }
            if (transitionDrawable != null) {
                transitionDrawable.reverseTransition(duration);
            }
            ImageView shadowImage = buttonPanelBinding.iconImage;
            Intrinsics.checkNotNullExpressionValue(shadowImage, "shadow");
            AnimationHelper.hide(shadowImage, duration);
        }
    }

    public final String getText() {
        return this.text;
    }

    public boolean isEnabled() {
        return this.binding.actionButton.isEnabled();
    }

    protected void onFinishInflate() {
        super.onFinishInflate();
        Button button = this.binding.actionButton;
        Intrinsics.checkNotNullExpressionValue(button, "button");
        // Applies edgeInset after inflation, using the value read in the constructor unless
        // updateLayout has already replaced it.
        ViewExtensionsKt.setAxisPaddings(button, null, Integer.valueOf(this.edgeInset));
    }

    public void setOnClickListener(View.OnClickListener listener) {
        this.binding.actionButton.setOnClickListener(view -> handleClick(listener, this, view));
    }

    public final void setText(String str) {
        this.text = str;
        this.binding.actionButton.setText(str);
    }

    public static void setEnabledAnimated$default(OnboardingButton onboardingButton, boolean enable, boolean animated, int mask, Object obj) {
        // Bit 2 of mask marks animated as omitted, in which case it defaults to true.
        if ((mask & 2) != 0) {
            animated = true;
        }
        onboardingButton.setEnabledAnimated(enable, animated);
    }

    // animated defaults to true, as in setEnabledAnimated$default; for Kotlin callers.
    public final void setEnabledAnimated(boolean enable) {
        setEnabledAnimated(enable, true);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
