/*
 * Holds the composable-lambda wrappers for this package's screen pieces, each created by
 * ComposableLambdaKt.composableLambdaInstance from a Lambda singleton that holds no state and a
 * fixed key. Where a lambda's render traces, it uses the same number as its key;
 * ExploreButtonTextOne, for example, traces with -179655378. The wrappers are public static fields
 * filled in declaration order when the class initialises. The getters are instance methods, called
 * on instance, that read those fields at call time, and some fields, such as dividerOne and
 * buttonTextThree, have no getter.
 */
package app.explore;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ExploreSingletons {
    /**
     * instance is created before the lambda fields, but its construction reads none of them, so
     * the getters see filled fields once class initialisation finishes.
     */
    public static final ExploreSingletons instance = new ExploreSingletons();
    // The name the list lambdas (ColumnContent, RowContent) read this holder under.
    public static final ExploreSingletons INSTANCE = instance;
    public final Function3 getButtonTextOne() { return buttonTextOne; }
    public static Function3 buttonTextOne = ComposableLambdaKt.composableLambdaInstance(-179655378, false, ExploreButtonTextOne.instance);
    public final Function3 getButtonTextTwo() { return buttonTextTwo; }
    public static Function3 buttonTextTwo = ComposableLambdaKt.composableLambdaInstance(905721207, false, ExploreButtonTextTwo.instance);
    public static Function3 buttonTextThree = ComposableLambdaKt.composableLambdaInstance(1510859595, false, ExploreButtonTextThree.instance);
    public final Function2 getTestTextField() { return testTextField; }
    public static Function2 testTextField = ComposableLambdaKt.composableLambdaInstance(1457927321, false, ExploreTestTextField.instance);
    public static Function2 dividerOne = ComposableLambdaKt.composableLambdaInstance(-17966892, false, ExploreDividerOne.instance);
    public final Function2 getRowsColumn() { return rowsColumn; }
    public static Function2 rowsColumn = ComposableLambdaKt.composableLambdaInstance(421223099, false, ExploreRowsColumn.instance);
    public static Function2 dividerTwo = ComposableLambdaKt.composableLambdaInstance(250062518, false, ExploreDividerTwo.instance);
    public final Function2 getTitleCard() { return titleCard; }
    /**
     * The Divider classes read these content wrappers at render time through their getters;
     * ExploreDividerThree, for example, calls getTitleCard.
     */
    public static Function2 titleCard = ComposableLambdaKt.composableLambdaInstance(-910621423, false, ExploreTitleCard.instance);
    public static Function2 dividerThree = ComposableLambdaKt.composableLambdaInstance(-1921632138, false, ExploreDividerThree.instance);
    public final Function2 getSwitchItem() { return switchItem; }
    public static Function2 switchItem = ComposableLambdaKt.composableLambdaInstance(823625641, false, ExploreSwitchItem.instance);
    public static Function2 dividerFour = ComposableLambdaKt.composableLambdaInstance(-652268572, false, ExploreDividerFour.instance);
    public final Function2 getChipItem() { return chipItem; }
    public static Function2 chipItem = ComposableLambdaKt.composableLambdaInstance(-1112542914, false, ExploreChipItem.instance);
    public static Function2 dividerFive = ComposableLambdaKt.composableLambdaInstance(1905863289, false, ExploreDividerFive.instance);
    public final Function3 getLoadingItem() { return loadingItem; }
    public static Function3 loadingItem = ComposableLambdaKt.composableLambdaInstance(347489668, false, ExploreLoadingItem.instance);
    public final Function3 getSpacerItem() { return spacerItem; }
    public static Function3 spacerItem = ComposableLambdaKt.composableLambdaInstance(905867062, false, ExploreSpacerItem.instance);
    public final Function3 getSpacerItemTwo() { return spacerItemTwo; }
    public static Function3 spacerItemTwo = ComposableLambdaKt.composableLambdaInstance(-1594140279, false, ExploreSpacerItemTwo.instance);
    public final Function3 getSpacerTall() { return spacerTall; }
    public static Function3 spacerTall = ComposableLambdaKt.composableLambdaInstance(1421459314, false, ExploreSpacerTall.instance);
    public final Function3 getHeaderItem() { return headerItem; }
    public static Function3 headerItem = ComposableLambdaKt.composableLambdaInstance(-1322807424, false, ExploreHeaderItem.instance);
    public final Function2 getErrorLabel() { return errorLabel; }
    public static Function2 errorLabel = ComposableLambdaKt.composableLambdaInstance(-184011208, false, ExploreErrorLabel.instance);
    public final Function2 getIconItem() { return iconItem; }
    public static Function2 iconItem = ComposableLambdaKt.composableLambdaInstance(867317388, false, ExploreIconItem.instance);
    // The list's fixed items under the names ColumnContent and RowContent use: the header above the
    // paged threads, the bottom space under them, the "nothing found" label and a row's end gap.
    public final Function3 getStoriesHeader() { return headerItem; }
    /**
     * These aliases return the same static fields as getSpacerTall and getSpacerItem, and
     * getStoriesHeader returns the same object as getHeaderItem, so both names share one wrapper.
     */
    public final Function3 getStoriesFooter() { return spacerTall; }
    public final Function3 getRowEndItem() { return spacerItem; }
    public final Function3 getNoResultsItem() { return noResultsItem; }
    /**
     * The getter above reads this field only when called, after class initialisation, so declaring
     * the field below it is harmless; its key is one below errorLabel's -184011208.
     */
    public static Function3 noResultsItem = ComposableLambdaKt.composableLambdaInstance(-184011209, false, ExploreNoResultsItem.instance);
}
