/*
 * A string resource id kept as one mutable static int literal.
 */
package app.ui.base2;

public abstract class StringResIds {
    public static int appNameRes = 2131558724;
}
