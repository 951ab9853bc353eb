/*
 * Dimension resource ids stored as mutable static int literals.
 */
package app.ui.base2;

public abstract class DimenResIds {
    public static int largeDimenRes = 2131166099;
    public static int mediumDimenRes = 2131166100;
    public static int smallDimenRes = 2131166101;
}
