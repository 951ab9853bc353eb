/*
 * Models dialog buttons as list items holding four resource ids: label, colour, title and style.
 * Each subclass fixes the colour and takes only the title from its caller. Default, Negative and
 * Positive use the mask constructor to get the default label and style, while Cancel passes its
 * own. Equality, hashing and text form depend only on the subclass and the title, so two buttons
 * of the same kind and title are equal.
 */
package ui.model;

import androidx.annotation.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.list.StableIdItem;

import app.di3.ResourceIds;
import app.di3.StringIds;
import app.di3.StringResourceIds;

public abstract class DialogButton implements StableIdItem {

    private final int labelRes;

    private final int colorRes;

    private final int titleRes;

    private final int styleRes;

    /**
     * Public entry that lets subclasses reach the private constructor; the marker is ignored and
     * only sets this signature apart.
     */
    public DialogButton(int labelRes, int colorRes, int titleRes, int style, DefaultConstructorMarker marker) {
        this(labelRes, colorRes, titleRes, style);
    }

    private DialogButton(int labelRes, int colorRes, int titleRes, int styleRes) {
        this.labelRes = labelRes;
        this.colorRes = colorRes;
        this.titleRes = titleRes;
        this.styleRes = styleRes;
    }

    // Kotlin default-argument constructor: mask bit 1 defaults labelRes to android.R.color.white (17170443),
    // mask bit 8 defaults styleRes to the default button style
    public DialogButton(int labelRes, int colorRes, int titleRes, int styleRes, int mask, DefaultConstructorMarker marker) {
        // Example with mask 9: 9 & 1 is 1, so the label default applies, and 9 & 8 is 8, so
        // defaultButtonStyle replaces styleRes; the 0s that subclasses pass for these two values
        // are never stored.
        this((mask & 1) != 0 ? 17170443 : labelRes, colorRes, titleRes,
                (mask & 8) != 0 ? StringResourceIds.defaultButtonStyle : styleRes, null);
    }

    public final int getColorRes() {
        return this.colorRes;
    }

    @Nullable
    @Override
    public Long getStableId() {
        // Uses the interface's default id, not the title.
        return StableIdItem.DefaultImpls.getStableId(this);
    }

    public final int getLabelRes() {
        return this.labelRes;
    }

    public final int getStyleRes() {
        return this.styleRes;
    }

    public final int getTitleRes() {
        return this.titleRes;
    }

    public static final class CancelButton extends DialogButton {

        /**
         * Duplicates titleRes; equals, hashCode and toString read this copy.
         */
        private final int title;

        public CancelButton(int title) {
            // Passes every value explicitly, so no defaults apply; the trailing null selects the
            // five-argument constructor.
            super(StringIds.cancelButtonTextColor, ResourceIds.cancelButtonBackground, title, StringResourceIds.cancelButtonStyle, null);
            this.title = title;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof CancelButton) {
                // Only the title is compared; because of the instanceof check, a DefaultButton
                // with the same title is not equal.
                return this.title == ((CancelButton) obj).title;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Agrees with equals, which also uses only the title.
            return Integer.hashCode(this.title);
        }

        @Override
        public String toString() {
            return "Cancel(title=" + this.title + ")";
        }
    }

    public static final class DefaultButton extends DialogButton {

        private final int title;

        public DefaultButton(int title) {
            // Mask 9 makes both 0 arguments irrelevant; the label and style defaults are used
            // instead.
            super(0, ResourceIds.defaultButtonBackground, title, 0, 9, null);
            this.title = title;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof DefaultButton) {
                return this.title == ((DefaultButton) obj).title;
            }
            return false;
        }

        @Override
        public int hashCode() {
            return Integer.hashCode(this.title);
        }

        @Override
        public String toString() {
            return "Default(title=" + this.title + ")";
        }
    }

    public static final class NegativeButton extends DialogButton {

        private final int title;

        public NegativeButton(int title) {
            // Same mask 9 as DefaultButton, so only the background colour and title differ.
            super(0, ResourceIds.negativeButtonBackground, title, 0, 9, null);
            this.title = title;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof NegativeButton) {
                return this.title == ((NegativeButton) obj).title;
            }
            return false;
        }

        @Override
        public int hashCode() {
            return Integer.hashCode(this.title);
        }

        @Override
        public String toString() {
            return "Negative(title=" + this.title + ")";
        }
    }

    public static final class PositiveButton extends DialogButton {

        private final int title;

        public PositiveButton(int title) {
            // Same mask 9 as DefaultButton, so only the background colour and title differ.
            super(0, ResourceIds.positiveButtonBackground, title, 0, 9, null);
            this.title = title;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof PositiveButton) {
                return this.title == ((PositiveButton) obj).title;
            }
            return false;
        }

        @Override
        public int hashCode() {
            return Integer.hashCode(this.title);
        }

        @Override
        public String toString() {
            return "Positive(title=" + this.title + ")";
        }
    }
}
