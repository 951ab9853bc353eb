/*
 * Draws a full-screen overlay that shows one tooltip bubble at a time over a radial gradient
 * scrim. show binds TooltipParams into the bubble and positions it once measured. It fades the
 * scrim and then the bubble in, and can schedule an auto-dismiss. hide fades both out; when that
 * fade ends it hides the view and passes the params callback whether the user caused it. show,
 * hide and reset share showAnimator, hideAnimator and dismissRunnable, cancelling or checking them
 * so that overlapping calls do not stack animations.
 */
package telvirix.hello.ui.tooltips;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.analytics.AnalyticsEventBus;
import app.ui.binding2.ThreadItemBinding;
import app.ui.base.SingleLiveEvent;
import app.di3.ResourceIds;
import app.shared.SharedInstance;
import app.ui.base2.DebouncedClickListener;
import app.ui.base2.ViewExtensionsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class TooltipView extends FrameLayout {
    public static final Companion Companion = new Companion();

    private final ThreadItemBinding binding;

    private TooltipParams tooltipParams;
    private Runnable dismissRunnable;

    private AnimatorSet showAnimator;
    private AnimatorSet hideAnimator;

    private final SingleLiveEvent threadTouchEventData;

    private View item;

    public TooltipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ThreadItemBinding.inflate(
                LayoutInflater.from(context),
                this,
                true
        );
        threadTouchEventData = new SingleLiveEvent();
        // A single Runnable instance is kept so that removeCallbacks can find and drop the one
        // that postDelayed queued.
        dismissRunnable = this::dismiss;

        setClickable(true);
        setFocusable(true);

        // The overlay starts fully transparent and gone; only show makes it visible.
        setAlpha(0.0F);
        setVisibility(View.GONE);
        // Taps within 300 ms of each other are dropped, and taps are ignored while a hide fade
        // runs. The call is user-driven and not immediate, so hide also ignores it while the show
        // animation still runs.
        setOnClickListener(new DebouncedClickListener(300L, v -> {
            if (hideAnimator == null || !hideAnimator.isRunning()) hide(true, false);
        }));
    }

    private void bindTooltip(TooltipParams tooltipParams) {
        ThreadItemBinding binding = this.binding;
        // The Placement supplies the bubble's background drawable and its top and bottom padding
        // in dp.
        binding.getRoot().setBackgroundResource(tooltipParams.getPlacement().getBackground());
        LinearLayout root = binding.getRoot();
        ViewExtensionsKt.setPaddings(
                root, null,
                (int) ViewExtensionsKt.dpToPxFloat(this, tooltipParams.getPlacement().getPaddingTop()), null,
                (int) ViewExtensionsKt.dpToPxFloat(this, tooltipParams.getPlacement().getPaddingBottom()));

        // The value from getBackgroundColor is used as a drawable resource id for the icon. The
        // icon is shown unless that id equals android.R.color.transparent.
        binding.icon.setImageDrawable(
                getContext().getResources().getDrawable(tooltipParams.getBackgroundColor(), getContext().getTheme()));
        binding.icon.setVisibility(
                tooltipParams.getBackgroundColor() != android.R.color.transparent ? View.VISIBLE : View.GONE);

        // A null or empty options array hides the avatar row; otherwise every entry is passed with
        // its count.
        String[] options = tooltipParams.getOptions();
        boolean hasAvatars;
        if (options != null) {
            binding.membersAvatars.showAvatars(options, options.length);
            hasAvatars = options.length != 0;
        } else {
            hasAvatars = false;
        }
        binding.membersAvatars.setVisibility(hasAvatars ? View.VISIBLE : View.GONE);

        // A null label falls back to the string resource from getIconRes, which must then be a
        // valid id or getString throws. An empty result hides the title.
        CharSequence titleText = tooltipParams.getLabel();
        if (titleText == null) {
            titleText = getContext().getResources().getString(tooltipParams.getIconRes());
        }
        binding.title.setText(titleText);
        binding.title.setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY);
        // Dismissible tooltips centre their title and subtitle; the others align them to the
        // start.
        binding.title.setGravity(tooltipParams.isDismissible() ? Gravity.CENTER_HORIZONTAL : Gravity.START);
        binding.title.setVisibility(titleText.length() > 0 ? View.VISIBLE : View.GONE);

        // The title margin is 4 dp for PlainTooltip and 12 dp for every other kind.
        if (tooltipParams instanceof TooltipParams.PlainTooltip) {
            ViewExtensionsKt.setMargins(binding.title, null,
                    (int) ViewExtensionsKt.dpToPxFloat(this, 4.0F), null, null);
        } else {
            ViewExtensionsKt.setMargins(binding.title, null,
                    (int) ViewExtensionsKt.dpToPxFloat(this, 12.0F), null, null);
        }

        CharSequence tipText = tooltipParams.getTitle();
        if (tipText == null) {
            tipText = getContext().getResources().getString(tooltipParams.getTitleRes());
        }
        binding.bodyText.setText(tipText);
        binding.bodyText.setVisibility(tipText.length() > 0 ? View.VISIBLE : View.GONE);

        CharSequence descriptionText = tooltipParams.getSubtitle();
        if (descriptionText == null) {
            descriptionText = getContext().getResources().getString(tooltipParams.getLabelRes());
        }
        binding.subtitle.setText(descriptionText);
        binding.subtitle.setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY);
        binding.subtitle.setGravity(tooltipParams.isDismissible() ? Gravity.CENTER_HORIZONTAL : Gravity.START);
        binding.subtitle.setVisibility(descriptionText.length() > 0 ? View.VISIBLE : View.GONE);

        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setGradientType(GradientDrawable.RADIAL_GRADIENT);
        // The first stop, 0, is fully transparent, so the scrim is clear at the gradient centre
        // and darkens towards the radius.
        gradientDrawable.setColors(new int[]{
                0,
                Color.parseColor("#14FFFFFF"),
                Color.parseColor("#3D140F26"),
                Color.parseColor("#B3140F26")
        });

        // The gradient centre is the dp position divided by the screen size in dp, giving
        // fractions of the view. halfHeight holds the full screen height in dp. Example: 1080×2340
        // px at density 3 is 360×780 dp, so a position of (180, 390) centres it at (0.5, 0.5). The
        // radius is getAngle converted from dp to px.
        DisplayMetrics metrix = getContext().getResources().getDisplayMetrics();
        Context rootContext = this.binding.getRoot().getContext();
        Point screenSize = ViewExtensionsKt.getScreenSize(rootContext);
        float screenHeight = screenSize.y;
        float screenWidth = screenSize.x / metrix.density;
        float halfHeight = screenHeight / metrix.density;
        gradientDrawable.setGradientCenter(
                tooltipParams.getGradientPosition().getFirst() / screenWidth,
                tooltipParams.getGradientPosition().getSecond() / halfHeight);
        gradientDrawable.setGradientRadius(ViewExtensionsKt.dpToPxFloat(this, tooltipParams.getAngle()));
        setBackground(gradientDrawable);

        // For BottomCenterTooltip, every touch hides the overlay at once. An ACTION_DOWN below the
        // middle of the screen also posts an analytics event. Returning false lets normal touch
        // handling continue, but the click listener then finds the hide already running.
        if (tooltipParams instanceof TooltipParams.BottomCenterTooltip) {
            setOnTouchListener((view, event) -> {
                if (event.getAction() == MotionEvent.ACTION_DOWN
                        && event.getY() > ViewExtensionsKt.getScreenSize(view.getContext()).y / 2) {
                    AnalyticsEventBus.INSTANCE.postEvent(SharedInstance.instance, 0L);
                }
                hide(true, true);
                return false;
            });
        } else {
            // This clears a listener left by an earlier bottom-centre tooltip.
            setOnTouchListener(null);
        }
    }

    public final void show(TooltipParams tooltip) {
        // Cancelling a running hide also runs fadeOut's end listener. That listener fires for the
        // previous params, because tooltipParams is replaced only after this.
        if (hideAnimator != null) {
            hideAnimator.cancel();
        }
        tooltipParams = tooltip;
        removeCallbacks(dismissRunnable);
        // Any earlier auto-dismiss is dropped first, so at most one is queued. A new one is queued
        // only when isAnimated is true, firing after getDuration ms.
        if (tooltip.isAnimated()) postDelayed(dismissRunnable, tooltip.getDuration());
        bindTooltip(tooltip);

        ThreadItemBinding binding = this.binding;
        // A FloatRef lets positionTooltip flip the 10 dp offset for the top placements while the
        // slide animator reads the final value.
        Ref.FloatRef translationY = new Ref.FloatRef();
        translationY.element = ViewExtensionsKt.dpToPxFloat(this, 10.0F);
        // Positioning is posted so that it runs after the bubble has been measured, since the
        // offsets use its measured width and height.
        binding.getRoot().post(() -> positionTooltip(tooltip, binding, translationY));

        if (showAnimator != null) {
            showAnimator.cancel();
        }
        AnimatorSet set = new AnimatorSet();
        setVisibility(View.VISIBLE);
        // The scrim fades in over 400 ms. The bubble starts at 700 ms and finishes at 1100 ms,
        // after the scrim is fully shown.
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(this, View.ALPHA, 0.0F, 1.0F);
        fadeIn.setDuration(400L);
        ObjectAnimator rootFadeIn = ObjectAnimator.ofFloat(this.binding.getRoot(), View.ALPHA, 0.0F, 1.0F);
        rootFadeIn.setStartDelay(700L);
        rootFadeIn.setDuration(400L);
        set.playTogether(fadeIn, rootFadeIn);
        set.start();
        showAnimator = set;
    }

    /**
     * Each placement converts the tip position from dp to px and anchors a different bubble corner
     * or edge to it. Example for BOTTOM_CENTER at density 2, tip (100, 300) dp and a 200×80 px
     * bubble: x = 200 - 100 = 100 and y = 600 - 80 - 20 = 500, so the bubble is centred over the
     * tip and raised by the 10 dp offset.
     */
    private void positionTooltip(TooltipParams tooltip, ThreadItemBinding binding, Ref.FloatRef translationY) {
        LinearLayout root = binding.getRoot();
        switch (tooltip.getPlacement()) {
            case BOTTOM_CENTER:
                root.setX(ViewExtensionsKt.dpToPxFloat(this, tooltip.getTipPosition().getFirst())
                        - root.getMeasuredWidth() / 2);
                root.setY(ViewExtensionsKt.dpToPxFloat(this, tooltip.getTipPosition().getSecond())
                        - root.getMeasuredHeight() - translationY.element);
                break;

            case TOP_LEFT:
                // The top placements negate the offset, so the bubble is placed 10 dp below the
                // tip and the slide runs the other way.
                translationY.element = -translationY.element;
                root.setX(ViewExtensionsKt.dpToPxFloat(this, tooltip.getTipPosition().getFirst() - 10.0F));
                root.setY(ViewExtensionsKt.dpToPxFloat(this, tooltip.getTipPosition().getSecond())
                        - translationY.element);
                break;

            case BOTTOM_RIGHT:
                // The bubble's right edge sits at tip.x + 14 dp and its bottom edge at tip.y - 8
                // dp. The offset is not used in the position here.
                root.setX(ViewExtensionsKt.dpToPxFloat(this, tooltip.getTipPosition().getFirst() + 14.0F)
                        - root.getMeasuredWidth());
                root.setY(ViewExtensionsKt.dpToPxFloat(this, tooltip.getTipPosition().getSecond() - 8.0F)
                        - root.getMeasuredHeight());
                break;

            case TOP_LEFT_VERTICAL:
                translationY.element = -translationY.element;
                root.setX(ViewExtensionsKt.dpToPxFloat(this, tooltip.getTipPosition().getFirst() - 30.0F));
                root.setY(ViewExtensionsKt.dpToPxFloat(this, tooltip.getTipPosition().getSecond() - 2.0F)
                        - translationY.element);
                break;
        }

        // slides the bubble by translationY after a delay
        ObjectAnimator animator = ObjectAnimator.ofFloat(
                this.binding.getRoot(), View.TRANSLATION_Y,
                this.binding.getRoot().getY(), this.binding.getRoot().getY() + translationY.element
        );
        // The slide starts at 800 ms, while the bubble is still fading in.
        animator.setStartDelay(800L);
        animator.setDuration(400L);
        animator.start();
    }

    public final void hide() {
        hide(false, false);
    }

    /**
     * A non-immediate call is ignored while the show animation runs, and every call is ignored
     * while a hide fade runs. An immediate call during show cancels show and returns without
     * fading out or invoking the callback. An auto-dismiss due within 1100 ms of show therefore
     * does nothing.
     */
    public final void hide(boolean fromUser, boolean immediate) {
        if (showAnimator != null && showAnimator.isRunning() && !immediate) return;
        if (hideAnimator != null && hideAnimator.isRunning()) return;

        if (immediate && showAnimator != null && showAnimator.isRunning()) {
            showAnimator.cancel();
            return;
        }

        // hideAnimator cannot be running here because of the check above, so this only clears an
        // old set.
        if (hideAnimator != null) {
            hideAnimator.cancel();
        }
        AnimatorSet set = new AnimatorSet();
        // Both fades run together. The set's 800 ms duration overrides each child's own duration.
        ObjectAnimator rootFadeOut = ObjectAnimator.ofFloat(binding.getRoot(), View.ALPHA, 1.0F, 0.0F);
        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(this, View.ALPHA, 1.0F, 0.0F);
        fadeOut.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {}

            @Override
            public void onAnimationEnd(Animator animation) {
                // tooltipParams is read at end time, so the callback belongs to whichever params
                // are current when the fade finishes.
                TooltipView.this.setVisibility(View.GONE);
                removeCallbacks(dismissRunnable);
                TooltipParams params = tooltipParams;
                if (params != null) {
                    Function1<? super Boolean, ?> callback = params.getCallback();
                    if (callback != null) {
                        callback.invoke(fromUser);
                    }
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {}

            @Override
            public void onAnimationRepeat(Animator animation) {}
        });
        set.playTogether(rootFadeOut, fadeOut);
        set.setDuration(800L);
        set.start();
        hideAnimator = set;
    }

    /**
     * The view is hidden at once. Cancelling a running hide still runs its end listener, which
     * invokes the callback.
     */
    public final void reset() {
        if (showAnimator != null) {
            showAnimator.cancel();
        }
        if (hideAnimator != null) {
            hideAnimator.cancel();
        }
        removeCallbacks(dismissRunnable);
        setVisibility(View.GONE);
    }

    /**
     * The auto-dismiss path counts as not user-driven and not immediate, so the rules in hide
     * apply.
     */
    private void dismiss() {
        hide(false, false);
    }

    public final ThreadItemBinding getBinding() {
        return binding;
    }

    public final SingleLiveEvent getThreadTouchEventData() {
        return threadTouchEventData;
    }

    public final View getItem() {
        return item;
    }

    public final void setItem(View item) {
        this.item = item;
    }

    public static final class Companion {
        private Companion() {}
    }

    /**
     * Each placement gives the bubble background drawable id and its top and bottom padding in dp,
     * which bindTooltip reads.
     */
    public enum Placement {
        TOP_LEFT(ResourceIds.tooltipTopLeftBackground, 20.0F, 12.0F),
        TOP_LEFT_VERTICAL(ResourceIds.tooltipTopLeftVerticalBackground, 20.0F, 12.0F),
        BOTTOM_CENTER(ResourceIds.tooltipBottomCenterBackground, 12.0F, 34.0F),
        BOTTOM_RIGHT(ResourceIds.tooltipBottomRightBackground, 0.0F, 34.0F);

        private final int background;
        private final float paddingTop;
        private final float paddingBottom;

        Placement(int background, float paddingTop, float paddingBottom) {
            this.background = background;
            this.paddingTop = paddingTop;
            this.paddingBottom = paddingBottom;
        }

        public final int getBackground() {
            return background;
        }

        public final float getPaddingBottom() {
            return paddingBottom;
        }

        public final float getPaddingTop() {
            return paddingTop;
        }
    }
}
