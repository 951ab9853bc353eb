/*
 * Layout resource ids stored as mutable static int literals.
 */
package app.ui.base2;

public abstract class LayoutResIds {
    public static int itemLayoutRes = 2131362367;
    public static int headerLayoutRes = 2131362901;
}
