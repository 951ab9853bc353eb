/*
 * View id resource values for five ids, kept as mutable static int literals.
 */
package app.ui.base2;

public abstract class IdResIds {
    public static int fifthIdRes = 2131296261;
    public static int fourthIdRes = 2131296260;
    public static int thirdIdRes = 2131296259;
    public static int secondIdRes = 2131296258;
    public static int firstIdRes = 2131296257;
}
