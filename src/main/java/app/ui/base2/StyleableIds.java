/*
 * Groups styleable attribute id arrays with one index field per element: card and button have four
 * ids, chip two, and dialog, text and toolbar six each. Every index field equals its position, so
 * cardAttrsIndex2 selects the third card id, and all fields are mutable statics.
 */
package app.ui.base2;

public abstract class StyleableIds {
    public static int[] cardAttrs = {2130969488, 2130969489, 2130969702, 2130969703};
    public static int cardAttrsIndex0 = 0;
    public static int cardAttrsIndex1 = 1;
    public static int cardAttrsIndex2 = 2;
    public static int cardAttrsIndex3 = 3;
    public static int chipAttrsIndex0 = 0;
    public static int chipAttrsIndex1 = 1;
    public static int dialogAttrsIndex0 = 0;
    public static int dialogAttrsIndex1 = 1;
    public static int dialogAttrsIndex2 = 2;
    public static int dialogAttrsIndex3 = 3;
    public static int dialogAttrsIndex4 = 4;
    public static int dialogAttrsIndex5 = 5;
    public static int[] chipAttrs = {2130969485, 2130969486};
    public static int[] dialogAttrs = {2130969579, 2130969580, 2130969581, 2130969582, 2130969583, 2130969584};
    public static int[] textAttrs = {2130969674, 2130969675, 2130969676, 2130969677, 2130969678, 2130969679};
    public static int buttonAttrsIndex0 = 0;
    public static int buttonAttrsIndex1 = 1;
    public static int buttonAttrsIndex2 = 2;
    public static int buttonAttrsIndex3 = 3;
    public static int toolbarAttrsIndex3 = 3;
    public static int toolbarAttrsIndex4 = 4;
    public static int toolbarAttrsIndex5 = 5;
    public static int textAttrsIndex0 = 0;
    public static int textAttrsIndex1 = 1;
    public static int textAttrsIndex2 = 2;
    public static int textAttrsIndex3 = 3;
    public static int textAttrsIndex4 = 4;
    public static int textAttrsIndex5 = 5;
    public static int[] toolbarAttrs = {2130968985, 2130969012, 2130969707, 2130969708, 2130969709, 2130969710};
    public static int[] buttonAttrs = {2130969722, 2130969723, 2130969724, 2130969725};
    public static int toolbarAttrsIndex0 = 0;
    public static int toolbarAttrsIndex1 = 1;
    public static int toolbarAttrsIndex2 = 2;
    /**
     * Static fields initialize in textual order, so these four aliases of the first dialogAttrs
     * positions must stay below the dialogAttrsIndex fields they copy; declared above them, each
     * would copy 0.
     */
    public static int dialogAttrs_mentionBackgroundColor = dialogAttrsIndex0;
    public static int dialogAttrs_mentionSelectedBackgroundColor = dialogAttrsIndex1;
    public static int dialogAttrs_mentionSelectedTextColor = dialogAttrsIndex2;
    public static int dialogAttrs_mentionTextColor = dialogAttrsIndex3;
}
