/*
 * Immutable display settings for tooltip views, built through Kotlin-style default-argument
 * constructors. Each subclass fixes a placement, an angle and some resource ids, then calls the
 * mask constructor. That constructor swaps in a default for every argument whose bit is set, and
 * the private constructor then stores all fifteen values. Defaults are null for strings and the
 * options array, and ResourceIds.tooltip_none for resource ids. Only the callback can change after
 * construction.
 */
package telvirix.hello.ui.tooltips;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import res.ColorIds;
import app.di3.ResourceIds;

import kotlin.Pair;

public abstract class TooltipParams {
    private final TooltipView.Placement placement;
    /**
     * No constructor sets this, so it is null until setCallback runs; it is the only non-final
     * field.
     */
    private Function1 callback;
    private final Pair gradientPosition;
    private final Pair tipPosition;
    private final float angle;
    private final boolean animated;
    private final long duration;
    private final int backgroundColor;
    private final String[] options;
    private final int iconRes;
    private final String label;
    private final int labelRes;
    private final String title;
    private final int titleRes;
    private final String subtitle;
    private final boolean dismissible;

    /**
     * The marker argument only makes this signature distinct; it is ignored, and every value goes
     * straight to the private constructor.
     */
    public TooltipParams(Pair gradientPosition, Pair tipPosition, TooltipView.Placement placement, float angle, boolean animated, long duration, int backgroundColor, String[] options, int iconRes, String label, int labelRes, String title, int titleRes, String subtitle, boolean dismissible, DefaultConstructorMarker marker) {
        this(gradientPosition, tipPosition, placement, angle, animated, duration, backgroundColor, options, iconRes, label, labelRes, title, titleRes, subtitle, dismissible);
    }

    private TooltipParams(Pair gradientPosition, Pair tipPosition, TooltipView.Placement placement, float angle, boolean animated, long duration, int backgroundColor, String[] options, int iconRes, String label, int labelRes, String title, int titleRes, String subtitle, boolean dismissible) {
        this.gradientPosition = gradientPosition;
        this.tipPosition = tipPosition;
        this.placement = placement;
        this.angle = angle;
        this.animated = animated;
        this.duration = duration;
        this.backgroundColor = backgroundColor;
        this.options = options;
        this.iconRes = iconRes;
        this.label = label;
        this.labelRes = labelRes;
        this.title = title;
        this.titleRes = titleRes;
        this.subtitle = subtitle;
        this.dismissible = dismissible;
    }

    // Each set bit of defaultsMask replaces the matching argument with its default value.
    public TooltipParams(Pair gradientPosition, Pair tipPosition, TooltipView.Placement placement, float angle, boolean animated, long duration, int backgroundColor, String[] options, int iconRes, String label, int labelRes, String title, int titleRes, String subtitle, boolean dismissible, int defaultsMask, DefaultConstructorMarker marker) {
        // The bit for each argument is 2 to its position index, from gradientPosition at 1 up to
        // dismissible at 16384. Bits 1 to 8 (the positions, placement and angle) have no default
        // and are never tested. Example: mask 48 gives animated true and duration 8810 whatever
        // was passed. All five subclasses set bit 16, so each is animated although each passes
        // false.
        this(gradientPosition, tipPosition, placement, angle,
                (defaultsMask & 16) != 0 ? true : animated,
                (defaultsMask & 32) != 0 ? 8810L : duration,
                (defaultsMask & 64) != 0 ? android.R.color.transparent : backgroundColor,
                (defaultsMask & 128) != 0 ? null : options,
                (defaultsMask & 256) != 0 ? ResourceIds.tooltip_none : iconRes,
                (defaultsMask & 512) != 0 ? null : label,
                (defaultsMask & 1024) != 0 ? ResourceIds.tooltip_none : labelRes,
                (defaultsMask & 2048) != 0 ? null : title,
                (defaultsMask & 4096) != 0 ? ResourceIds.tooltip_none : titleRes,
                (defaultsMask & 8192) != 0 ? null : subtitle,
                (defaultsMask & 16384) != 0 ? false : dismissible, null);
    }

    public final boolean isAnimated() {
        return this.animated;
    }

    public final long getDuration() {
        return this.duration;
    }

    /**
     * Returns the stored array itself, so a caller's changes to it show in this object too.
     */
    public final String[] getOptions() {
        return this.options;
    }

    public final TooltipView.Placement getPlacement() {
        return this.placement;
    }

    public final Pair<Float, Float> getGradientPosition() {
        return this.gradientPosition;
    }

    public final float getAngle() {
        return this.angle;
    }

    public final boolean isDismissible() {
        return this.dismissible;
    }

    public final Function1 getCallback() {
        return this.callback;
    }

    public final void setCallback(Function1 callback) {
        this.callback = callback;
    }

