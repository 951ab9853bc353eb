/*
 * Describes a rounded-rectangle shadow drawn behind a background: blur and corner radii in dp,
 * shadow and background colours, the rectangle and an offset. The abstract base keeps the
 * background colour and the offsets. Each subclass stores the radius, colour, rectangle and corner
 * values itself and answers the abstract getters from them. Both subclasses pass defaults mask 112
 * upward, so their background colour and offsets always take the base's default values. The
 * subclasses' equals, hashCode and toString cover only the four values the subclass holds;
 * ShadowRenderer reads every getter when drawing.
 */
package ui.shadow;

import android.graphics.Color;
import android.graphics.RectF;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ShadowConfig {

    private final float shadowRadiusInDp;
    private final int shadowColor;
    private final RectF backgroundAndShadowRect;
    private final float cornerRadiusInDp;
    /**
     * Read through getBackgroundColor; for both subclasses it is the default set by the masking
     * constructor.
     */
    private final int backgroundColor;
    /**
     * An offset in the canvas's own units, applied only to the shadow, since the renderer does not
     * convert it from dp; the background is drawn at the untranslated rectangle.
     */
    private final float offsetX;
    private final float offsetY;

    /**
     * Forwards to the private constructor. The marker parameter only keeps this signature distinct
     * and is ignored.
     */
    public ShadowConfig(
            float shadowRadiusInDp,
            int shadowColor,
            RectF backgroundAndShadowRect,
            float cornerRadiusInDp,
            int backgroundColor,
            float offsetX,
            float offsetY,
            DefaultConstructorMarker marker
    ) {
        this(shadowRadiusInDp, shadowColor, backgroundAndShadowRect, cornerRadiusInDp, backgroundColor, offsetX, offsetY);
    }

    private ShadowConfig(
            float shadowRadiusInDp,
            int shadowColor,
            RectF backgroundAndShadowRect,
            float cornerRadiusInDp,
            int backgroundColor,
            float offsetX,
            float offsetY
    ) {
        this.shadowRadiusInDp = shadowRadiusInDp;
        this.shadowColor = shadowColor;
        this.backgroundAndShadowRect = backgroundAndShadowRect;
        this.cornerRadiusInDp = cornerRadiusInDp;
        this.backgroundColor = backgroundColor;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    // Each set bit in defaults replaces the matching argument with its default value.
    public ShadowConfig(
            float shadowRadiusInDp,
            int shadowColor,
            RectF backgroundAndShadowRect,
            float cornerRadiusInDp,
            int backgroundColor,
            float offsetX,
            float offsetY,
            int defaults,
            DefaultConstructorMarker marker
    ) {
        // Subclasses pass 112, which is 0x10 | 0x20 | 0x40, so backgroundColor becomes -1 and
        // offsetX and offsetY become 0. The radius, colour and corner arguments have bits 1, 2 and
        // 8 clear, so they pass through. Bit 4 is not checked, so the rectangle is always taken as
        // given. As ARGB ints, -16777216 is 0xFF000000 and -1 is 0xFFFFFFFF.
        this((defaults & 1) != 0 ? 0.0F : shadowRadiusInDp,
                (defaults & 2) != 0 ? -16777216 : shadowColor,
                backgroundAndShadowRect,
                (defaults & 8) != 0 ? 0.0F : cornerRadiusInDp,
                (defaults & 0x10) != 0 ? -1 : backgroundColor,
                (defaults & 0x20) != 0 ? 0.0F : offsetX,
                (defaults & 0x40) != 0 ? 0.0F : offsetY,
                null);
    }

    /**
     * Each subclass answers these four getters from its own fields.
     */
    public abstract float getShadowRadiusInDp();
    public abstract int getShadowColor();
    public abstract RectF getBackgroundAndShadowRect();
    public abstract float getCornerRadiusInDp();

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public float getOffsetX() {
        return offsetX;
    }

    public float getOffsetY() {
        return offsetY;
    }

    /**
     * A concrete config that holds its four values itself and compares them by value.
     */
    public static final class UrlSnippetShadow extends ShadowConfig {
        private final float shadowRadiusInDp;
        private final int shadowColor;
        private final RectF backgroundAndShadowRect;
        private final float cornerRadiusInDp;

        public UrlSnippetShadow(
                float shadowRadiusInDp,
                int shadowColor,
                RectF backgroundAndShadowRect,
                float cornerRadiusInDp
        ) {
            // Mask 112 means the 0 and 0.0F arguments are ignored: the background colour becomes
            // -1 and both offsets 0. The rectangle's null check can only come after super, so a
            // null rectangle reaches the base constructor before this line throws.
            super(shadowRadiusInDp, shadowColor, backgroundAndShadowRect, cornerRadiusInDp, 0, 0.0F, 0.0F, 112, null);
            Intrinsics.checkNotNullParameter(backgroundAndShadowRect, "backgroundAndShadowRect");
            this.shadowRadiusInDp = shadowRadiusInDp;
            this.shadowColor = shadowColor;
            this.backgroundAndShadowRect = backgroundAndShadowRect;
            this.cornerRadiusInDp = cornerRadiusInDp;
        }

        /**
         * Default-argument form: bit 1 gives an 8dp radius, bit 2 the parsed colour and bit 8 a
         * 16dp corner. Bit 4 is ignored, so the rectangle is always the caller's. For example, i =
         * 9 keeps the given colour but uses an 8dp radius and a 16dp corner.
         */
        public UrlSnippetShadow(
                float shadowRadiusInDp,
                int shadowColor,
                RectF backgroundAndShadowRect,
                float cornerRadiusInDp,
                int i,
                DefaultConstructorMarker marker
        ) {
            this((i & 1) != 0 ? 8.0f : shadowRadiusInDp,
                    (i & 2) != 0 ? Color.parseColor("#29252525") : shadowColor,
                    backgroundAndShadowRect,
                    (i & 8) != 0 ? 16.0f : cornerRadiusInDp);
        }

        @Override
        public float getShadowRadiusInDp() {
            return shadowRadiusInDp;
        }

        @Override
        public int getShadowColor() {
            return shadowColor;
        }

        @Override
        public RectF getBackgroundAndShadowRect() {
            return backgroundAndShadowRect;
        }

        @Override
        public float getCornerRadiusInDp() {
            return cornerRadiusInDp;
        }

        @Override
        public String toString() {
            float shadowRadiusInDp = this.shadowRadiusInDp;
            int shadowColor = this.shadowColor;
            RectF backgroundAndShadowRect = this.backgroundAndShadowRect;
            float cornerRadiusInDp = this.cornerRadiusInDp;
            return "UrlSnippetShadow(shadowRadiusInDp=" + shadowRadiusInDp + ", shadowColor=" + shadowColor
                    + ", backgroundAndShadowRect=" + backgroundAndShadowRect + ", cornerRadiusInDp=" + cornerRadiusInDp + ")";
        }

        @Override
        public int hashCode() {
            // Combines the four values with the usual multiplier of 31, in declaration order. The
            // background colour and offsets are left out, as they are in equals.
            return ((Float.hashCode(shadowRadiusInDp) * 31 + Integer.hashCode(shadowColor)) * 31 + backgroundAndShadowRect.hashCode()) * 31 + Float.hashCode(cornerRadiusInDp);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UrlSnippetShadow)) {
                return false;
            }
            UrlSnippetShadow urlSnippetShadow = (UrlSnippetShadow) obj;
            // Float.compare treats NaN as equal to NaN and 0.0F as different from -0.0F, unlike
            // ==.
            if (Float.compare(shadowRadiusInDp, urlSnippetShadow.shadowRadiusInDp) != 0) {
                return false;
            }
            if (shadowColor != urlSnippetShadow.shadowColor) {
                return false;
            }
            // RectF equality compares the edge values, so distinct rectangles with the same bounds
            // count as equal. The RectF is stored without copying, so changing it after
            // construction changes both equals and hashCode.
            if (!Intrinsics.areEqual(backgroundAndShadowRect, urlSnippetShadow.backgroundAndShadowRect)) {
                return false;
            }
            return Float.compare(cornerRadiusInDp, urlSnippetShadow.cornerRadiusInDp) == 0;
        }
    }

    /**
     * A concrete config that holds its four values itself and compares them by value, with a short
     * constructor that takes only the rectangle and the corner radius.
     */
    public static final class SoftIconsShadow extends ShadowConfig {
        private final float shadowRadiusInDp;
        private final int shadowColor;
        private final RectF backgroundAndShadowRect;
        private final float cornerRadiusInDp;

        public SoftIconsShadow(
                float shadowRadiusInDp,
                int shadowColor,
                RectF backgroundAndShadowRect,
                float cornerRadiusInDp
        ) {
            // Same mask 112 as UrlSnippetShadow, so the background colour is -1 and both offsets
            // are 0.
            super(shadowRadiusInDp, shadowColor, backgroundAndShadowRect, cornerRadiusInDp, 0, 0.0F, 0.0F, 112, null);
            Intrinsics.checkNotNullParameter(backgroundAndShadowRect, "backgroundAndShadowRect");
            this.shadowRadiusInDp = shadowRadiusInDp;
            this.shadowColor = shadowColor;
            this.backgroundAndShadowRect = backgroundAndShadowRect;
            this.cornerRadiusInDp = cornerRadiusInDp;
        }

        /** The default 14dp blur and #1A252525 shadow around rect, corners rounded by cornerRadiusInDp. */
        public SoftIconsShadow(RectF backgroundAndShadowRect, float cornerRadiusInDp) {
            this(14.0f, Color.parseColor("#1A252525"), backgroundAndShadowRect, cornerRadiusInDp);
        }

        /**
         * Only bits 1 and 2 are honoured here, giving a 14dp radius and the parsed colour. The
         * corner radius and rectangle are always the caller's, so i = 3 gives the same result as
         * the two-argument constructor above.
         */
        public SoftIconsShadow(
                float shadowRadiusInDp,
                int shadowColor,
                RectF backgroundAndShadowRect,
                float cornerRadiusInDp,
                int i,
                DefaultConstructorMarker marker
        ) {
            this(
                    (i & 1) != 0 ? 14.0f : shadowRadiusInDp,
                    (i & 2) != 0 ? Color.parseColor("#1A252525") : shadowColor,
                    backgroundAndShadowRect,
                    cornerRadiusInDp
            );
        }

        @Override
        public float getShadowRadiusInDp() {
            return this.shadowRadiusInDp;
        }
        @Override
        public int getShadowColor() {
            return this.shadowColor;
        }
        @Override
        public RectF getBackgroundAndShadowRect() {
            return this.backgroundAndShadowRect;
        }
        @Override
        public float getCornerRadiusInDp() {
            return this.cornerRadiusInDp;
        }

        @Override
        public String toString() {
            float shadowRadiusInDp = this.shadowRadiusInDp;
            int shadowColor = this.shadowColor;
            RectF backgroundAndShadowRect = this.backgroundAndShadowRect;
            float cornerRadiusInDp = this.cornerRadiusInDp;
            return "SoftIconsShadow(shadowRadiusInDp=" + shadowRadiusInDp + ", shadowColor=" + shadowColor
                    + ", backgroundAndShadowRect=" + backgroundAndShadowRect + ", cornerRadiusInDp=" + cornerRadiusInDp + ")";
        }

        @Override
        public int hashCode() {
            // The same 31-multiplier combination as UrlSnippetShadow, over this class's four
            // fields.
            return ((Float.hashCode(this.shadowRadiusInDp) * 31 + Integer.hashCode(this.shadowColor)) * 31 + this.backgroundAndShadowRect.hashCode()) * 31 + Float.hashCode(this.cornerRadiusInDp);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SoftIconsShadow)) {
                return false;
            }
            SoftIconsShadow softIconsShadow = (SoftIconsShadow) obj;
            // Compared with Float.compare, so NaN matches NaN and 0.0F differs from -0.0F.
            if (Float.compare(this.shadowRadiusInDp, softIconsShadow.shadowRadiusInDp) != 0) {
                return false;
            }
            if (this.shadowColor != softIconsShadow.shadowColor) {
                return false;
            }
            // Bound-for-bound RectF equality; the rectangle is stored without copying, so mutating
            // it later changes the result.
            if (!Intrinsics.areEqual(this.backgroundAndShadowRect, softIconsShadow.backgroundAndShadowRect)) {
                return false;
            }
            return Float.compare(this.cornerRadiusInDp, softIconsShadow.cornerRadiusInDp) == 0;
        }
    }
}
