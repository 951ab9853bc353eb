/*
 * A style resource id held in one mutable static int literal.
 */
package app.ui.base2;

public abstract class StyleResIds {
    public static int dialogStyleRes = 2131951999;
}
