/*
 * Holds two groups of public static int values: thirteen literal integers, and fourteen values
 * copied from R.style when the class initializes.
 */
package app.di3;

import telvirix.hello.R;

public abstract class StringResourceIds {
    /**
     * These literals are written in source and are not read from R.style, so they change only by
     * editing them here or by reassignment at run time, since none of them is final.
     */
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

    /**
     * Each of these is read from R.style once, during class initialization. Because none is final,
     * none is a compile-time constant, and none can serve as a switch case label.
     */
    public static int TrueToolbarViewStyle = R.style.TrueToolbarViewStyle;
    public static int alertDialogTheme = R.style.alertDialogTheme;
    public static int cancelButtonStyle = R.style.cancelButtonStyle;
    public static int commentCounterTextAppearance = R.style.commentCounterTextAppearance;
    public static int confirmDialogTheme = R.style.confirmDialogTheme;
    public static int defaultButtonStyle = R.style.defaultButtonStyle;
    public static int dialogTheme = R.style.dialogTheme;
    public static int folderCountTextAppearance = R.style.folderCountTextAppearance;
    public static int folderNameTextAppearance = R.style.folderNameTextAppearance;
    public static int highlightTextAppearance = R.style.highlightTextAppearance;
    public static int postCounterTextAppearance = R.style.postCounterTextAppearance;
    public static int threadTitle = R.style.threadTitle;
    public static int threadTitleSelected = R.style.threadTitleSelected;
    public static int titleTextAppearance = R.style.titleTextAppearance;
}