    public final Pair<Float, Float> getTipPosition() {
        return this.tipPosition;
    }

    public final int getBackgroundColor() {
        return this.backgroundColor;
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    public final String getLabel() {
        return this.label;
    }

    public final int getLabelRes() {
        return this.labelRes;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getTitleRes() {
        return this.titleRes;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public static final class TopLeftTooltip extends TooltipParams {
        /**
         * Mask bits here follow this class's own five arguments: bit 8 restores the default title
         * resource and bit 16 the default background color.
         */
        public TopLeftTooltip(Pair gradientPosition, Pair tipPosition, String tip, int titleRes, int background, int defaultsMask, DefaultConstructorMarker marker) {
            this(gradientPosition, tipPosition, tip,
                    (defaultsMask & 8) != 0 ? ResourceIds.top_left_tooltip_title : titleRes,
                    (defaultsMask & 16) != 0 ? ColorIds.top_left_tooltip_background : background);
        }

        public TopLeftTooltip(Pair gradientPosition, Pair tipPosition, String tip, int titleRes, int background) {
            // Mask 26544 sets bits 16, 32, 128, 256, 512, 1024, 8192 and 16384, so the tooltip is
            // animated for 8810 and not dismissible, with no icon, label or subtitle. The
            // background, the tip as title, and titleRes are kept.
            super(gradientPosition, tipPosition, TooltipView.Placement.TOP_LEFT_VERTICAL, 80.0F, false, 0L, background, null, 0, null, 0, tip, titleRes, null, false, 26544, null);
            // Java requires the super call first, so these checks run after the values are stored;
            // a null argument still throws before the object is returned.
            Intrinsics.checkNotNullParameter(gradientPosition, "gradientPosition");
            Intrinsics.checkNotNullParameter(tipPosition, "tipPosition");
            Intrinsics.checkNotNullParameter(tip, "tip");
        }
    }

    public static final class BottomCenterTooltip extends TooltipParams {
        public BottomCenterTooltip(Pair gradientPosition, Pair tipPosition) {
            // Mask 31696 keeps only the 6000 duration and the label resource; the background
            // becomes transparent and the icon and title resources become tooltip_none.
            super(gradientPosition, tipPosition, TooltipView.Placement.BOTTOM_CENTER, 270.0F, false, 6000L, 0, null, 0, null, ResourceIds.bottom_center_tooltip_label, null, 0, null, false, 31696, null);
            Intrinsics.checkNotNullParameter(gradientPosition, "gradientPosition");
            Intrinsics.checkNotNullParameter(tipPosition, "tipPosition");
        }
    }

    public static final class BottomRightTooltip extends TooltipParams {
        public BottomRightTooltip(Pair gradientPosition, Pair tipPosition) {
            // Mask 28400 keeps only the icon and title resources; the duration falls back to 8810
            // and the background to transparent.
            super(gradientPosition, tipPosition, TooltipView.Placement.BOTTOM_RIGHT, 60.0F, false, 0L, 0, null, ResourceIds.bottom_right_tooltip_icon, null, 0, null, ResourceIds.bottom_right_tooltip_title, null, false, 28400, null);
            Intrinsics.checkNotNullParameter(gradientPosition, "gradientPosition");
            Intrinsics.checkNotNullParameter(tipPosition, "tipPosition");
        }
    }

    public static final class TitledTooltip extends TooltipParams {
        public TitledTooltip(Pair gradientPosition, Pair tipPosition, String titleStr) {
            // Mask 28144 keeps the label and titleRes, so titleStr is shown through the label
            // field, not title; the icon becomes tooltip_none.
            super(gradientPosition, tipPosition, TooltipView.Placement.BOTTOM_RIGHT, 60.0F, false, 0L, 0, null, 0, titleStr, 0, null, ResourceIds.titled_tooltip_title, null, false, 28144, null);
            Intrinsics.checkNotNullParameter(gradientPosition, "gradientPosition");
            Intrinsics.checkNotNullParameter(tipPosition, "tipPosition");
            Intrinsics.checkNotNullParameter(titleStr, "titleStr");
        }
    }

    public static final class PlainTooltip extends TooltipParams {
        public PlainTooltip(Pair gradientPosition, Pair tipPosition) {
            // Mask 11984 leaves bits 32, 256, 4096 and 16384 clear. This makes it the only one of
            // the five subclasses built dismissible, with a 6000 duration and its own icon and
            // title resources.
            super(gradientPosition, tipPosition, TooltipView.Placement.BOTTOM_CENTER, 35.0F, false, 6000L, 0, null, ResourceIds.plain_tooltip_icon, null, 0, null, ResourceIds.plain_tooltip_title, null, true, 11984, null);
            Intrinsics.checkNotNullParameter(gradientPosition, "gradientPosition");
            Intrinsics.checkNotNullParameter(tipPosition, "tipPosition");
        }
    }
}
