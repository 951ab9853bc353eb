/*
 * Color resource ids kept as mutable static ints; colorPrimary is read from R when the class
 * initializes.
 */
package app.ui.base2;

import telvirix.hello.R;

public abstract class ColorResIds {
    public static int secondaryColorRes = 2131099713;
    public static int primaryColorRes = 2131099803;

    public static int colorPrimary = R.color.color_primary;
}
