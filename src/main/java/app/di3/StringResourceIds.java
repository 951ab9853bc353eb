package app.di3;

/**
 * These fields are public and not final, so an assignment at runtime changes the value every later
 * reader sees.
 */
public abstract class StringResourceIds {
    public static int resourceId01 = 2131951618;
    public static int resourceId02 = 2131951619;
    public static int resourceId03 = 2131951631;
    public static int resourceId04 = 2131952014;
    public static int resourceId05 = 2131952015;
    public static int resourceId06 = 2131952018;
    public static int resourceId07 = 2131952019;
    public static int resourceId08 = 2131952021;
    public static int resourceId09 = 2131952052;
    public static int resourceId10 = 2131952057;
    public static int resourceId11 = 2131952060;
    public static int resourceId12 = 2131952063;
    public static int resourceId13 = 2131952554;
}
