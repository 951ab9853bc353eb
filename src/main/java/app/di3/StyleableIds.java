package app.di3;

/**
 * Fields without an initializer hold 0, the Java default for int, so value02, value03 and the like
 * read as 0.
 */
public abstract class StyleableIds {
    /**
     * None of these ints is final, so javac reads them at runtime instead of inlining them, and a
     * reassignment is seen by every later reader.
     */
    public static int value01 = 2;
    public static int value02;
    public static int value03;
    public static int value04 = 1;
    public static int value05 = 2;
    public static int value06 = 3;
    public static int value07 = 4;
    public static int value08;
    public static int value09;
    public static int value10 = 1;
    public static int value11 = 2;
    public static int value12 = 3;
    public static int value13 = 4;
    public static int value14 = 5;
    public static int value15;
    public static int value16;
    public static int value17;
    public static int value18 = 1;
    public static int value19;
    public static int value20;
    public static int value21;
    public static int value22;
    public static int value23 = 1;
    public static int value24;
    public static int value25 = 2;
    public static int value26 = 3;
    public static int value27;
    public static int value28 = 4;
    public static int value29 = 5;
    public static int value30 = 1;
    public static int value31 = 2;
    public static int value32 = 3;
    public static int value33 = 4;
    public static int value34;
    public static int value35;
    public static int value36 = 1;
    public static int value37;
    public static int value38 = 1;
    public static int value39 = 2;
    public static int value40 = 3;
    public static int value41;
    public static int value42 = 1;

    /**
     * Arrays are public and mutable: writing one element changes it for every holder of the same
     * reference.
     */
    public static int[] attrs01 = {2130968651};
    public static int[] attrs02 = {2130969024};
    public static int[] attrs03 = {2130968844};
    public static int[] attrs04 = {2130969200};
    public static int[] attrs05 = {2130969201, 2130969202, 2130969203, 2130969204, 2130969205};
    public static int[] attrs06 = {2130969499};
    public static int[] attrs07 = {2130969483, 2130969484};
    public static int[] attrs08 = {2130969564, 2130969565, 2130969566, 2130969567};
    public static int[] attrs09 = {2130969568, 2130969569, 2130969570};
    public static int[] attrs10 = {2130969617};
    public static int[] attrs11 = {2130969607, 2130969608, 2130969609, 2130969610, 2130969611};
    public static int[] attrs12 = {2130969641};
    public static int[] attrs13 = {2130969660};
    public static int[] attrs14 = {2130969654, 2130969655, 2130969656, 2130969657, 2130969658, 2130969659};
    public static int[] attrs15 = {2130969794};
    public static int[] attrs16 = {2130969799};
    public static int[] attrs17 = {2130969795, 2130969796};
    public static int[] attrs18 = {2130969851};
    public static int[] attrs19 = {2130970061, 2130970062, 2130970063, 2130970064, 2130970065, 2130970066};
}
