/*
 * Holds the color picker view's layout id, copied from R.
 */
package res;

import telvirix.hello.R;

/**
 * Layout resource ids.
 */
public abstract class Layouts {
    public static int viewColorPicker = R.layout.view_color_picker;
}
