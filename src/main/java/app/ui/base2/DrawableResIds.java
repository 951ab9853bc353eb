/*
 * Drawable resource ids kept as mutable static int literals.
 */
package app.ui.base2;

public abstract class DrawableResIds {
    public static int placeholderRes = 2131231089;
    public static int backgroundRes = 2131231649;
    public static int logoRes = 2131231650;
    public static int iconRes = 2131231651;
}
