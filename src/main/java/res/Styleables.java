/*
 * Holds the color picker styleable array and the index of its defaultIndex attribute.
 */
package res;

import telvirix.hello.R;

/**
 * Styleable ids.
 */
public abstract class Styleables {
    public static int[] colorPickerView = R.styleable.ColorPickerView;
    public static int colorPickerViewDefaultIndex = R.styleable.ColorPickerView_defaultIndex;
}
