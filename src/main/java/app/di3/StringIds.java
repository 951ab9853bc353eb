package app.di3;

/**
 * String resource IDs. Each value must match the app's compiled resource table. The fields are
 * non-final, so callers read them at run time instead of inlining them.
 */
public abstract class StringIds {

    public static int stringA = 0x7f06002b;

    public static int stringB = 0x7f06002c;

    public static int stringC = 0x7f060040;

    public static int stringD = 0x7f060046;

    public static int stringE = 0x7f060047;

    public static int stringF = 0x7f06008b;

    public static int stringG = 0x7f060093;

    public static int stringH = 0x7f060094;

    public static int stringI = 0x7f060095;

    public static int stringJ = 0x7f060097;

    public static int stringK = 0x7f060098;

    public static int stringL = 0x7f06009b;

    public static int stringM = 0x7f06009c;

    public static int stringN = 0x7f06009f;

    public static int stringO = 0x7f060322;

    public static int stringP = 0x7f060325;

    public static int stringQ = 0x7f060326;

    public static int stringR = 0x7f060327;

    public static int stringS = 0x7f06032a;

    public static int stringT = 0x7f060337;

    public static int stringU = 0x7f060338;

    public static int stringV = 0x7f060342;

    public static int stringW = 0x7f060343;

    public static int stringX = 0x7f060355;

    public static int stringY = 0x7f060356;
}
