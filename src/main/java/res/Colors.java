/*
 * Static copies of the color-picker background, picker default and drawing default color ids from
 * R.
 */
package res;

import telvirix.hello.R;

/**
 * Color resource ids.
 */
public abstract class Colors {
    public static int colorPickerBackground = R.color.colorPickerBackground;
    public static int colorPickerDefault = R.color.colorPickerDefault;
    public static int drawingDefault = R.color.drawingDefault;
}
