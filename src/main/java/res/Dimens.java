/*
 * Static copies of the color picker's item size and selected-item size dimen ids.
 */
package res;

import telvirix.hello.R;

/**
 * Dimen resource ids.
 */
public abstract class Dimens {
    public static int colorPickerItemSize = R.dimen.colorPickerItemSize;
    public static int colorPickerSelectedSize = R.dimen.colorPickerSelectedSize;
}
