/*
 * Copies ten color ids from the generated R class into static fields, each set when the class
 * loads; none is final, so a reassignment would change the id for every reader.
 */
package res;

import telvirix.hello.R;

/**
 * Color resource ids.
 */
public abstract class ColorIds {
    public static int divider = R.color.divider;
    public static int iconDisabled = R.color.iconDisabled;
    public static int iconEnabled = R.color.iconEnabled;
    public static int link = R.color.link;
    public static int link_text = R.color.link_text;
    public static int mediaPlaceholder = R.color.mediaPlaceholder;
    public static int moreOverlay = R.color.moreOverlay;
    public static int postfix = R.color.postfix;
    public static int send_disabled = R.color.send_disabled;
    public static int top_left_tooltip_background = R.color.top_left_tooltip_background;
}
